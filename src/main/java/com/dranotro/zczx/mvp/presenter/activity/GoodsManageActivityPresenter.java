/*
 * Loads and changes a shop's goods for GoodsManageActivity: a paged goods listing, a discount
 * lookup, and manual delisting or relisting of a single item. Each method builds a request from
 * the RetrofitFactory singleton, composes in the activity's setThread() transformer and subscribes
 * a BaseObserver that forwards the result to the activity. The goods list reports through
 * onSuccess, onNoPass and onFailure, while the discount lookup and the two listing changes send
 * every rejection and failure to onError instead.
 */
package com.dranotro.zczx.mvp.presenter.activity;

import com.dranotro.zczx.http.RetrofitFactory;
import com.dranotro.zczx.http.base.BaseObserver;
import com.dranotro.zczx.mvp.base.BasePresenter;
import com.dranotro.zczx.mvp.model.net.GoodsDataBean;
import com.dranotro.zczx.mvp.model.net.ZDiscount;
import com.dranotro.zczx.mvp.view.activity.GoodsManageActivity;

import java.util.List;

public class GoodsManageActivityPresenter extends BasePresenter {

    /**
     * Package-private; set once in the constructor and used both for the request transformer and
     * for every callback.
     */
    GoodsManageActivity mActivity;

    public GoodsManageActivityPresenter(GoodsManageActivity mActivity) {
        this.mActivity = mActivity;
    }

    /**
     * pageNum and pageSize are passed to the API unchanged, with no range check here; the decoded
     * GoodsDataBean goes straight to onSuccess.
     */
    public void getGoods(String sogoShopId, int pageNum, int pageSize) throws Exception {
        RetrofitFactory.getInstence().API().getGoodsList(sogoShopId, pageNum, pageSize)
                .compose(mActivity.setThread())
                .subscribe(new BaseObserver<GoodsDataBean>(mActivity) {
                    @Override
                    protected void onSuccees(GoodsDataBean goods) throws Exception {
                        mActivity.onSuccess(goods);
                    }

                    @Override
                    protected void onNoPass(String message) throws Exception {
                        mActivity.onNoPass(message);
                    }

                    @Override
                    protected void onFailure(Throwable error, boolean networkError) throws Exception {
                        if (networkError) {
                            mActivity.onFailure("网络不给力,请稍候重试");
                        } else {
                            mActivity.onFailure("请求服务器失败,请稍候重试");
                        }
                    }
                });
    }

    /**
     * status is forwarded unchanged alongside the shop id, and the decoded discount list is handed
     * to getDiscountInfoSuccess.
     */
    public void getDiscountData(String sogoShopId, int status) throws Exception {
        RetrofitFactory.getInstence().API().getDiscountInfo(sogoShopId, status)
                .compose(mActivity.setThread())
                .subscribe(new BaseObserver<List<ZDiscount>>(mActivity) {

                    @Override
                    protected void onSuccees(List<ZDiscount> discountList) throws Exception {
                        mActivity.getDiscountInfoSuccess(discountList);
                    }

                    @Override
                    protected void onNoPass(String message) throws Exception {
                        // From here down, rejections and failures use onError rather than the
                        // onNoPass and onFailure pair used by getGoods.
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

    //手动下架
    public void soldOutGoods(Integer goodsId, String sogoShopId, String userId) {
        // Exceptions thrown while building or subscribing the request are caught and only printed,
        // so the caller never sees them and the view gets no callback; shelvesGoods instead
        // declares throws Exception and leaves them to the caller.
        try {
            RetrofitFactory.getInstence().API().soldOutGoods(goodsId, sogoShopId, userId)
                    .compose(mActivity.setThread())
                    .subscribe(new BaseObserver<String>() {
                        @Override
                        protected void onSuccees(String data) throws Exception {
                            // The string payload from the server is forwarded to the view
                            // unchanged.
                            mActivity.soldOutGoodsSuccess(data);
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
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //手动上架
    public void shelvesGoods(Integer goodsId, String sogoShopId, String bufferTime, String userId) throws Exception {
        // bufferTime is sent to the API as the exact string given, with no parsing or validation
        // here; the success string is forwarded to shelvesGoodsSuccess.
        RetrofitFactory.getInstence().API().shelvesGoods(goodsId, sogoShopId, bufferTime, userId)
                .compose(mActivity.setThread())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    protected void onSuccees(String data) throws Exception {
                        mActivity.shelvesGoodsSuccess(data);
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
}
