/*
 * Requests the details of one integral order from the second Retrofit API and passes them to the
 * item-details activity. The id is turned into text for the call, the request runs through the
 * activity's setThread transformer, and every outcome ends in getItemDetailsSuccess or
 * getItemDetailsFail.
 */
package com.dranotro.zczx.mvp.presenter.activity;

import com.dranotro.zczx.http.RetrofitFactory;
import com.dranotro.zczx.http.base.BaseObserver;
import com.dranotro.zczx.mvp.base.BasePresenter;
import com.dranotro.zczx.mvp.model.net.IntegralitemCcs;
import com.dranotro.zczx.mvp.view.activity.IntegralItemDetailsActivity;

public class IntegralItemDetailsActivityPresenter extends BasePresenter {

    private IntegralItemDetailsActivity mActivity;

    public IntegralItemDetailsActivityPresenter(IntegralItemDetailsActivity mActivity){
        this.mActivity = mActivity;
    }

    public void getItemDetails(Integer orderId) throws Exception{
        // The Integer id is sent as its decimal text; for example, 42 becomes "42".
        RetrofitFactory.getInstence2().API2().getItemDetails(String.valueOf(orderId))
                .compose(mActivity.setThread())
                .subscribe(new BaseObserver<IntegralitemCcs>() {
                    @Override
                    protected void onSuccees(IntegralitemCcs data) throws Exception {
                        mActivity.getItemDetailsSuccess(data);
                    }

                    @Override
                    protected void onNoPass(String message) throws Exception {
                        mActivity.getItemDetailsFail(message);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean state) throws Exception {
                        // state chooses between the network-problem and server-failure texts, and
                        // both go to the same fail callback.
                        if (state){
                            mActivity.getItemDetailsFail("网络不给力,请稍候重试");
                        }else {
                            mActivity.getItemDetailsFail("请求服务器失败,请稍候重试");
                        }
                    }
                });
    }
}
