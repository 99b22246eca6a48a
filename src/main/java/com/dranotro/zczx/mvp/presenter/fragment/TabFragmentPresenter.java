/*
 * Fetches shop data for one category tab in TabFragment and delivers it, a rejection, or a failure
 * message to the fragment. The API object is looked up once and cached in a field. Errors thrown
 * while building the request propagate to the caller.
 */
package com.dranotro.zczx.mvp.presenter.fragment;

import com.dranotro.zczx.http.ResponseInfoApi;
import com.dranotro.zczx.http.RetrofitFactory;
import com.dranotro.zczx.http.base.BaseObserver;
import com.dranotro.zczx.mvp.base.BasePresenter;
import com.dranotro.zczx.mvp.model.net.ShopDataBean;
import com.dranotro.zczx.mvp.view.fragment.TabFragment;

import java.util.HashMap;

public class TabFragmentPresenter extends BasePresenter {
    private TabFragment mFragment;
    /**
     * Null until the first getCategoryShopData call, then reused by every later call.
     */
    private ResponseInfoApi  api;

    public TabFragmentPresenter(TabFragment mFragment) {
        this.mFragment = mFragment;
    }

    /**
     * The query map goes to the service unchanged, so the caller decides its keys and values.
     * Exceptions thrown while building or subscribing the chain escape through throws Exception.
     */
    public void getCategoryShopData(HashMap<String,Object> map) throws Exception {

        if (api==null){
            api = RetrofitFactory.getInstence().API();
        }
        api.getshop(map).
                compose(mFragment.setThread())
                .subscribe(new BaseObserver<ShopDataBean>(mFragment.getActivity()) {
                    @Override
                    protected void onSuccees(ShopDataBean shopDataBean) throws Exception {
                        mFragment.onSuccess(shopDataBean);
                    }

                    @Override
                    protected void onNoPass(String response) throws Exception {
                        mFragment.onNoPass(response);

                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        // The Throwable is dropped, and only one of two fixed messages reaches
                        // onFailure, depending on the network-error flag.
                        if (isNetWorkError){
                            mFragment.onFailure("网络不给力,请稍候重试");

                        }else {
                            mFragment.onFailure("请求服务器失败,请稍候重试");

                        }
                    }
                });
    }

}
