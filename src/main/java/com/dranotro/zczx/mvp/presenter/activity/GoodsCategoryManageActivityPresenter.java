/*
 * Manages a shop's goods categories through the remote API: listing them and adding, renaming or
 * deleting one, with results sent back to GoodsCategoryManageActivity. Every method follows the
 * same chain: build the call from the RetrofitFactory singleton, compose in the activity's
 * setThread() transformer, then subscribe a BaseObserver constructed with the activity. The three
 * write operations ignore the server's payload and all report through the single view method
 * addGoodsClassNameSuccess, told apart by an integer code, while rejections and failures all go to
 * onNoPass and onFailure.
 */
package com.dranotro.zczx.mvp.presenter.activity;

import com.dranotro.zczx.http.RetrofitFactory;
import com.dranotro.zczx.http.base.BaseObserver;
import com.dranotro.zczx.mvp.base.BasePresenter;
import com.dranotro.zczx.mvp.model.net.GoodsClass;
import com.dranotro.zczx.mvp.view.activity.GoodsCategoryManageActivity;

import java.util.List;

public class GoodsCategoryManageActivityPresenter extends BasePresenter {
    protected GoodsCategoryManageActivity mActivity;

    public GoodsCategoryManageActivityPresenter(GoodsCategoryManageActivity mActivity) {
        this.mActivity = mActivity;
    }

    /**
     * The request carries shopId; the decoded category list goes straight to the activity's
     * onSuccess with no filtering or sorting here.
     */
    public void getGoodsClassList(String shopId, int type) throws Exception {
        RetrofitFactory.getInstence().API().getGoodsClassList(shopId)
                .compose(mActivity.setThread())
                .subscribe(new BaseObserver<List<GoodsClass>>(mActivity) {
                    @Override
                    protected void onSuccees(List<GoodsClass> goodsClasses) throws Exception {
                        mActivity.onSuccess(goodsClasses);
                    }

                    @Override
                    protected void onNoPass(String message) throws Exception {
                        mActivity.onNoPass(message);
                    }

                    @Override
                    protected void onFailure(Throwable error, boolean networkError) throws Exception {
                        // The error object is dropped; only the networkError flag chooses between
                        // the two fixed user messages, and each method below repeats this mapping.
                        if (networkError) {
                            mActivity.onFailure("网络不给力,请稍候重试");
                        } else {
                            mActivity.onFailure("请求服务器失败,请稍候重试");
                        }
                    }
                });
    }

    public void addGoodsClassName(String shopId, String goodsClassName) throws Exception {
        // The API call takes the category name first and the shop id second, the reverse of this
        // method's own parameter order, so keep the arguments crossed when editing.
        RetrofitFactory.getInstence().API().addGoodsClassName(goodsClassName, shopId)
                .compose(mActivity.setThread())
                .subscribe(new BaseObserver<Object>(mActivity) {
                    @Override
                    protected void onSuccees(Object o) throws Exception {
                        // Code 1 marks an add; changeGoodsClassName sends 2 and deleteGoodsClass
                        // sends 3 to this same view method, so the activity has to branch on the
                        // number, e.g. a successful rename arrives as (2, the fixed rename text).
                        mActivity.addGoodsClassNameSuccess(1, "添加成功");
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

    public void changeGoodsClassName(String shopId, Integer goodsClassId, String goodsClassName) throws Exception {
        RetrofitFactory.getInstence().API().changeGoodsClassName(shopId, goodsClassId, goodsClassName)
                .compose(mActivity.setThread())
                .subscribe(new BaseObserver<Object>(mActivity) {
                    @Override
                    protected void onSuccees(Object o) throws Exception {
                        // The server's response object is discarded; only the fixed code 2 and its
                        // message reach the view.
                        mActivity.addGoodsClassNameSuccess(2, "修改成功");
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

    public void deleteGoodsClass(Integer goodsClassId) throws Exception {
        // Deletion is keyed by the category id alone, with no shop id, unlike the add and rename
        // calls.
        RetrofitFactory.getInstence().API().deleteGoodsClass(goodsClassId)
                .compose(mActivity.setThread())
                .subscribe(new BaseObserver<Object>(mActivity) {
                    @Override
                    protected void onSuccees(Object o) throws Exception {
                        mActivity.addGoodsClassNameSuccess(3, "删除成功");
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

}
