/*
 * Submits the final step of a password-reset flow: either a new login password, or a new payment
 * password with a verification code. Both calls go through the default Retrofit API and the
 * fragment's setThread() transformer. Both report through the same three fragment callbacks,
 * onSuccess, onNoPass and onFailure, so the fragment cannot tell from the callback alone which
 * request answered.
 */
package com.dranotro.zczx.mvp.presenter.fragment;

import com.dranotro.zczx.http.RetrofitFactory;
import com.dranotro.zczx.http.base.BaseObserver;
import com.dranotro.zczx.mvp.base.BasePresenter;
import com.dranotro.zczx.mvp.view.fragment.ForgetLoginPwdThreeFragment;

public class ForgetLoginPwdThreeFragmentPresenter extends BasePresenter {

    private ForgetLoginPwdThreeFragment mFragment;

    public ForgetLoginPwdThreeFragmentPresenter(ForgetLoginPwdThreeFragment mFragment) {
        this.mFragment = mFragment;
    }

    /**
     * The API call receives pwd first and phone second. Exceptions while building the request are
     * caught and printed here, whereas forgetPaymentPwd declares them to its caller.
     */
    public void forgetLoginPwd(String phone, String pwd) {
        try {
            RetrofitFactory.getInstence().API()
                    .forgetLoginPwd(pwd, phone)
                    .compose(mFragment.setThread())
                    .subscribe(new BaseObserver<Object>(mFragment.getActivity()) {
                        @Override
                        protected void onSuccees(Object result) throws Exception {
                            // The result is passed on untyped because this observer is declared
                            // over Object.
                            mFragment.onSuccess(result);
                        }

                        @Override
                        protected void onNoPass(String error) throws Exception {
                            mFragment.onNoPass(error);
                        }

                        @Override
                        protected void onFailure(Throwable e, boolean netWorkError) throws Exception {
                            if (netWorkError) {
                                mFragment.onFailure("网络不给力,请稍候重试");
                            } else {
                                mFragment.onFailure("请求服务器失败,请稍候重试");
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置支付密码
     *
     * @param phone    手机号
     * @param password 密码
     * @param code     验证码
     * @throws Exception
     */
    public void forgetPaymentPwd(String phone, String password, String code) throws Exception {
        // phone, password and code are forwarded in the order given, and the reply is typed as a
        // String.
        RetrofitFactory.getInstence().API()
                .setPaymentPassword(phone, password, code)
                .compose(mFragment.setThread())
                .subscribe(new BaseObserver<String>(mFragment.getActivity()) {
                    @Override
                    protected void onSuccees(String result) throws Exception {
                        mFragment.onSuccess(result);
                    }

                    @Override
                    protected void onNoPass(String error) throws Exception {
                        mFragment.onNoPass(error);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean netWorkError) throws Exception {
                        if (netWorkError) {
                            mFragment.onFailure("网络不给力,请稍候重试");
                        } else {
                            mFragment.onFailure("请求服务器失败,请稍候重试");
                        }
                    }
                });
    }
}
