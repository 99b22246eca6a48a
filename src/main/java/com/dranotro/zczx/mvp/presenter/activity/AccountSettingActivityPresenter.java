/*
 * Sends the logout request for the account settings screen and routes each outcome back to that
 * screen. loginOut builds the call through RetrofitFactory's first API, applies the activity's
 * setThread transformer, and subscribes a BaseObserver given the activity, whose three callbacks
 * forward a success, a rejected result or a failure to the activity.
 */
package com.dranotro.zczx.mvp.presenter.activity;

import com.dranotro.zczx.http.RetrofitFactory;
import com.dranotro.zczx.http.base.BaseObserver;
import com.dranotro.zczx.mvp.base.BasePresenter;
import com.dranotro.zczx.mvp.view.activity.AccountSettingActivity;

/**
 * 说明：账号设置中的 退出登陆逻辑处理
 */

public class AccountSettingActivityPresenter extends BasePresenter{

    private AccountSettingActivity mActivity;

    public AccountSettingActivityPresenter(AccountSettingActivity activity){
        this.mActivity = activity;
    }

    /**
     * 退出登陆
     */
    public void loginOut(String token){
        // Any exception raised while building or subscribing the request is only printed, so the
        // caller sees no error and the activity gets no callback for it.
        try {
            RetrofitFactory.getInstence().API().loginOut(token)
                    .compose(mActivity.<Object>setThread())
                    .subscribe(new BaseObserver<Object>(mActivity) {
                        @Override
                        protected void onSuccees(Object info) throws Exception {
                            mActivity.loginOutSuccess(info);
                        }

                        @Override
                        protected void onNoPass(String error) throws Exception {
                            mActivity.onNoPass(error);
                        }

                        @Override
                        protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                            // A network error and any other failure reach the same onFailure
                            // callback and differ only in the message text.
                            if (isNetWorkError){
                                mActivity.onFailure("网络不给力,请稍候重试");
                            }else {
                                mActivity.onFailure("请求服务器失败,请稍候重试");
                            }
                        }
                    });
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
