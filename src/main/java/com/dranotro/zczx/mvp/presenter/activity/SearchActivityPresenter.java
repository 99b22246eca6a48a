/*
 * Sends three search requests and reports each result back to the SearchActivity held since
 * construction: goods by name, shops by a keyword map, and integral goods by keyword. Each method
 * builds its request through RetrofitFactory, composes it with the activity's setThread()
 * transformer, and subscribes a BaseObserver whose three callbacks split the outcome. Success goes
 * to a result-specific activity method, while a server rejection and a request failure both end in
 * searchFail. The calls are independent and may be made in any order, and the presenter keeps no
 * state besides the activity reference.
 */
package com.dranotro.zczx.mvp.presenter.activity;

import com.dranotro.zczx.http.RetrofitFactory;
import com.dranotro.zczx.http.base.BaseObserver;
import com.dranotro.zczx.mvp.base.BasePresenter;
import com.dranotro.zczx.mvp.model.net.GoodsDataBean;
import com.dranotro.zczx.mvp.model.net.HomeIntegralGoodsData;
import com.dranotro.zczx.mvp.model.net.SearchShopsData;
import com.dranotro.zczx.mvp.view.activity.SearchActivity;

import java.util.HashMap;

public class SearchActivityPresenter extends BasePresenter {

    /**
     * Set once in the constructor and dereferenced at once by every search method, so it must be
     * non-null before any search runs.
     */
    private SearchActivity mActivity;

    public SearchActivityPresenter(SearchActivity activity) {
        mActivity = activity;
    }

    /**
     * Uses the getInstence().API() client, unlike the other two searches, and hands the view only
     * the list taken from the response bean rather than the whole bean.
     */
    public void searchGoodsList(String goodsName, Integer page, Integer type) throws Exception {
        RetrofitFactory.getInstence().API()
                .searchGoodsList(goodsName, page, type)
                .compose(mActivity.<GoodsDataBean>setThread())
                .subscribe(new BaseObserver<GoodsDataBean>(mActivity) {
                    @Override
                    protected void onSuccees(GoodsDataBean goodsDataBean) throws Exception {
                        mActivity.searchGoodsListSuccess(goodsDataBean.getList());
                    }

                    @Override
                    protected void onNoPass(String msg) throws Exception {
                        mActivity.searchFail(msg);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        // The flag alone picks the text: a network error shows the poor-network
                        // message, and any other failure shows the server-failure message, both
                        // through searchFail; the Throwable is not passed on.
                        if (isNetWorkError) {
                            mActivity.searchFail("网络不给力,请稍候重试");
                        } else {
                            mActivity.searchFail("请求服务器失败,请稍候重试");
                        }
                    }
                });
    }

    /**
     * The map is sent unchanged as the query, so its keys must match what searchShopListByKeyword
     * expects; on success the whole SearchShopsData is forwarded.
     */
    public void searchShopList(HashMap<String, Object> map) throws Exception {
        RetrofitFactory.getInstence2().API2().searchShopListByKeyword(map)
                .compose(mActivity.<SearchShopsData>setThread())
                .subscribe(new BaseObserver<SearchShopsData>(mActivity) {
                    @Override
                    protected void onSuccees(SearchShopsData searchShopsData) throws Exception {
                        mActivity.searchShopListSuccess(searchShopsData);
                    }

                    @Override
                    protected void onNoPass(String msg) throws Exception {
                        mActivity.searchFail(msg);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        if (isNetWorkError) {
                            mActivity.searchFail("网络不给力,请稍候重试");
                        } else {
                            mActivity.searchFail("请求服务器失败,请稍候重试");
                        }
                    }
                });
    }

    /**
     * pageNum and pageSize are primitive ints, so unlike searchGoodsList's Integer page they can
     * never be null here.
     */
    public void getIntegralGoods(int pageNum, int pageSize, String keyword) throws Exception {
        RetrofitFactory.getInstence2()
                .API2()
                .searchIntegralGoodsListByKeyword(pageNum, pageSize, keyword)
                .compose(mActivity.<HomeIntegralGoodsData>setThread())
                .subscribe(new BaseObserver<HomeIntegralGoodsData>(mActivity) {
                    @Override
                    protected void onSuccees(HomeIntegralGoodsData homeIntegralGoodsData) throws Exception {
                        mActivity.searchIntegralGoodsListSuccess(homeIntegralGoodsData);
                    }

                    @Override
                    protected void onNoPass(String msg) throws Exception {

                        // The server's own rejection message reaches the view unchanged, as in the
                        // other two searches.
                        mActivity.searchFail(msg);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        if (isNetWorkError) {
                            mActivity.searchFail("网络不给力,请稍候重试");
                        } else {
                            mActivity.searchFail("请求服务器失败,请稍候重试");
                        }
                    }
                });
    }
}
