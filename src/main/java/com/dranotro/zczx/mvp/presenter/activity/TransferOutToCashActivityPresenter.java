/*
 * Handles moving money out to the cash account and checking the payment password for the
 * transfer-out screen. Each method builds its request on the shared API, applies the activity's
 * setThread() transformer and subscribes a BaseObserver<String>. The presenter does not order the
 * two calls, so any need to verify the password before transferring rests with the activity.
 */
package com.dranotro.zczx.mvp.presenter.activity;

import com.dranotro.zczx.http.RetrofitFactory;
import com.dranotro.zczx.http.base.BaseObserver;
import com.dranotro.zczx.mvp.base.BasePresenter;
import com.dranotro.zczx.mvp.view.activity.TransferOutToCashActivity;

import java.math.BigDecimal;

public class TransferOutToCashActivityPresenter extends BasePresenter {
    private TransferOutToCashActivity mActivity;

    public TransferOutToCashActivityPresenter(TransferOutToCashActivity mActivity) {
        this.mActivity = mActivity;
    }

    /**
     * Sends transferAmount as a BigDecimal, keeping its exact decimal value, and reports success
     * through onSuccess2 so the activity can tell it apart from a password check result.
     */
    public void transferOutToCash(String key, BigDecimal transferAmount, String value) {
        try {
            RetrofitFactory.getInstence()
                    .API()
                    .transferOutToCashAccount(
                            key,
                            transferAmount,
                            value)
                    .compose(mActivity.setThread())
                    .subscribe(new BaseObserver<String>(mActivity) {
                        @Override
                        protected void onSuccees(String result) throws Exception {
                            mActivity.onSuccess2(result);
                        }

                        @Override
                        protected void onNoPass(String error) throws Exception {
                            mActivity.onError(error);
                        }

                        @Override
                        protected void onFailure(Throwable e, boolean netWork) throws Exception {
                            if (netWork)
                                mActivity.onFailure("网络不给力,请稍候重试");
                            else
                                mActivity.onFailure("请求服务器失败,请稍候重试");
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the password with key and value to checkPaymentPassword; a pass goes to onSuccess.
     */
    public void verifyPaymentPassword(String key, String value, String paymentPassword) {
        try {
            RetrofitFactory.getInstence()
                    .API()
                    .checkPaymentPassword(
                            key,
                            value, paymentPassword)
                    .compose(mActivity.setThread())
                    .subscribe(new BaseObserver<String>(mActivity) {
                        @Override
                        protected void onSuccees(String result) throws Exception {

                            mActivity.onSuccess(result);
                        }

                        @Override
                        protected void onNoPass(String error) throws Exception {
                            // A rejected password is sent to onFailure, not onError, so it is
                            // shown through the same path as a transport failure.
                            mActivity.onFailure(error);
                        }

                        @Override
                        protected void onFailure(Throwable e, boolean netWork) throws Exception {
                            if (netWork)
                                mActivity.onFailure("网络不给力,请稍候重试");
                            else
                                mActivity.onFailure("请求服务器失败,请稍候重试");
                        }
                    });
        } catch (Exception e) {
            // Setup exceptions are printed and swallowed; the caller gets no exception.
            e.printStackTrace();
        }
    }

}
