/*
 * Fetches a page of integral goods and the category list for MallHomeFragment through the second
 * Retrofit client, and hands each outcome back to the fragment. Each method builds one request,
 * applies the fragment's setThread() transformer with compose, and subscribes a BaseObserver whose
 * three hooks each map to one fragment callback. The presenter keeps no state besides the fragment
 * reference, so the two calls are independent and can run in either order.
 */
package com.dranotro.zczx.mvp.presenter.fragment;

import com.dranotro.zczx.http.RetrofitFactory;
import com.dranotro.zczx.http.base.BaseObserver;
import com.dranotro.zczx.mvp.base.BasePresenter;
import com.dranotro.zczx.mvp.model.net.Category;
import com.dranotro.zczx.mvp.model.net.HomeIntegralGoodsData;
import com.dranotro.zczx.mvp.view.fragment.MallHomeFragment;

import java.util.List;

public class MallHomeFragmentPresenter extends BasePresenter {

    /**
     * Set once in the constructor. Each request uses it to get its thread transformer and
     * activity, and each result is delivered back to it, so it must be non-null before any method
     * is called.
     */
    private MallHomeFragment mFragment;

    public MallHomeFragmentPresenter(MallHomeFragment fragment) {
        this.mFragment = fragment;

    }

    /**
     * pageOffset and pageLimit go to the service unchanged, so any paging arithmetic is the
     * caller's job. Every outcome reaches the fragment as either getGoodListSuccess or
     * getGoodListFail. Exceptions thrown while building the chain propagate to the caller.
     */
    public void getGoodsList(int pageOffset, int pageLimit, String accessToken) throws Exception {

        RetrofitFactory.getInstence2().API2()
                .getGoodsList(pageOffset, pageLimit, accessToken)
                .compose(mFragment.setThread())
                .subscribe(new BaseObserver<HomeIntegralGoodsData>(mFragment.getActivity()) {
                    @Override
                    protected void onSuccees(HomeIntegralGoodsData homeIntegralGoodsData) throws Exception {

                        mFragment.getGoodListSuccess(homeIntegralGoodsData);
                    }

                    @Override
                    protected void onNoPass(String response) throws Exception {
                        // The server's response string is forwarded as is, so the fragment shows
                        // or parses whatever text the server sent.
                        mFragment.getGoodListFail(response);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        // Both kinds of failure collapse into one fixed message: the network text
                        // when isNetWorkError is true, otherwise the server-failure text. The
                        // Throwable itself is not passed on.
                        if (isNetWorkError) {
                            mFragment.getGoodListFail("网络不给力,请稍候重试");

                        } else {
                            mFragment.getGoodListFail("请求服务器失败,请稍候重试");

                        }
                    }
                });

    }

    /**
     * Works like getGoodsList but takes no parameters. The parsed category list and both kinds of
     * failure text go to the getCategoryList callbacks.
     */
    public void getCategoryList() throws Exception {

        RetrofitFactory.getInstence2().API2()
                .getCategoryList()
                .compose(mFragment.setThread())
                .subscribe(new BaseObserver<List<Category>>(mFragment.getActivity()) {

                    @Override
                    protected void onSuccees(List<Category> list) throws Exception {
                        mFragment.getCategoryListSuccess(list);
                    }

                    @Override
                    protected void onNoPass(String response) throws Exception {
                        mFragment.getCategoryListFail(response);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        if (isNetWorkError) {
                            mFragment.getCategoryListFail("网络不给力,请稍候重试");

                        } else {
                            mFragment.getCategoryListFail("请求服务器失败,请稍候重试");

                        }
                    }
                });
    }
}
