/*
 * Checks and changes a member's payment password through the first Retrofit API for the
 * modify-payment screen. checkOldPaymentPwd verifies the current password and reports through
 * onSuccess1, while setNewPaymentPwd stores the new one and reports through onSuccess2, so the
 * activity can tell which step finished. Both share onNoPass1 for rejections and onFailure for
 * transport errors, and both run through the activity's setThread transformer.
 */
package com.dranotro.zczx.mvp.presenter.activity;

import com.dranotro.zczx.http.RetrofitFactory;
import com.dranotro.zczx.http.base.BaseObserver;
import com.dranotro.zczx.mvp.base.BasePresenter;
import com.dranotro.zczx.mvp.view.activity.ModifyPaymentActivity;

public class ModifyPaymentActivityPresenter extends BasePresenter {

    private ModifyPaymentActivity mActivity;

    public ModifyPaymentActivityPresenter(ModifyPaymentActivity paymentActivity) {
        this.mActivity = paymentActivity;
    }

    /**
     * This method declares throws Exception instead of catching like checkOldPaymentPwd, so an
     * exception while building the request reaches the caller.
     */
    public void setNewPaymentPwd(String memberId, String paymentPwd, String combinationPayPwd) throws Exception {
        // The API takes the arguments in the order password, combined password, then member id,
        // while this method takes member id first; keep the mapping in step if either signature
        // changes.
        RetrofitFactory.getInstence().API().setPaymentPassword(paymentPwd, combinationPayPwd, memberId)
                .compose(mActivity.<String>setThread())
                .subscribe(new BaseObserver<String>(mActivity) {
                    @Override
                    protected void onSuccees(String result) throws Exception {
                        mActivity.onSuccess2(result);
                    }

                    @Override
                    protected void onNoPass(String message) throws Exception {
                        // Rejections from both requests land in onNoPass1, so this callback alone
                        // does not tell the activity which step was refused.
                        mActivity.onNoPass1(message);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean state) throws Exception {
                        if (state){
                            mActivity.onFailure("网络不给力,请稍候重试");
                        }else {
                            mActivity.onFailure("请求服务器失败,请稍候重试");
                        }
                    }
                });
    }

    public void checkOldPaymentPwd(String memberId, String payPwd, String combinationPayPwd) {
        // Exceptions thrown while building or subscribing are printed and swallowed, so the
        // activity gets no callback for them.
        try {
            // Unlike setPaymentPassword, this API takes member id first, in the same order as this
            // method's parameters.
            RetrofitFactory.getInstence().API().checkOldPacheckOldPaymentPwd(memberId, payPwd, combinationPayPwd)
                    .compose(mActivity.<String>setThread())
                    .subscribe(new BaseObserver<String>(mActivity) {
                        @Override
                        protected void onSuccees(String result) throws Exception {
                            mActivity.onSuccess1(result);
                        }

                        @Override
                        protected void onNoPass(String message) throws Exception {
                            mActivity.onNoPass1(message);
                        }

                        @Override
                        protected void onFailure(Throwable e, boolean state) throws Exception {
                            if (state){
                                // The network-problem text here differs from the one
                                // setNewPaymentPwd shows.
                                mActivity.onFailure("网络不给力,请重试...");
                            }else {
                                mActivity.onFailure("请求服务器失败,请稍候重试");
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
