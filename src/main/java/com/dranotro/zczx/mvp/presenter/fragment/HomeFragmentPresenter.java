/*
 * Fetches the home screen's data: banner slides, categories, a shop list built from a query map, a
 * business-district listing, and the member's wallet. Every request passes through the fragment's
 * setThread() transformer and is subscribed with a BaseObserver built on the host activity, which
 * routes results to the held fragment. The first three methods share one API object created lazily
 * in the api field. getSogoInfo and queryMember instead ask RetrofitFactory for it on every call.
 * All five declare throws Exception and catch nothing.
 */
package com.dranotro.zczx.mvp.presenter.fragment;

import com.dranotro.zczx.http.ResponseInfoApi;
import com.dranotro.zczx.http.RetrofitFactory;
import com.dranotro.zczx.http.base.BaseObserver;
import com.dranotro.zczx.mvp.base.BasePresenter;
import com.dranotro.zczx.mvp.model.bean.ZMember;
import com.dranotro.zczx.mvp.model.net.AdBannerBean;
import com.dranotro.zczx.mvp.model.net.CategoryBean;
import com.dranotro.zczx.mvp.model.net.ShopDataBean;
import com.dranotro.zczx.mvp.model.net.ShopsBean;
import com.dranotro.zczx.mvp.view.fragment.HomeFragment;

import java.util.HashMap;
import java.util.List;

/**
 * 主页Presenter
 */

public class HomeFragmentPresenter extends BasePresenter {

    /**
     * The only view; every callback below reports to it.
     */
    private HomeFragment mFragment;
    /**
     * Null until the first of getHomeDate, getCategoryData or getShopData runs, then reused by all
     * three.
     */
    private ResponseInfoApi api;

    public HomeFragmentPresenter(HomeFragment fragment) {
        this.mFragment = fragment;
    }

    public void getHomeDate() throws Exception {
        // Each of the three shared-API methods repeats this check because any of them may be
        // called first.
        if (null == api) {
            api = RetrofitFactory.getInstence().API();
        }
        api.getSlide()
                .compose(mFragment.setThread())
                .subscribe(new BaseObserver<List<AdBannerBean>>(mFragment.getActivity()) {
                    @Override
                    protected void onSuccees(List<AdBannerBean> banners) throws Exception {
                        // Banner results go to onSuccess, the same fragment method name that
                        // getSogoInfo uses to deliver a ShopsBean.
                        mFragment.onSuccess(banners);
                    }

                    @Override
                    protected void onNoPass(String error) throws Exception {
                        // Banner failures, whether rejections or transport errors, all go to
                        // getHomeDataFail.
                        mFragment.getHomeDataFail(error);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean netWorkError) throws Exception {
                        if (netWorkError) {
                            mFragment.getHomeDataFail("网络不给力,请稍候重试");
                        } else {
                            mFragment.getHomeDataFail("请求服务器失败,请稍候重试");
                        }
                    }
                });
    }

    public void getCategoryData() throws Exception {
        if (api == null) {
            api = RetrofitFactory.getInstence().API();
        }
        api.getCaregory()
                .compose(mFragment.setThread())
                .subscribe(new BaseObserver<List<CategoryBean>>(mFragment.getActivity()) {
                    @Override
                    protected void onSuccees(List<CategoryBean> banners) throws Exception {
                        // Categories are delivered through onSuccess2, and their failures go to
                        // getCategoryDataFail, kept apart from banner failures.
                        mFragment.onSuccess2(banners);
                    }

                    @Override
                    protected void onNoPass(String error) throws Exception {
                        mFragment.getCategoryDataFail(error);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean netWorkError) throws Exception {
                        if (netWorkError) {
                            mFragment.getCategoryDataFail("网络不给力,请稍候重试");
                        } else {
                            mFragment.getCategoryDataFail("请求服务器失败,请稍候重试");
                        }
                    }
                });
    }

    public void getShopData(HashMap<String, Object> maps) throws Exception {
        if (api == null) {
            api = RetrofitFactory.getInstence().API();
        }

        // The query map is sent as the caller built it; no keys are added or checked.
        api.getshop(maps)
                .compose(mFragment.setThread())
                .subscribe(new BaseObserver<ShopDataBean>(mFragment.getActivity()) {
                    @Override
                    protected void onSuccees(ShopDataBean s) throws Exception {
                        mFragment.onSuccess3(s);
                    }

                    @Override
                    protected void onNoPass(String error) throws Exception {
                        // Shop-list errors share onNoPass and onFailure with getSogoInfo, so these
                        // callbacks alone do not tell the fragment which of the two requests
                        // failed.
                        mFragment.onNoPass(error);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean netWorkError) throws Exception {
                        if (netWorkError) {
                            mFragment.onFailure("网络不给力,请稍候重试");
                        } else {
                            mFragment.onFailure("请求服务器失败,请稍候重试");
                        }
                    }
                });
    }

    /**
     * 获取商圈数据
     *
     * @param sogoBazaar 商圈标识符号
     */
    public void getSogoInfo(String sogoBazaar) throws Exception {
        // Gets the API from RetrofitFactory directly instead of using the cached api field.
        RetrofitFactory.getInstence().API()
                .getSogoInfo(sogoBazaar)
                .compose(mFragment.setThread())
                .subscribe(new BaseObserver<ShopsBean>(mFragment.getActivity()) {
                    @Override
                    protected void onSuccees(ShopsBean shopsBean) throws Exception {
                        mFragment.onSuccess(shopsBean);
                    }

                    @Override
                    protected void onNoPass(String error) throws Exception {
                        mFragment.onNoPass(error);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean netWorkError) throws Exception {
                        if (netWorkError) {
                            mFragment.onFailure("网络不给力,请稍候重试");
                        } else {
                            mFragment.onFailure("请求服务器失败,请稍候重试");
                        }
                    }
                });
    }

    /**
     * 根据会员id查询钱包数据
     *
     * @param memberId
     * @throws Exception
     */
    public void queryMember(String memberId) throws Exception {
        // The wallet lookup is keyed only by memberId; rejections go to onError and transport
        // errors to onFailure.
        RetrofitFactory.getInstence().API().getWalletData(memberId)
                .compose(mFragment.setThread())
                .subscribe(new BaseObserver<ZMember>(mFragment.getActivity()) {
                    // These overrides drop the throws clause of the methods they override, which
                    // Java allows; the fragment methods called inside therefore cannot throw
                    // checked exceptions.
                    @Override
                    protected void onSuccees(ZMember zMember) {
                        mFragment.queryMemberSuccess(zMember);
                    }

                    @Override
                    protected void onNoPass(String error) {
                        mFragment.onError(error);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean netWorkError) {
                        // Only the message text differs between the two failure kinds; the
                        // Throwable is not passed to the fragment.
                        if (netWorkError) {
                            mFragment.onFailure("网络不给力,请稍候重试");
                        } else {
                            mFragment.onFailure("请求服务器失败,请稍候重试");
                        }
                    }
                });
    }
}
