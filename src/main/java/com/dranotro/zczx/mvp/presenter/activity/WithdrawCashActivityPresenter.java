/*
 * Drives the withdraw-cash screen through three server calls: loading the member's bound bank
 * cards, checking the payment password together with a code, and submitting the withdrawal. Each
 * call builds a request from RetrofitFactory, applies the activity's setThread() transformer, and
 * subscribes a BaseObserver whose three callbacks hand results back to the held activity. Failures
 * go through the shared onError and onFailure methods with a tag of 1, 2 or 3, so the activity can
 * tell which request failed. Successes go to a separate method for each request.
 */
package com.dranotro.zczx.mvp.presenter.activity;

import com.dranotro.zczx.http.RetrofitFactory;
import com.dranotro.zczx.http.base.BaseObserver;
import com.dranotro.zczx.mvp.base.BasePresenter;
import com.dranotro.zczx.mvp.model.bean.Bindbankcard;
import com.dranotro.zczx.mvp.view.activity.WithdrawCashActivity;

import java.util.HashMap;
import java.util.List;

/**
 * 提现Presenter
 */

public class WithdrawCashActivityPresenter extends BasePresenter {

    /**
     * Set once in the constructor and kept for the presenter's lifetime; every callback below
     * dereferences it, so it must be non-null before any request is issued.
     */
    private WithdrawCashActivity mActivity;

    public WithdrawCashActivityPresenter(WithdrawCashActivity activity){
        this.mActivity = activity;
    }

    /**
     * 获取已绑定的银行卡列表
     *
     * @param memberId
     */
    public void getBankCardData(String memberId) {
        // The catch only covers exceptions raised while building and subscribing the request;
        // errors emitted later by the stream arrive in onFailure instead.
        try {
            RetrofitFactory.getInstence().API()
                    .getBindbankcard(memberId)
                    .compose(mActivity.setThread())
                    .subscribe(new BaseObserver<List<Bindbankcard>>(mActivity) {
                        @Override
                        protected void onSuccees(List<Bindbankcard> bankCards) throws Exception {
                            mActivity.getBandCardSuccess(bankCards);
                        }

                        @Override
                        protected void onNoPass(String error) throws Exception {
                            // Tag 1 marks a bank-card list failure; the same tag is used both for
                            // business rejections here and for the two transport failure messages
                            // below.
                            mActivity.onError(error, 1);
                        }

                        @Override
                        protected void onFailure(Throwable e, boolean netWorkError) throws Exception {
                            // The netWorkError flag only picks between the two user messages; the
                            // Throwable itself is not passed on to the activity.
                            if (netWorkError) {
                                mActivity.onFailure("网络不给力,请稍候重试", 1);
                            } else {
                                mActivity.onFailure("请求服务器失败,请稍候重试", 1);
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 校验支付密码
     * @param memberId
     * @param pwd
     * @param code
     */
    public void verifyPaymentPassword(String memberId, String pwd, String code) {
        try {
            RetrofitFactory.getInstence().API()
                    .checkPaymentPassword(memberId, pwd, code)
                    .compose(mActivity.setThread())
                    .subscribe(new BaseObserver<String>(mActivity) {
                        @Override
                        protected void onSuccees(String response) throws Exception {
                            // Success is reported through onSuccess, apart from the onSuccess2
                            // used by doWithdrawCash, so the activity can tell a verified password
                            // from a finished withdrawal.
                            mActivity.onSuccess(response);
                        }

                        @Override
                        protected void onNoPass(String error) throws Exception {
                            // Tag 2 marks a payment-password check failure.
                            mActivity.onError(error, 2);
                        }

                        @Override
                        protected void onFailure(Throwable e, boolean netWorkError) throws Exception {
                            if (netWorkError) {
                                mActivity.onFailure("网络不给力,请稍候重试", 2);
                            } else {
                                mActivity.onFailure("请求服务器失败,请稍候重试", 2);
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 提现请求
     *
     * @param maps
     */
    public void doWithdrawCash(HashMap<String, Object> maps) {
        // The map is handed to the API exactly as the caller built it; this method adds or checks
        // no keys.
        try {
            RetrofitFactory.getInstence().API()
                    .doWithdrawCash(maps)
                    .compose(mActivity.setThread())
                    .subscribe(new BaseObserver<String>(mActivity) {
                        @Override
                        protected void onSuccees(String result) throws Exception {
                            mActivity.onSuccess2(result);
                        }

                        @Override
                        protected void onNoPass(String error) throws Exception {
                            // Tag 3 marks a withdrawal failure.
                            mActivity.onError(error, 3);
                        }

                        @Override
                        protected void onFailure(Throwable e, boolean netWorkError) throws Exception {
                            if (netWorkError) {
                                mActivity.onFailure("网络不给力,请稍候重试", 3);
                            } else {
                                mActivity.onFailure("请求服务器失败,请稍候重试", 3);
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
