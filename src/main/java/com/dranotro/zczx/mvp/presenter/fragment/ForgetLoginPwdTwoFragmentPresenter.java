/*
 * Handles the SMS step of a password-reset flow: requesting a verification code for a phone
 * number, then checking the code the user typed. Both calls use the default Retrofit API with the
 * fragment's setThread() transformer and report to the held fragment through onSuccess, onNoPass
 * and onFailure. Only the code request also forwards onCodeError. Neither method catches
 * exceptions, so errors while building a request reach the caller.
 */
package com.dranotro.zczx.mvp.presenter.fragment;

import com.dranotro.zczx.http.RetrofitFactory;
import com.dranotro.zczx.http.base.BaseObserver;
import com.dranotro.zczx.mvp.base.BasePresenter;
import com.dranotro.zczx.mvp.view.fragment.ForgetLoginPwdTwoFragment;
import com.dranotro.zczx.utils.LogUtil;

public class ForgetLoginPwdTwoFragmentPresenter extends BasePresenter {


    private ForgetLoginPwdTwoFragment mFragment;

    public ForgetLoginPwdTwoFragmentPresenter(ForgetLoginPwdTwoFragment mFragment) {
        this.mFragment = mFragment;
    }

    /**
     * type is forwarded unchanged to sendSmsCode, just as it is to checkSmsCode below.
     */
    public void getVerificationCode(String phone, int type) {
        RetrofitFactory.getInstence().API()
                .sendSmsCode(phone, type)
                .compose(mFragment.setThread())
                .subscribe(new BaseObserver<Object>(mFragment.getActivity()) {
                    @Override
                    protected void onSuccees(Object result) throws Exception {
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

                    // Code errors from the send request get their own fragment callback instead of
                    // going down the onNoPass path.
                    @Override
                    protected void onCodeError(String error) throws Exception {
                        mFragment.onCodeError(error);
                    }
                });
    }

    /**
     * code is a boxed Integer forwarded without any check. This observer does not override
     * onCodeError, so that case is left to BaseObserver's own handling.
     */
    public void checkvalidateCode(String phone, int type, Integer code) {
        RetrofitFactory.getInstence().API()
                .checkSmsCode(phone, type, code)
                .compose(mFragment.setThread())
                .subscribe(new BaseObserver<Object>(mFragment.getActivity()) {
                    @Override
                    protected void onSuccees(Object result) throws Exception {
                        // Logs the raw reply as text before handing it on; String.valueOf turns a
                        // null result into the text "null" instead of throwing.
                        LogUtil.d(String.valueOf(result));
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
