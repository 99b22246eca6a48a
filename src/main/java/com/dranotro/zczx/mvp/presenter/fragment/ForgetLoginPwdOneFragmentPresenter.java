/*
 * Checks a phone number as the first step of a forgotten-login-password flow, sending the phone
 * and a numeric flag to checkMemberInfo and reporting the outcome to the held fragment. The
 * server's reply is read as a Boolean: true is turned into a rejection saying the user does not
 * exist, and false into success.
 */
package com.dranotro.zczx.mvp.presenter.fragment;

import com.dranotro.zczx.http.RetrofitFactory;
import com.dranotro.zczx.http.base.BaseObserver;
import com.dranotro.zczx.mvp.base.BasePresenter;
import com.dranotro.zczx.mvp.view.fragment.ForgetLoginPwdOneFragment;

public class ForgetLoginPwdOneFragmentPresenter extends BasePresenter {

    private ForgetLoginPwdOneFragment mFragment;

    public ForgetLoginPwdOneFragmentPresenter(ForgetLoginPwdOneFragment mFragment) {
        this.mFragment = mFragment;
    }

    /**
     * num is forwarded unchanged to checkMemberInfo; nothing is caught here, so errors while
     * building the request reach the caller.
     */
    public void checkPhone(String phone, int num) {
        RetrofitFactory.getInstence().API()
                .checkMemberInfo(phone, num)
                .compose(mFragment.setThread())
                .subscribe(new BaseObserver<Object>(mFragment.getActivity()) {
                    @Override
                    protected void onSuccees(Object data) throws Exception {
                        // A null or non-Boolean reply matches neither branch, so in that case the
                        // fragment gets no callback at all.
                        if (null != data && data instanceof Boolean) {
                            boolean b = (boolean) data;
                            if (b) {
                                // A true reply is reported through onNoPass, the same path used
                                // for server rejections.
                                mFragment.onNoPass("不存在该用户");
                            } else {
                                mFragment.onSuccess(data);
                            }
                        }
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
