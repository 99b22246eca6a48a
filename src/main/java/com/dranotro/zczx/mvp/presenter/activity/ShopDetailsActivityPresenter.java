/*
 * Loads a shop's details and its goods list, reads and changes the user's shopping cart for that
 * shop, and places an order, each with one call on the Retrofit API from RetrofitFactory. Every
 * request is composed with the activity's setThread transformer and subscribed with a BaseObserver
 * whose three callbacks send the outcome back to the held ShopDetailsActivity. onSuccees passes
 * the parsed data, onNoPass passes the server's error text, and onFailure picks one of two fixed
 * messages by whether the failure was a network error. Loading, adding, deleting and clearing the
 * cart all report through getCartItemListSuccess, so the activity has one path for updating the
 * cart.
 */
package com.dranotro.zczx.mvp.presenter.activity;

import com.dranotro.zczx.http.RetrofitFactory;
import com.dranotro.zczx.http.base.BaseObserver;
import com.dranotro.zczx.mvp.base.BasePresenter;
import com.dranotro.zczx.mvp.model.net.CartItem;
import com.dranotro.zczx.mvp.model.net.GoodsDataBean;
import com.dranotro.zczx.mvp.model.net.ShopsBeanh;
import com.dranotro.zczx.mvp.model.net.ZConsumerSale;
import com.dranotro.zczx.mvp.view.activity.ShopDetailsActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 商铺详情
 */

public class ShopDetailsActivityPresenter extends BasePresenter {
    /**
     * The view that every callback reports to. It is set once in the constructor and also supplies
     * the thread transformer for each request.
     */
    protected ShopDetailsActivity mActivity;

    /**
     * Shared between the add and delete methods and their callbacks. Each method clears it before
     * it subscribes. A success callback sets it true, and a rejected or failed request sets it
     * false. The clear-cart error callbacks also set it false.
     */
    protected boolean isAddSuccess = false;

    public ShopDetailsActivityPresenter(ShopDetailsActivity activity) {
        mActivity = activity;
    }

    /*获取商铺详情*/
    public void getshopdeta(String shopIdLower) {
        // Only exceptions thrown while building or subscribing the request are caught and printed
        // here. Errors from the request itself arrive through the observer callbacks instead.
        try {
            RetrofitFactory.getInstence()
                    .API()
                    .getshopdetail(shopIdLower)
                    .compose(mActivity.setThread())
                    .subscribe(new BaseObserver<ShopsBeanh>(mActivity) {
                        @Override
                        protected void onSuccees(ShopsBeanh shopsBean) throws Exception {
                            mActivity.onSuccess(shopsBean);
                        }

                        @Override
                        protected void onNoPass(String error) throws Exception {
                            mActivity.onNoPass(error);
                        }

                        @Override
                        protected void onFailure(Throwable e, boolean netWorkError) throws Exception {
                            // A network error gets the poor-connection message, and any other
                            // failure gets the server-request-failed message.
                            if (netWorkError) {
                                mActivity.onFailure("网络不给力,请稍候重试");
                            } else {
                                mActivity.onFailure("请求服务器失败,请稍候重试");
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Passes indexInner and count to getGoodsList unchanged. Unlike the shop-details call, setup
     * exceptions propagate to the caller, and every error is routed to onError.
     */
    public void getGoodsData(String shopId, Integer indexInner, Integer count) throws Exception {
        RetrofitFactory.getInstence()
                .API()
                .getGoodsList(shopId, indexInner, count)
                .compose(mActivity.setThread())
                .subscribe(new BaseObserver<GoodsDataBean>() {
                    @Override
                    protected void onSuccees(GoodsDataBean data) throws Exception {
                        mActivity.getGoodsDataSuccess(data);
                    }

                    @Override
                    protected void onNoPass(String error) throws Exception {
                        mActivity.onError(error);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean netWorkError) throws Exception {
                        if (netWorkError) {
                            mActivity.onError("网络不给力,请稍候重试");
                        } else {
                            mActivity.onError("请求服务器失败,请稍候重试");
                        }
                    }
                });
    }

    /**
     * 获取购物车数据
     */
    public void getShoppingCartData(HashMap<String, Object> hashMap) throws Exception {
        // Sends the caller's map as the cart query. On success the list is forwarded with the
        // refresh flag fixed to true, so a plain load always refreshes the goods list counts as
        // well.
        RetrofitFactory.getInstence()
                .API()
                .getShoppingCartData(hashMap)
                .compose(mActivity.setThread())
                .subscribe(new BaseObserver<List<CartItem>>() {
                    @Override
                    protected void onSuccees(List<CartItem> str) throws Exception {
                        mActivity.getCartItemListSuccess(str, true);
                    }

                    @Override
                    protected void onNoPass(String error) throws Exception {
                        mActivity.onError(error);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean netWorkError) throws Exception {
                        if (netWorkError) {
                            mActivity.onError("网络不给力,请稍候重试");
                        } else {
                            mActivity.onError("请求服务器失败,请稍候重试");
                        }
                    }
                });
    }

    /**
     * 添加商品到购物车
     * @param refreshGoodList 是否刷新商品列表数量
     */
    public boolean addShoppingCart(HashMap<String, Object> hashMap, boolean refreshGoodList) throws Exception {
        // Reset before the request so that a value left by an earlier add or delete is not carried
        // into this one.
        isAddSuccess = false;

        RetrofitFactory.getInstence()
                .API()
                .addShoppingCart(hashMap)
                .compose(mActivity.setThread())
                .subscribe(new BaseObserver<List<CartItem>>() {
                    @Override
                    protected void onSuccees(List<CartItem> str) throws Exception {
                        isAddSuccess = true;
                        // refreshGoodList is passed straight through, so the caller decides
                        // whether the goods list counts are refreshed along with the cart.
                        mActivity.getCartItemListSuccess(str, refreshGoodList);
                    }

                    @Override
                    protected void onNoPass(String error) throws Exception {
                        isAddSuccess = false;

                        mActivity.onError(error);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean netWorkError) throws Exception {
                        isAddSuccess = false;

                        if (netWorkError) {
                            mActivity.onError("网络不给力,请稍候重试");
                        } else {
                            mActivity.onError("请求服务器失败,请稍候重试");
                        }
                    }
                });

        return isAddSuccess;
    }

    /**
     * 删除购物车商品
     * @param refreshGoodList 是否刷新商品列表数量
     */
    public boolean deleteCartItem(HashMap<String, Object> hashMap, boolean refreshGoodList) throws Exception {
        // Follows addShoppingCart step for step but calls deleteCartItem. The server answers with
        // the resulting cart list, which is forwarded the same way.
        isAddSuccess = false;

        RetrofitFactory.getInstence()
                .API()
                .deleteCartItem(hashMap)
                .compose(mActivity.setThread())
                .subscribe(new BaseObserver<List<CartItem>>() {
                    @Override
                    protected void onSuccees(List<CartItem> str) throws Exception {
                        isAddSuccess = true;
                        mActivity.getCartItemListSuccess(str, refreshGoodList);
                    }

                    @Override
                    protected void onNoPass(String error) throws Exception {
                        isAddSuccess = false;

                        mActivity.onError(error);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean netWorkError) throws Exception {
                        isAddSuccess = false;

                        if (netWorkError) {
                            mActivity.onError("网络不给力,请稍候重试");
                        } else {
                            mActivity.onError("请求服务器失败,请稍候重试");
                        }
                    }
                });

        return isAddSuccess;
    }

    /**
     * 清空该商铺购物车
     */
    public void deleteSogoCartAll(String cuserName, String shopId) throws Exception {
        // Clears the cart for the user cuserName in the given shop only.
        RetrofitFactory.getInstence()
                .API()
                .deleteSogoCartAll(cuserName, shopId)
                .compose(mActivity.setThread())
                .subscribe(new BaseObserver<List<CartItem>>() {
                    @Override
                    protected void onSuccees(List<CartItem> str) throws Exception {
                        // The returned list is not used. An empty list is passed with refresh
                        // true, so after a successful clear the view is told that this shop's cart
                        // is empty.
                        mActivity.getCartItemListSuccess(new ArrayList<CartItem>(), true);
                    }

                    @Override
                    protected void onNoPass(String error) throws Exception {
                        isAddSuccess = false;
                        mActivity.onError(error);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean netWorkError) throws Exception {
                        isAddSuccess = false;
                        if (netWorkError) {
                            mActivity.onError("网络不给力,请稍候重试");
                        } else {
                            mActivity.onError("请求服务器失败,请稍候重试");
                        }
                    }
                });
    }

    //生成订单
    public void generateOrder(String ZConsumer_id, String ZConsumerSaleGoods){
        // As in the shop-details call, only exceptions raised while setting up the request are
        // caught.
        try{
            RetrofitFactory.getInstence()
                    .API()
                    .generateOrder(ZConsumer_id,ZConsumerSaleGoods )
                    .compose(mActivity.setThread())
                    .subscribe(new BaseObserver<ZConsumerSale>(mActivity) {
                        @Override
                        protected void onSuccees(ZConsumerSale zConsumerSale) throws Exception {
                            mActivity.generateOrderSuccess(zConsumerSale);
                        }

                        @Override
                        protected void onNoPass(String error) throws Exception {
                            // Both a server rejection and a transport failure end in
                            // generateOrderFail, so the activity handles a failed order in one
                            // place.
                            mActivity.generateOrderFail(error);
                        }

                        @Override
                        protected void onFailure(Throwable e, boolean netWorkError) throws Exception {
                            if (netWorkError)
                                mActivity.generateOrderFail("网络不给力,请稍候重试");
                            else
                                mActivity.generateOrderFail("请求服务器失败,请稍候重试");
                        }
                    });
        }catch(Exception e){
            e.printStackTrace();
        }
    }

}
