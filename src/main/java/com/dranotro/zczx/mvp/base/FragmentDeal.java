package com.dranotro.zczx.mvp.base;

/**
 * Fragment的操作接口
 */

public interface FragmentDeal {

    /**
     * 需要用到Fragment的跳转时，
     * 可以直接用这个进行操作
     * @param addTag  给即将添加的Fragment一个Tag
     * @param fragment  要跳转到的Fragment
     */
    void jumpToAnotherFragment(String addTag, BaseFragment fragment);

    /**
     * 返回到首页
     */
    void backToHomeFragment();
}
