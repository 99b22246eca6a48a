/*
 * Supports adding a sub-account. checkMemberInfo looks up an existing user by account name or
 * phone, and addChildAccount submits the new account with its password, staff name, mobile and
 * role. Both requests go through RetrofitFactory's first API with the activity's setThread
 * transformer. Both route rejections and failures to the same onError callback, and exceptions
 * raised while building a request reach the caller.
 */
package com.dranotro.zczx.mvp.presenter.activity;

import com.dranotro.zczx.http.RetrofitFactory;
import com.dranotro.zczx.http.base.BaseObserver;
import com.dranotro.zczx.mvp.base.BasePresenter;
import com.dranotro.zczx.mvp.view.activity.AddChildAccountActivity;

public class AddChildAccountActivityPresenter extends BasePresenter{

    private AddChildAccountActivity mActivity;

    public AddChildAccountActivityPresenter(AddChildAccountActivity activity){
        this.mActivity = activity;
    }

    /**
     * 输入普通帐号后点击下一步验证用户是否存在，
     * 若存在返回对应用户信息
     * @param condition 用户名
     * @param type 1 普通账号，2   手机号
     */
    public void checkMemberInfo(String condition, final int type) throws Exception{
        RetrofitFactory.getInstence().API().checkMemberInfo(condition,type)
                .compose(mActivity.<Object>setThread())
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    protected void onSuccees(Object info) throws Exception {
                        mActivity.checkMemberInfoSuccess(info,type);
                    }

                    @Override
                    protected void onNoPass(String error) throws Exception {
                        mActivity.onError(error);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        // isNetWorkError is not consulted, so every failure, network or server,
                        // shows the same network message.
                        mActivity.onError("网络不给力,请稍候重试");
                    }
                });
    }

    /**
     * 添加次级账号
     *
     * @param m_username     用户名
     * @param pinWord        密码
     * @param userList       员工名字
     * @param m_staffMobile  员工手机号
     * @param m_distribution 员工职务
     */
    public void addChildAccount(String m_username, String pinWord, String userList, String m_staffMobile, String m_distribution) throws Exception{
        RetrofitFactory.getInstence().API().addChildAccount(m_username,pinWord,userList,m_staffMobile,m_distribution)
                .compose(mActivity.<String>setThread())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    protected void onSuccees(String info) throws Exception {
                        // The success string from the server is forwarded to the screen unchanged.
                        mActivity.addChildAccountSuccess(info);
                    }

                    @Override
                    protected void onNoPass(String error) throws Exception {
                        mActivity.onError(error);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mActivity.onError("网络不给力,请稍候重试");
                    }
                });
    }
}
