/*
 * Drives the cart and checkout steps of SubmitOrderActivity by sending server requests and routing
 * each reply to the activity. The four cart methods report success through getCartItemListSuccess
 * with a refresh flag and report every failure through onError, so the activity redraws from the
 * list that arrives. The three order methods use separate callbacks. generateOrder reports to
 * generateOrderSuccess or generateOrderFail, while submitOrder and insertOrder have their own
 * success callbacks but share dealOrderFail for errors. Each call applies the activity's setThread
 * transformer before subscribing a BaseObserver, and the activity given to the constructor is the
 * only state.
 */
package com.dranotro.zczx.mvp.presenter.activity;

import com.dranotro.zczx.http.RetrofitFactory;
import com.dranotro.zczx.http.base.BaseObserver;
import com.dranotro.zczx.mvp.base.BasePresenter;
import com.dranotro.zczx.mvp.model.net.CartItem;
import com.dranotro.zczx.mvp.model.net.Order;
import com.dranotro.zczx.mvp.model.net.ZConsumerSale;
import com.dranotro.zczx.mvp.view.activity.SubmitOrderActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SubmitOrderActivityPresenter extends BasePresenter
{
    /**
     * Set in the constructor. It receives every result and supplies the transformer that each
     * request uses.
     */
    protected SubmitOrderActivity mActivity;

    public SubmitOrderActivityPresenter(SubmitOrderActivity mActivity)
    {
        this.mActivity = mActivity;
    }

    /**
     * 获取购物车列表
     */
    public void getShoppingCartData(HashMap<String, Object> parms) throws Exception {

        // The parms map is sent as the request. The returned list reaches getCartItemListSuccess
        // with refresh set to false, so a plain load never asks the activity to refresh its goods
        // list.
        RetrofitFactory
                .getInstence()
                .API()
                .getShoppingCartData(parms)
                .compose(mActivity.setThread())
                .subscribe(new BaseObserver<List<CartItem>>() {
                    @Override
                    protected void onSuccees(List<CartItem> payFilesData) throws Exception {
                        mActivity.getCartItemListSuccess(payFilesData,false);
                    }

                    @Override
                    protected void onNoPass(String errorMsg) throws Exception {
                        mActivity.onError(errorMsg);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        if (isNetWorkError) {
                            mActivity.onError("网络不给力,请稍候重试");
                        } else {
                            mActivity.onError("请求服务器失败,请稍候重试");
                        }

                    }
                });
    }
    /**
     * 添加购物车数据
     */
    public void addShoppingCart(HashMap<String, Object> parms, boolean refreshGoodList) throws Exception {
        // The server answers with the updated cart list, which is passed on together with the
        // caller's flag. For example, addShoppingCart(parms, true) ends in
        // getCartItemListSuccess(list, true). refreshGoodList is captured by the anonymous
        // observer, so it must stay effectively final in this method.
        RetrofitFactory.getInstence().API().addShoppingCart(parms)
                .compose(mActivity.setThread())
                .subscribe(new BaseObserver<List<CartItem>>() {
                    @Override
                    protected void onSuccees(List<CartItem> payFilesData) throws Exception {
                        mActivity.getCartItemListSuccess(payFilesData,refreshGoodList);
                    }

                    @Override
                    protected void onNoPass(String errorMsg) throws Exception {
                        mActivity.onError(errorMsg);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        if (isNetWorkError) {
                            mActivity.onError("网络不给力,请稍候重试");
                        } else {
                            mActivity.onError("请求服务器失败,请稍候重试");
                        }

                    }
                });
    }

    /**
     * 删除购物车数据
     */
    public void deleteCartItem(HashMap<String, Object> parms, boolean refreshGoodList) throws Exception {

        // As in addShoppingCart, the reply is the cart list after the delete, and it is forwarded
        // with the caller's refreshGoodList flag.
        RetrofitFactory
                .getInstence()
                .API()
                .deleteCartItem(parms)
                .compose(mActivity.setThread())
                .subscribe(new BaseObserver<List<CartItem>>() {
                    @Override
                    protected void onSuccees(List<CartItem> payFilesData) throws Exception {

                        mActivity.getCartItemListSuccess(payFilesData,refreshGoodList);
                    }

                    @Override
                    protected void onNoPass(String errorMsg) throws Exception {
                        mActivity.onError(errorMsg);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        // Both the network and server messages go to onError, the single error
                        // sink for all four cart methods.
                        if (isNetWorkError)
                            mActivity.onError("网络不给力,请稍候重试");
                        else
                            mActivity.onError("请求服务器失败,请稍候重试");
                    }
                });
    }

    /**
     * 清空当前帐号下的购物车
     */
    public void deleteSogoCartAll(String memberUuid, String shopUuid) throws Exception {

        // Both ids are sent unchanged. The request covers every cart entry for that member and
        // shop pair.
        RetrofitFactory
                .getInstence()
                .API()
                .deleteSogoCartAll(memberUuid, shopUuid)
                .compose(mActivity.setThread())
                .subscribe(new BaseObserver<List<CartItem>>() {
                    @Override
                    protected void onSuccees(List<CartItem> payFilesData) throws Exception {
                        // The server's list is ignored. On success the activity gets a new empty
                        // list with refresh true, so its cart view is cleared even if the reply
                        // carried items.
                        mActivity.getCartItemListSuccess(new ArrayList<CartItem>(), true);
                    }

                    @Override
                    protected void onNoPass(String errorMsg) throws Exception {
                        mActivity.onError(errorMsg);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        if (isNetWorkError) {
                            mActivity.onError("网络不给力,请稍候重试");
                        } else {
                            mActivity.onError("请求服务器失败,请稍候重试");
                        }

                    }
                });

    }

    public void generateOrder(String payOrderId, String payPassword) {
        // This is the only method in the class with a try block. An exception thrown while
        // building or subscribing is printed and no fail callback runs, while the other methods
        // throw such exceptions to their caller.
        try {
            RetrofitFactory.getInstence()
                    .API()
                    .generateOrder(payOrderId, payPassword)
                    .compose(mActivity.setThread())
                    .subscribe(new BaseObserver<ZConsumerSale>(mActivity) {
                        @Override
                        protected void onSuccees(ZConsumerSale payFilesData) throws Exception {
                            mActivity.generateOrderSuccess(payFilesData);
                        }

                        @Override
                        protected void onNoPass(String errorMsg) throws Exception {
                            // Rejections and both kinds of failure all go to generateOrderFail.
                            // That gives the activity one place to handle any unsuccessful order
                            // generation.
                            mActivity.generateOrderFail(errorMsg);
                        }

                        @Override
                        protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                            if (isNetWorkError) {
                                mActivity.generateOrderFail("网络不给力,请稍候重试");
                            } else {
                                mActivity.generateOrderFail("请求服务器失败,请稍候重试");
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 提交支付
     *
     */
    public void submitOrder(HashMap<String,Object> map) throws Exception {
        // The map is sent exactly as built by the caller, and the String reply goes to
        // dealOrderSuccess.
        RetrofitFactory.getInstence()
                .API()
                .submitOrder(map)
                .compose(mActivity.setThread())
                .subscribe(new BaseObserver<String>(mActivity) {
                    @Override
                    protected void onSuccees(String payFilesData) throws Exception {
                        mActivity.dealOrderSuccess(payFilesData);
                    }

                    @Override
                    protected void onNoPass(String errorMsg) throws Exception {
                        // dealOrderFail receives errors from both submitOrder and insertOrder, so
                        // any per-step handling has to rely on the message text.
                        mActivity.dealOrderFail(errorMsg);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        if (isNetWorkError) {
                            mActivity.dealOrderFail("网络不给力,请稍候重试");
                        } else {
                            mActivity.dealOrderFail("请求服务器失败,请稍候重试");
                        }
                    }
                });
    }

    /**
     * 订单入库
     *
     */
    public void insertOrder(Order order) throws Exception {
        // The Order object is handed to insertOrder whole. Success goes to insertOrderSuccess,
        // kept separate from dealOrderSuccess.
        RetrofitFactory.getInstence()
                .API()
                .insertOrder(order)
                .compose(mActivity.setThread())
                .subscribe(new BaseObserver<String>(mActivity) {
                    @Override
                    protected void onSuccees(String payFilesData) throws Exception {

                        mActivity.insertOrderSuccess(payFilesData);
                    }

                    @Override
                    protected void onNoPass(String errorMsg) throws Exception {

                        // A rejection is reported through dealOrderFail, the same callback
                        // submitOrder uses, carrying the server's errorMsg.
                        mActivity.dealOrderFail(errorMsg);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        if (isNetWorkError) {
                            mActivity.dealOrderFail("网络不给力,请稍候重试");
                        } else {
                            mActivity.dealOrderFail("请求服务器失败,请稍候重试");
                        }
                    }
                });
    }

}
