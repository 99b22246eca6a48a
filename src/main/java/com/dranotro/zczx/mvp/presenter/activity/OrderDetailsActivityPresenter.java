/*
 * Loads one order's details and runs three follow-up actions on it (closing it, confirming receipt
 * and looking up its refund record), each reported back to the OrderDetailsActivity passed in at
 * construction. Every method follows the same chain: take the API from RetrofitFactory, compose
 * with the activity's setThread transformer, and subscribe a BaseObserver built with the activity.
 * Only the detail load uses the activity's generic onSuccess, onNoPass and onFailure. The three
 * actions share dealOrderFail for both server rejections and transport failures, so that handler
 * receives errors from any of them. No state is kept besides the activity, and every method throws
 * setup exceptions rather than catching them.
 */
package com.dranotro.zczx.mvp.presenter.activity;

import com.dranotro.zczx.http.RetrofitFactory;
import com.dranotro.zczx.http.base.BaseObserver;
import com.dranotro.zczx.mvp.base.BasePresenter;
import com.dranotro.zczx.mvp.model.net.Order;
import com.dranotro.zczx.mvp.model.net.RefundOrder;
import com.dranotro.zczx.mvp.view.activity.OrderDetailsActivity;

import java.util.HashMap;

public class OrderDetailsActivityPresenter extends BasePresenter {

    /**
     * Package-private and assigned once in the constructor; setThread and every callback below
     * dereference it, so a presenter built with null fails as soon as a request method is called.
     */
    OrderDetailsActivity mActivity;

    public OrderDetailsActivityPresenter(OrderDetailsActivity activity) {
        mActivity = activity;
    }

    /**
     * Fetches the order by id and hands the Order object unchanged to the activity's onSuccess;
     * the observer does no filtering or checking of its own.
     */
    public void getOderDetailsByOrderId(String orderId) throws Exception {
        RetrofitFactory.getInstence().API()
                .getOderDetailsByOrderId(orderId)
                .compose(mActivity.<Order>setThread())
                .subscribe(new BaseObserver<Order>(mActivity) {
                               @Override
                               protected void onSuccees(Order order) throws Exception {
                                   mActivity.onSuccess(order);
                               }

                               @Override
                               protected void onNoPass(String error) throws Exception {
                                   mActivity.onNoPass(error);
                               }

                               @Override
                               protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                                   if (isNetWorkError) {
                                       mActivity.onFailure("网络不给力,请稍候重试");
                                   } else {
                                       mActivity.onFailure("请求服务器失败,请稍候重试");
                                   }
                               }
                           }
                );

    }

    /**
     * The result is typed Object because its content is not read here; it is passed as is to
     * closeOrderSuccess, and both rejection and transport failure go to dealOrderFail.
     */
    public void closeOrder(String orderId) throws Exception {
        RetrofitFactory.getInstence().API()
                .closeOrder(orderId)
                .compose(mActivity.<Object>setThread())
                .subscribe(new BaseObserver<Object>(mActivity) {
                               @Override
                               protected void onSuccees(Object o) throws Exception {
                                   mActivity.closeOrderSuccess(o);
                               }

                               @Override
                               protected void onNoPass(String error) throws Exception {
                                   mActivity.dealOrderFail(error);
                               }

                               @Override
                               protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                                   if (isNetWorkError) {
                                       mActivity.dealOrderFail("网络不给力,请稍候重试");
                                   } else {
                                       mActivity.dealOrderFail("请求服务器失败,请稍候重试");
                                   }
                               }
                           }
                );

    }

    /**
     * Same pattern as closeOrder, but the request takes a param map and the String result goes to
     * confirmReceivingSuccess.
     */
    public void confirmReceiving(HashMap<String, Object> params) throws Exception {
        RetrofitFactory.getInstence().API()
                .confirmReceiving(params)
                .compose(mActivity.<String>setThread())
                .subscribe(new BaseObserver<String>(mActivity) {
                               @Override
                               protected void onSuccees(String s) throws Exception {
                                   mActivity.confirmReceivingSuccess(s);
                               }

                               @Override
                               protected void onNoPass(String error) throws Exception {
                                   mActivity.dealOrderFail(error);
                               }

                               @Override
                               protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                                   if (isNetWorkError) {
                                       mActivity.dealOrderFail("网络不给力,请稍候重试");
                                   } else {
                                       mActivity.dealOrderFail("请求服务器失败,请稍候重试");
                                   }
                               }
                           }
                );

    }

    /**
     * order.getOrderId() is read before any request is built, so a null order throws here to the
     * caller instead of reaching the failure callbacks.
     */
    public void selectRefundOrder(Order order) throws Exception {
        RetrofitFactory.getInstence().API()
                .selectRefundOrder(order.getOrderId())
                .compose(mActivity.<RefundOrder>setThread())
                .subscribe(new BaseObserver<RefundOrder>(mActivity) {
                               @Override
                               protected void onSuccees(RefundOrder refundOrder) throws Exception {
                                   // The original Order is passed along with the RefundOrder, so
                                   // the activity receives both the refund record and the order it
                                   // was requested for; the anonymous observer can capture the
                                   // parameter because it is never reassigned.
                                   mActivity.selectRefundOrderSuccess(refundOrder,order);
                               }

                               @Override
                               protected void onNoPass(String error) throws Exception {
                                   mActivity.dealOrderFail(error);
                               }

                               @Override
                               protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                                   if (isNetWorkError) {
                                       mActivity.dealOrderFail("网络不给力,请稍候重试");
                                   } else {
                                       mActivity.dealOrderFail("请求服务器失败,请稍候重试");
                                   }
                               }
                           }
                );

    }

}
