/*
 * Drives the shopping cart and order creation for GoodsDetailsActivity against the remote API. The
 * four cart methods each send a request built from the RetrofitFactory singleton, compose in the
 * activity's setThread() transformer, and pass a cart item list plus a boolean to
 * getCartItemListSuccess; every cart rejection or failure goes to onError. generateOrder follows
 * the same chain but reports through its own generateOrderSuccess and generateOrderFail callbacks.
 */
package com.dranotro.zczx.mvp.presenter.activity;

import com.dranotro.zczx.http.RetrofitFactory;
import com.dranotro.zczx.http.base.BaseObserver;
import com.dranotro.zczx.mvp.base.BasePresenter;
import com.dranotro.zczx.mvp.model.net.CartItem;
import com.dranotro.zczx.mvp.model.net.ZConsumerSale;
import com.dranotro.zczx.mvp.view.activity.GoodsDetailsActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class GoodsDetailsActivityPresenter extends BasePresenter {
    protected GoodsDetailsActivity mActivity;

    public GoodsDetailsActivityPresenter(GoodsDetailsActivity mActivity) {
        this.mActivity = mActivity;
    }

    /**
     * The caller's map is sent to the API unchanged, and the result is delivered with false as the
     * second argument, whereas addShoppingCart and deleteCartItem pass the caller's
     * refreshGoodList through.
     */
    public void getShoppingCartData(HashMap<String, Object> mapObject) throws Exception {
        RetrofitFactory.getInstence().API().getShoppingCartData(mapObject)
                .compose(mActivity.setThread())
                .subscribe(new BaseObserver<List<CartItem>>() {

                    @Override
                    protected void onSuccees(List<CartItem> cartItemList) throws Exception {
                        mActivity.getCartItemListSuccess(cartItemList, false);
                    }

                    @Override
                    protected void onNoPass(String message) throws Exception {
                        // The server's rejection text goes through the same onError used for
                        // transport failures, so the view cannot tell the two cases apart.
                        mActivity.onError(message);
                    }

                    @Override
                    protected void onFailure(Throwable error, boolean networkError) throws Exception {
                        if (networkError) {
                            mActivity.onError("网络不给力,请稍候重试");
                        } else {
                            mActivity.onError("请求服务器失败,请稍候重试");
                        }
                    }
                });
    }

    /**
     * The map's keys are chosen by the caller and passed untouched; the server answers with a cart
     * item list, which is handed on together with refreshGoodList.
     */
    public void addShoppingCart(HashMap<String, Object> mapObject, boolean refreshGoodList) throws Exception {
        RetrofitFactory.getInstence().API().addShoppingCart(mapObject)
                .compose(mActivity.setThread())
                .subscribe(new BaseObserver<List<CartItem>>() {

                    @Override
                    protected void onSuccees(List<CartItem> cartItemList) throws Exception {
                        // refreshGoodList is captured by the anonymous observer, which compiles
                        // because the parameter is never reassigned and so is effectively final.
                        mActivity.getCartItemListSuccess(cartItemList, refreshGoodList);
                    }

                    @Override
                    protected void onNoPass(String message) throws Exception {
                        mActivity.onError(message);
                    }

                    @Override
                    protected void onFailure(Throwable error, boolean networkError) throws Exception {
                        if (networkError) {
                            mActivity.onError("网络不给力,请稍候重试");
                        } else {
                            mActivity.onError("请求服务器失败,请稍候重试");
                        }
                    }
                });
    }

    /**
     * Same flow as addShoppingCart; only the endpoint differs, and the server's returned list is
     * again forwarded as-is.
     */
    public void deleteCartItem(HashMap<String, Object> mapObject, boolean refreshGoodList) throws Exception {
        RetrofitFactory.getInstence().API().deleteCartItem(mapObject)
                .compose(mActivity.setThread())
                .subscribe(new BaseObserver<List<CartItem>>() {

                    @Override
                    protected void onSuccees(List<CartItem> cartItemList) throws Exception {
                        mActivity.getCartItemListSuccess(cartItemList, refreshGoodList);
                    }

                    @Override
                    protected void onNoPass(String message) throws Exception {
                        mActivity.onError(message);
                    }

                    @Override
                    protected void onFailure(Throwable error, boolean networkError) throws Exception {
                        if (networkError) {
                            mActivity.onError("网络不给力,请稍候重试");
                        } else {
                            mActivity.onError("请求服务器失败,请稍候重试");
                        }
                    }
                });
    }

    public void deleteSogoCartAll(String sogoShopId, String userId) throws Exception {
        RetrofitFactory.getInstence().API().deleteSogoCartAll(sogoShopId, userId)
                .compose(mActivity.setThread())
                .subscribe(new BaseObserver<List<CartItem>>() {

                    @Override
                    protected void onSuccees(List<CartItem> cartItemList) throws Exception {
                        // Whatever list the server returns is ignored: the view always gets a new
                        // empty list and true, e.g. clearing a cart of 5 items reports 0 items.
                        mActivity.getCartItemListSuccess(new ArrayList<CartItem>(), true);
                    }

                    @Override
                    protected void onNoPass(String message) throws Exception {
                        mActivity.onError(message);
                    }

                    @Override
                    protected void onFailure(Throwable error, boolean networkError) throws Exception {
                        if (networkError) {
                            mActivity.onError("网络不给力,请稍候重试");
                        } else {
                            mActivity.onError("请求服务器失败,请稍候重试");
                        }
                    }
                });
    }

    /**
     * Declares no checked exception: anything thrown while building or subscribing the request is
     * caught below and only printed, and in that case the view gets neither generateOrderSuccess
     * nor generateOrderFail.
     */
    public void generateOrder(String cartId, String goodsLocusId) {
        try {
            RetrofitFactory.getInstence().API().generateOrder(cartId, goodsLocusId)
                    .compose(mActivity.setThread())
                    .subscribe(new BaseObserver<ZConsumerSale>(mActivity) {
                        @Override
                        protected void onSuccees(ZConsumerSale zConsumerSale) throws Exception {
                            mActivity.generateOrderSuccess(zConsumerSale);
                        }

                        @Override
                        protected void onNoPass(String message) throws Exception {
                            // Rejection and both failure kinds end in generateOrderFail rather
                            // than onError, so order errors stay separate from cart errors in the
                            // view.
                            mActivity.generateOrderFail(message);
                        }

                        @Override
                        protected void onFailure(Throwable error, boolean networkError) throws Exception {
                            if (networkError) {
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


}
