/*
 * Submits seller-side and buyer-side refund actions for a RefundOrder and reports each outcome to
 * SelectRefundAddressActivity. Each of the four methods sends one request through
 * RetrofitFactory.getInstence().API(), composes it with the activity's setThread() transformer,
 * and subscribes a BaseObserver. That observer turns the server's String reply into a success
 * callback, and any rejection or failure into a fail callback carrying a message. Callbacks are
 * shared: three methods report failures through refundMoneyToBuyerFail and two report success
 * through buyerRefundSuccess, so those callbacks alone do not tell which action finished.
 */
package com.dranotro.zczx.mvp.presenter.activity;

import com.dranotro.zczx.http.RetrofitFactory;
import com.dranotro.zczx.http.base.BaseObserver;
import com.dranotro.zczx.mvp.base.BasePresenter;
import com.dranotro.zczx.mvp.model.net.RefundOrder;
import com.dranotro.zczx.mvp.view.activity.SelectRefundAddressActivity;

public class SelectRefundAddressActivityPresenter extends BasePresenter {

    /**
     * Protected, so subclasses can reach the activity; every method dereferences it immediately,
     * so it must be set before any call.
     */
    protected SelectRefundAddressActivity mActivity;

    public SelectRefundAddressActivityPresenter(SelectRefundAddressActivity activity) {
        mActivity = activity;
    }
    /**
     * Sends the seller's return logistics company id and tracking number with the order; its
     * success and fail callbacks are used by no other method here.
     */
    public void sellerSubmitRefundAddress(RefundOrder o, String logisticsCompanyId, String logisticsNo) throws Exception {
        RetrofitFactory.getInstence().API().sellerSubmitRefundAddress(o, logisticsCompanyId, logisticsNo)
                .compose(mActivity.<String>setThread())
                .subscribe(new BaseObserver<String>(mActivity) {
                    @Override
                    protected void onSuccees(String s) throws Exception {
                        mActivity.sellerSubmitRefundAddressSuccess(s);
                    }

                    @Override
                    protected void onNoPass(String msg) throws Exception {
                        mActivity.sellerSubmitRefundAddressFail(msg);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        if (isNetWorkError) {
                            mActivity.sellerSubmitRefundAddressFail("网络不给力,请稍候重试");
                        } else {
                            mActivity.sellerSubmitRefundAddressFail("请求服务器失败,请稍候重试");
                        }
                    }
                });
    }

    /**
     * Passes the contact name, mobile number and benefit explanation along with the order; its
     * fail callback is also used by buyerRefund and sellerRefuseRefundToBuyer.
     */
    public void refundMoneyToBuyer(RefundOrder o, String name, String mobile, String benefitExplain) throws Exception {
        RetrofitFactory.getInstence().API().refundMoneyToBuyer(o, name, mobile, benefitExplain)
                .compose(mActivity.<String>setThread())
                .subscribe(new BaseObserver<String>(mActivity) {
                    @Override
                    protected void onSuccees(String s) throws Exception {
                        mActivity.refundMoneyToBuyerSuccess(s);
                    }

                    @Override
                    protected void onNoPass(String msg) throws Exception {
                        mActivity.refundMoneyToBuyerFail(msg);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        if (isNetWorkError) {
                            mActivity.refundMoneyToBuyerFail("网络不给力,请稍候重试");
                        } else {
                            mActivity.refundMoneyToBuyerFail("请求服务器失败,请稍候重试");
                        }
                    }
                });
    }

    /**
     * Succeeds through buyerRefundSuccess but fails through refundMoneyToBuyerFail, so to the view
     * a failure here looks the same as a failed refundMoneyToBuyer call.
     */
    public void buyerRefund(RefundOrder o, String batch, String serialNumber) throws Exception {
        RetrofitFactory.getInstence().API().buyerRefund(o, batch, serialNumber)
                .compose(mActivity.<String>setThread())
                .subscribe(new BaseObserver<String>(mActivity) {
                    @Override
                    protected void onSuccees(String s) throws Exception {
                        mActivity.buyerRefundSuccess(s);
                    }

                    @Override
                    protected void onNoPass(String msg) throws Exception {
                        mActivity.refundMoneyToBuyerFail(msg);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        if (isNetWorkError) {
                            mActivity.refundMoneyToBuyerFail("网络不给力,请稍候重试");
                        } else {
                            mActivity.refundMoneyToBuyerFail("请求服务器失败,请稍候重试");
                        }
                    }
                });
    }

    /**
     * Calls the dealRefundApply endpoint with the refund result and failure reasons. It reuses
     * buyerRefundSuccess and refundMoneyToBuyerFail, so the view cannot tell its outcome from
     * buyerRefund's by callback alone.
     */
    public void sellerRefuseRefundToBuyer(RefundOrder o, String refundResult, String failReasons) throws Exception {
        RetrofitFactory.getInstence().API().dealRefundApply(o, refundResult, failReasons)
                .compose(mActivity.<String>setThread())
                .subscribe(new BaseObserver<String>(mActivity) {
                    @Override
                    protected void onSuccees(String s) throws Exception {
                        mActivity.buyerRefundSuccess(s);
                    }

                    @Override
                    protected void onNoPass(String msg) throws Exception {
                        mActivity.refundMoneyToBuyerFail(msg);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        // As in the other methods, isNetWorkError only chooses between the
                        // poor-network and server-failure texts, and the Throwable itself is
                        // dropped.
                        if (isNetWorkError) {
                            mActivity.refundMoneyToBuyerFail("网络不给力,请稍候重试");
                        } else {
                            mActivity.refundMoneyToBuyerFail("请求服务器失败,请稍候重试");
                        }
                    }
                });
    }
}
