/*
 * Handles login and integral-account syncing for the login screen. Login posts address and
 * password through the first Retrofit API and returns a ZMember to the activity's onSuccess.
 * synIntegralAccount calls the second API with a user name and reports an Integer through
 * synSuccess or synFail. Both run through the activity's setThread transformer and subscribe with
 * a BaseObserver given the activity. parserData overrides the BasePresenter hook to show a toast
 * for any response other than Boolean true.
 */
package com.dranotro.zczx.mvp.presenter.activity;

import com.dranotro.zczx.http.RetrofitFactory;
import com.dranotro.zczx.http.base.BaseObserver;
import com.dranotro.zczx.mvp.base.BasePresenter;
import com.dranotro.zczx.mvp.model.bean.ZMember;
import com.dranotro.zczx.mvp.view.activity.LoginActivity;
import com.dranotro.zczx.utils.ToastUtils;

public class LoginActivityPresenter extends BasePresenter{

    private LoginActivity mActivity;

    public LoginActivityPresenter(LoginActivity loginActivity)
    {
        this.mActivity = loginActivity;
    }

    @Override
    protected void parserData(Object response) {
        // Only a Boolean true stays silent; false, null or any other type shows the
        // user-name-exists toast.
        if (!(response instanceof Boolean) || !(Boolean) response) {
            ToastUtils.showShort("用户名已存在");
        }
    }

    public void Login(String address, String password)
    {
        RetrofitFactory.getInstence().API().login(address,password)
                .compose(mActivity.<ZMember>setThread())
                .subscribe(new BaseObserver<ZMember>(mActivity) {
                    @Override
                    protected void onSuccees(ZMember member) throws Exception {
                        mActivity.onSuccess(member);
                    }

                    @Override
                    protected void onNoPass(String message) throws Exception {
                        // Server rejections go to onNoPass with the second argument 2, the same
                        // value the other member presenters pass.
                        mActivity.onNoPass(message,2);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean state) throws Exception {
                        // true gives the network-problem text, false the server-failure text.
                        if (state){
                            mActivity.onFailure("网络不给力,请稍候重试");
                        }else {
                            mActivity.onFailure("请求服务器失败,请稍候重试");
                        }
                    }
                });
    }

    public void synIntegralAccount(String userName) throws Exception{
        // This call goes through getInstence2 and API2, not the factory method Login uses.
        RetrofitFactory.getInstence2().API2().synIntegralAccount(userName).compose(mActivity.<Integer>setThread())
                .subscribe(new BaseObserver<Integer>(mActivity) {
                    @Override
                    protected void onSuccees(Integer data) throws Exception {
                        // The Integer from the server is passed on unchanged, and the activity
                        // decides what it means.
                        mActivity.synSuccess(data);
                    }

                    @Override
                    protected void onNoPass(String message) throws Exception {
                        mActivity.synFail(message);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean state) throws Exception {
                        if (state){
                            mActivity.synFail("网络不给力,请稍候重试");
                        }else {
                            mActivity.synFail("请求服务器失败,请稍候重试");
                        }
                    }
                });
    }
}
