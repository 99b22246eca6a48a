/*
 * Places an order by sending an ExchangeParamBody to doPay on the second Retrofit factory and API.
 * The resulting Integralitem, or an error message, is reported to the order activity through
 * doPaySuccess or doPayFail.
 */
package com.dranotro.zczx.mvp.presenter.activity;

import com.dranotro.zczx.http.bean.DataInfo;
import com.dranotro.zczx.http.RetrofitFactory;
import com.dranotro.zczx.http.base.BaseObserver;
import com.dranotro.zczx.mvp.base.BasePresenter;
import com.dranotro.zczx.mvp.model.bean.ExchangeParamBody;
import com.dranotro.zczx.mvp.model.net.Integralitem;
import com.dranotro.zczx.mvp.view.activity.CreateOrderActivty;

import io.reactivex.Observable;

public class CreateOrderActivtyPresenter extends BasePresenter {

    private CreateOrderActivty mActivity;

    public CreateOrderActivtyPresenter(CreateOrderActivty activty) {
        mActivity = activty;
    }

    public void doPay(ExchangeParamBody paramBody) throws Exception {
        Observable<DataInfo<Integralitem>> observable = RetrofitFactory.getInstence2().API2().doPay(paramBody);
        // The observer is built with BaseObserver's no-argument constructor, so the activity is
        // not handed to it; only these callbacks refer to the activity.
        observable.compose(mActivity.setThread()).subscribe(new BaseObserver<Integralitem>() {
            @Override
            protected void onSuccees(Integralitem integralitem) throws Exception {
                mActivity.doPaySuccess(integralitem);
            }

            @Override
            protected void onNoPass(String msg) throws Exception {
                // Rejections and failures both end in doPayFail, so the activity sees a single
                // error path whose message differs by case.
                mActivity.doPayFail(msg);
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                if(isNetWorkError){
                    mActivity.doPayFail("网络不给力,请稍候重试");
                }else{
                    mActivity.doPayFail("请求服务器失败,请稍候重试");
                }
            }
        });
    }
}
