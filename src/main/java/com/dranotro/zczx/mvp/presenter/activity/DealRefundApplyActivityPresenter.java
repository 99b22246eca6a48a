/*
 * Handles refund work for a shop through four independent requests. They look up a refund order by
 * its number, answer a refund application, pay the refund back to the buyer, and withdraw an
 * application for an order. Each request is composed with the activity's setThread() transformer
 * and answered by a BaseObserver whose callbacks call a matching success or fail method on the
 * stored activity. The activity reference is the only shared state, and no method here depends on
 * another having run first.
 */
package com.dranotro.zczx.mvp.presenter.activity;

import com.dranotro.zczx.http.bean.DataInfo;
import com.dranotro.zczx.http.RetrofitFactory;
import com.dranotro.zczx.http.base.BaseObserver;
import com.dranotro.zczx.mvp.base.BasePresenter;
import com.dranotro.zczx.mvp.model.net.Order;
import com.dranotro.zczx.mvp.model.net.RefundOrder;
import com.dranotro.zczx.mvp.view.activity.DealRefundApplyActivity;

import io.reactivex.Observable;

public class DealRefundApplyActivityPresenter extends BasePresenter {

    /**
     * Declared protected, so subclasses can also reach the activity.
     */
    protected DealRefundApplyActivity mActivity;

    public DealRefundApplyActivityPresenter(DealRefundApplyActivity aty) {
        mActivity = aty;
    }

    /**
     * Looks up a refund by its number and hands the RefundOrder to selectRefundOrderSuccess;
     * rejections and failures both go to selectRefundOrderFail with a message.
     */
    public void selectRefundOrder(String refundOrderNum) throws Exception {
        Observable<DataInfo<RefundOrder>> observable = RetrofitFactory.getInstence().API().selectRefundOrder(refundOrderNum);
        observable.compose(mActivity.setThread()).subscribe(new BaseObserver<RefundOrder>(mActivity) {
            @Override
            protected void onSuccees(RefundOrder refundOrder) throws Exception {
                mActivity.selectRefundOrderSuccess(refundOrder);
            }

            @Override
            protected void onNoPass(String msg) throws Exception {
                mActivity.selectRefundOrderFail(msg);
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                if(isNetWorkError){
                    mActivity.selectRefundOrderFail("网络不给力,请稍候重试");
                }else{
                    mActivity.selectRefundOrderFail("请求服务器失败,请稍候重试");
                }
            }
        });
    }

    /**
     * Sends the refund order with the shop id and token; the returned string goes to
     * dealRefundApplySuccess, and any rejection or failure goes to dealRefundApplyFail.
     */
    public void dealRefundApply(RefundOrder refundOrder, String shopId,String token) throws Exception {
        Observable<DataInfo<String>> observable = RetrofitFactory.getInstence().API().dealRefundApply(refundOrder,shopId,token);
        observable.compose(mActivity.setThread()).subscribe(new BaseObserver<String>(mActivity) {
            @Override
            protected void onSuccees(String s) throws Exception {
                mActivity.dealRefundApplySuccess(s);
            }

            @Override
            protected void onNoPass(String msg) throws Exception {
                mActivity.dealRefundApplyFail(msg);
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                if(isNetWorkError){
                    mActivity.dealRefundApplyFail("网络不给力,请稍候重试");
                }else{
                    mActivity.dealRefundApplyFail("请求服务器失败,请稍候重试");
                }
            }
        });
    }

    /**
     * Takes the same inputs as dealRefundApply plus the buyer id. Success has its own callback,
     * but rejections and failures are reported through dealRefundApplyFail, so the activity
     * receives them the same way as a failed answer to an application.
     */
    public void refundMoneyToBuyer(RefundOrder refundOrder, String shopId,String token,String buyerId) throws Exception {
        Observable<DataInfo<String>> observable = RetrofitFactory.getInstence().API().refundMoneyToBuyer(refundOrder,shopId,token,buyerId);
        observable.compose(mActivity.setThread()).subscribe(new BaseObserver<String>(mActivity) {
            @Override
            protected void onSuccees(String s) throws Exception {
                mActivity.refundMoneyToBuyerSuccess(s);
            }

            @Override
            protected void onNoPass(String msg) throws Exception {
                mActivity.dealRefundApplyFail(msg);
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                if(isNetWorkError){
                    mActivity.dealRefundApplyFail("网络不给力,请稍候重试");
                }else{
                    mActivity.dealRefundApplyFail("请求服务器失败,请稍候重试");
                }
            }
        });
    }

    /**
     * Takes an Order rather than a RefundOrder. Its observer uses BaseObserver's no-argument
     * constructor, so the activity is referred to only from these callbacks.
     */
    public void backoutRefundApply(Order order,String shopId, String token)throws Exception {
        Observable<DataInfo<String>> observable = RetrofitFactory.getInstence().API().backoutRefundApply(order,shopId,token);
        observable.compose(mActivity.setThread()).subscribe(new BaseObserver<String>() {
            @Override
            protected void onSuccees(String s) throws Exception {
                mActivity.backoutApplySuccess(s);
            }

            @Override
            protected void onNoPass(String msg) throws Exception {
                mActivity.backoutApplyFail(msg);
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                // The network-error flag only chooses which of the two fixed messages
                // backoutApplyFail receives.
                if(isNetWorkError){
                    mActivity.backoutApplyFail("网络不给力,请稍候重试");
                }else{
                    mActivity.backoutApplyFail("请求服务器失败,请稍候重试");
                }
            }
        });
    }
}
