/*
 * Loads one integral-shop item's details by id from the second Retrofit API and hands them to the
 * details activity. The request runs through the activity's setThread transformer, and each
 * outcome ends in getIntegralGoodsDetailsSuccess or getIntegralGoodsDetailsFail, with server
 * rejections and transport errors sharing the fail path.
 */
package com.dranotro.zczx.mvp.presenter.activity;

import com.dranotro.zczx.http.RetrofitFactory;
import com.dranotro.zczx.http.base.BaseObserver;
import com.dranotro.zczx.mvp.base.BasePresenter;
import com.dranotro.zczx.mvp.model.net.IntegralGoodsDetails;
import com.dranotro.zczx.mvp.view.activity.IntegralGoodsDetailsActivity;

public class IntegralGoodsDetailsActivityPresenter extends BasePresenter {

    private IntegralGoodsDetailsActivity mActivity;

    public IntegralGoodsDetailsActivityPresenter(IntegralGoodsDetailsActivity mActivity){
        this.mActivity = mActivity;
    }

    public void getIntegralGoodsDetails(int goodsId) throws Exception{
        RetrofitFactory.getInstence2().API2().getIntegralGoodsDetails(goodsId)
                .compose(mActivity.<IntegralGoodsDetails>setThread())
                .subscribe(new BaseObserver<IntegralGoodsDetails>() {
                    @Override
                    protected void onSuccees(IntegralGoodsDetails data) throws Exception {
                        mActivity.getIntegralGoodsDetailsSuccess(data);
                    }

                    @Override
                    protected void onNoPass(String message) {
                        mActivity.getIntegralGoodsDetailsFail(message);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean state) throws Exception {
                        // true gives the network-problem text, false the server-failure text.
                        if (state){
                            mActivity.getIntegralGoodsDetailsFail("网络不给力,请稍候重试");
                        }else {
                            mActivity.getIntegralGoodsDetailsFail("请求服务器失败,请稍候重试");
                        }
                    }
                });
    }
}
