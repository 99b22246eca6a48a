/*
 * Loads the branch shops under a given shop and passes the list to BranchShopManageActivity.
 * Server rejections go to onError and transport failures go to onFailure.
 */
package com.dranotro.zczx.mvp.presenter.activity;

import com.dranotro.zczx.http.RetrofitFactory;
import com.dranotro.zczx.http.base.BaseObserver;
import com.dranotro.zczx.mvp.base.BasePresenter;
import com.dranotro.zczx.mvp.model.net.ShopsBean;
import com.dranotro.zczx.mvp.view.activity.BranchShopManageActivity;

import java.util.List;

public class BranchShopManageActivityPresenter extends BasePresenter {
    protected BranchShopManageActivity mActivity;
    public BranchShopManageActivityPresenter(BranchShopManageActivity activity) {
        mActivity = activity;
    }

    public void getBranchShops(String shopId)throws Exception {
    // shopId is forwarded unchanged; exceptions while building the call propagate through the
    // throws clause.
    RetrofitFactory.getInstence().API().getBranchShopsList(shopId)
            .compose(mActivity.setThread())
            .subscribe(new BaseObserver<List<ShopsBean>>(mActivity) {
                @Override
                protected void onSuccees(List<ShopsBean> shopsBeanList) throws Exception {
                    mActivity.getBranchShopsSuccess(shopsBeanList);
                }

                @Override
                protected void onNoPass(String msg) throws Exception {
                    // The server's rejection message is discarded. The activity always receives
                    // the fixed "network is weak, please retry" text here, even though the network
                    // did not fail.
                    mActivity.onError("网络不给力,请重试...");
                }

                @Override
                protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                    // A true isNetWorkError gives the network text, and anything else gives the
                    // "request to server failed" text.
                    if (isNetWorkError){
                        mActivity.onFailure("网络不给力,请稍候重试");
                    }else {
                        mActivity.onFailure("请求服务器失败,请稍候重试");
                    }
                }
            });
}
}
