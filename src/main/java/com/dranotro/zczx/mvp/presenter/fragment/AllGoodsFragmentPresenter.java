/*
 * Loads data for a goods-listing fragment: one page of integral goods filtered by category, and
 * the list of categories. Both requests go through the second Retrofit instance,
 * getInstence2().API2(), and pass through the fragment's setThread() transformer. They report back
 * to the held fragment through paired success and fail callbacks. Neither method catches
 * exceptions; any raised while building or subscribing a request reaches the caller through the
 * throws clause.
 */
package com.dranotro.zczx.mvp.presenter.fragment;

import com.dranotro.zczx.http.RetrofitFactory;
import com.dranotro.zczx.http.base.BaseObserver;
import com.dranotro.zczx.mvp.base.BasePresenter;
import com.dranotro.zczx.mvp.model.net.Category;
import com.dranotro.zczx.mvp.model.net.HomeIntegralGoodsData;
import com.dranotro.zczx.mvp.view.fragment.AllGoodsFragment;

import java.util.List;

/**
 * 比价Presenter
 */

public class AllGoodsFragmentPresenter extends BasePresenter {

    /**
     * The view that receives every result; set once in the constructor.
     */
    private AllGoodsFragment mFragment;

    public AllGoodsFragmentPresenter(AllGoodsFragment fragment){
        this.mFragment = fragment;
    }

    /**
     * 获取全部积分商品
     * @param pageNum
     * @param pageSize
     * @param categoryId
     * @throws Exception
     */
    public void getIntegralGoods(int pageNum, int pageSize, String categoryId)throws Exception{
        // pageNum, pageSize and categoryId are forwarded unchanged to getGoodsList; paging bounds
        // are left to the caller and the server.
        RetrofitFactory.getInstence2().API2()
                .getGoodsList(pageNum, pageSize, categoryId)
                .compose(mFragment.setThread())
                .subscribe(new BaseObserver<HomeIntegralGoodsData>(mFragment.getActivity()) {
                    @Override
                    protected void onSuccees(HomeIntegralGoodsData goods) throws Exception {
                        mFragment.getGoodListSuccess(goods);
                    }

                    @Override
                    protected void onNoPass(String error) throws Exception {
                        // Business rejections and both transport failure messages all land in
                        // getGoodListFail, so the fragment only ever sees a message string.
                        mFragment.getGoodListFail(error);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean netWorkError) throws Exception {
                        if (netWorkError) {
                            mFragment.getGoodListFail("网络不给力,请稍候重试");
                        } else {
                            mFragment.getGoodListFail("请求服务器失败,请稍候重试");
                        }
                    }
                });
    }

    /**
     * 获取商品分类信息列表
     * @throws Exception
     */
    public void getCategoryList() throws Exception {
        RetrofitFactory.getInstence2().API2()
                .getCategoryList()
                .compose(mFragment.setThread())
                .subscribe(new BaseObserver<List<Category>>(mFragment.getActivity()) {
                    @Override
                    protected void onSuccees(List<Category> categoryBeans) throws Exception {
                        // Hands the category list over as received, without sorting or filtering.
                        mFragment.getCategoryListSuccess(categoryBeans);
                    }

                    @Override
                    protected void onNoPass(String error) throws Exception {
                        mFragment.getCategoryListFail(error);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean netWorkError) throws Exception {
                        // Network errors and other failures differ only in the message text given
                        // to getCategoryListFail.
                        if (netWorkError) {
                            mFragment.getCategoryListFail("网络不给力,请稍候重试");
                        } else {
                            mFragment.getCategoryListFail("请求服务器失败,请稍候重试");
                        }
                    }
                });
    }
}
