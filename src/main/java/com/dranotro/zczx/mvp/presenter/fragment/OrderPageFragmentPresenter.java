/*
 * Drives the order list screen in OrderPageFragment over the first Retrofit client: two paged
 * order queries, and four order actions (confirm receipt, close, withdraw a refund application,
 * look up a refund). Every method follows the same chain: build the service call, apply the
 * fragment's setThread() transformer, and subscribe a BaseObserver that routes success, server
 * rejection and transport failure to fragment callbacks. Several methods share one fail callback,
 * so the fragment sees their failures identically. All methods declare throws Exception and leave
 * setup errors to the caller.
 */
package com.dranotro.zczx.mvp.presenter.fragment;

import com.dranotro.zczx.http.RetrofitFactory;
import com.dranotro.zczx.http.base.BaseObserver;
import com.dranotro.zczx.mvp.base.BasePresenter;
import com.dranotro.zczx.mvp.model.net.CartOrderData;
import com.dranotro.zczx.mvp.model.net.Order;
import com.dranotro.zczx.mvp.model.net.RefundOrder;
import com.dranotro.zczx.mvp.view.fragment.OrderPageFragment;
import com.dranotro.zczx.utils.LogUtil;

import java.util.HashMap;

public class OrderPageFragmentPresenter extends BasePresenter {

    /**
     * Holds the fragment that supplies the thread transformer and activity and receives every
     * result. It is assigned only in the constructor.
     */
    private OrderPageFragment mFragment;

    public OrderPageFragmentPresenter(OrderPageFragment mFragment) {
        this.mFragment = mFragment;
    }

    /**
     * pageNo, pageSize, token and type are forwarded as is. The parsed CartOrderData goes to
     * getmNumberOrderListSuccess, and any failure goes to getmNumberOrderListFail.
     */
    public void getmNumberOrder(Integer pageNo, Integer pageSize, String token, int type) throws Exception {

        RetrofitFactory.getInstence().API()
                .getmNumberOrder(pageNo, pageSize, token, type)
                .compose(mFragment.setThread())
                .subscribe(new BaseObserver<CartOrderData>(mFragment.getActivity()) {
                    @Override
                    protected void onSuccees(CartOrderData cartOrderData) throws Exception {
                        mFragment.getmNumberOrderListSuccess(cartOrderData);
                    }

                    @Override
                    protected void onNoPass(String response) throws Exception {
                        mFragment.getmNumberOrderListFail(response);

                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        // The Throwable is logged before it is mapped to a fixed message, so the
                        // real cause survives only in the log.
                        LogUtil.d(e.getMessage() + "\n" + e.toString());

                        if (isNetWorkError) {
                            mFragment.getmNumberOrderListFail("网络不给力,请稍候重试");

                        } else {
                            mFragment.getmNumberOrderListFail("请求服务器失败,请稍候重试");

                        }
                    }
                });
    }


    /**
     * Takes the same parameters as getmNumberOrder and calls a different endpoint, but delivers
     * through the same success and fail callbacks. The fragment therefore cannot tell from the
     * callback which of the two queries answered.
     */
    public void getSogoOrder(Integer pageNo, Integer pageSize, String token, int type) throws Exception {

        RetrofitFactory.getInstence().API()
                .getSogoOrder(pageNo, pageSize, token, type)
                .compose(mFragment.setThread())
                .subscribe(new BaseObserver<CartOrderData>(mFragment.getActivity()) {
                    @Override
                    protected void onSuccees(CartOrderData cartOrderData) throws Exception {
                        mFragment.getmNumberOrderListSuccess(cartOrderData);
                    }

                    @Override
                    protected void onNoPass(String response) throws Exception {
                        mFragment.getmNumberOrderListFail(response);

                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        // Logs the Throwable the same way as getmNumberOrder, then maps it to one
                        // of the two fixed messages.
                        LogUtil.d(e.getMessage() + "\n" + e.toString());

                        if (isNetWorkError) {
                            mFragment.getmNumberOrderListFail("网络不给力,请稍候重试");

                        } else {
                            mFragment.getmNumberOrderListFail("请求服务器失败,请稍候重试");

                        }
                    }
                });
    }

    /**
     * The map is sent to the service without being checked or copied here. On success the returned
     * string goes to paymentOrderSuccess, and every failure goes to dealOrderFail.
     */
    public void confirmReceiving(HashMap<String, Object> map) throws Exception {
        RetrofitFactory.getInstence().API()
                .confirmReceiving(map)
                .compose(mFragment.setThread())
                .subscribe(new BaseObserver<String>(mFragment.getActivity()) {
                    @Override
                    protected void onSuccees(String s) throws Exception {
                        mFragment.paymentOrderSuccess(s);
                    }

                    @Override
                    protected void onNoPass(String response) throws Exception {
                        // dealOrderFail also receives failures from closeOrder and
                        // backoutRefundApply, so the message alone does not identify which action
                        // failed.
                        mFragment.dealOrderFail(response);

                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        if (isNetWorkError) {
                            mFragment.dealOrderFail("网络不给力,请稍候重试");

                        } else {
                            mFragment.dealOrderFail("请求服务器失败,请稍候重试");

                        }
                    }
                });
    }

    /**
     * Sends only the order id. The untyped success body goes to closeOrderSuccess, and failures go
     * to the shared dealOrderFail.
     */
    public void closeOrder(String orderId) throws Exception {
        RetrofitFactory.getInstence().API()
                .closeOrder(orderId)
                .compose(mFragment.setThread())
                .subscribe(new BaseObserver<Object>(mFragment.getActivity()) {
                    @Override
                    protected void onSuccees(Object object) throws Exception {
                        mFragment.closeOrderSuccess(object);
                    }

                    @Override
                    protected void onNoPass(String response) throws Exception {
                        mFragment.dealOrderFail(response);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        if (isNetWorkError) {
                            mFragment.dealOrderFail("网络不给力,请稍候重试");

                        } else {
                            mFragment.dealOrderFail("请求服务器失败,请稍候重试");

                        }
                    }
                });
    }

    /**
     * Passes the whole Order object along with the reason and remark strings to the service. A
     * string result goes to backoutApplySuccess, and failures go to the shared dealOrderFail.
     */
    public void backoutRefundApply(Order order, String refundReason, String orderRemark) throws Exception {
        RetrofitFactory.getInstence().API()
                .backoutRefundApply(order, refundReason, orderRemark)
                .compose(mFragment.setThread())
                .subscribe(new BaseObserver<String>(mFragment.getActivity()) {
                    @Override
                    protected void onSuccees(String s) throws Exception {
                        mFragment.backoutApplySuccess(s);
                    }

                    @Override
                    protected void onNoPass(String response) throws Exception {
                        mFragment.dealOrderFail(response);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        if (isNetWorkError) {
                            mFragment.dealOrderFail("网络不给力,请稍候重试");

                        } else {
                            mFragment.dealOrderFail("请求服务器失败,请稍候重试");

                        }
                    }
                });
    }

    /**
     * order is declared final so the anonymous observer can capture it and pass it back to the
     * fragment together with the RefundOrder. order.getOrderId() is evaluated before the request
     * is built, so a null order throws NullPointerException out of this method and no callback
     * runs.
     */
    public void selectRefundOrder(final Order order) throws Exception {
        RetrofitFactory.getInstence().API()
                .selectRefundOrder(order.getOrderId())
                .compose(mFragment.setThread())
                .subscribe(new BaseObserver<RefundOrder>(mFragment.getActivity()) {
                    @Override
                    protected void onSuccees(RefundOrder refundOrder) throws Exception {
                        // Returns the original Order alongside the refund details, so the fragment
                        // can pair them without looking the order up again.
                        mFragment.selectRefundOrderSuccess(refundOrder, order);
                    }

                    @Override
                    protected void onNoPass(String response) throws Exception {
                        mFragment.selectRefundOrderFail(response);

                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        if (isNetWorkError) {
                            mFragment.selectRefundOrderFail("网络不给力,请稍候重试");

                        } else {
                            mFragment.selectRefundOrderFail("请求服务器失败,请稍候重试");

                        }
                    }
                });
    }

    /**
     * Calls the same selectRefundOrder endpoint as the method above and also captures the order.
     * Only the success path differs: it goes to getRefundOrderSuccess, while failures go to the
     * same selectRefundOrderFail.
     */
    public void getRefundOrder(final Order order) throws Exception {
        RetrofitFactory.getInstence().API()
                .selectRefundOrder(order.getOrderId())
                .compose(mFragment.setThread())
                .subscribe(new BaseObserver<RefundOrder>(mFragment.getActivity()) {
                    @Override
                    protected void onSuccees(RefundOrder refundOrder) throws Exception {
                        mFragment.getRefundOrderSuccess(refundOrder, order);
                    }

                    @Override
                    protected void onNoPass(String response) throws Exception {
                        mFragment.selectRefundOrderFail(response);

                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        // Same failure mapping as selectRefundOrder, so failures from the two
                        // lookups reach the fragment in the same form.
                        if (isNetWorkError) {
                            mFragment.selectRefundOrderFail("网络不给力,请稍候重试");

                        } else {
                            mFragment.selectRefundOrderFail("请求服务器失败,请稍候重试");

                        }
                    }
                });
    }
}
