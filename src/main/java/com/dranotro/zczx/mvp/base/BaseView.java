package com.dranotro.zczx.mvp.base;

/**
 * Callbacks a presenter uses to toggle a view's progress indicator and report the load outcome.
 */
public interface BaseView {
    /**
     * 显示加载进度条
     */
    void showProgress();

    /**
     * 取消加载进度条显示
     */
    void dismissProgress();

    /**
     * 加载成功
     */
    void loadDataSuccess();
    /**
     * 加载失败
     */
    void loadDataError();
}
