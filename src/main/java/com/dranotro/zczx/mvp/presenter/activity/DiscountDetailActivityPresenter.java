/*
 * Loads the details of one discount and passes the resulting ZDiscount to the discount detail
 * activity, or passes a message to its onNoPass or onFailure callback. The class does not extend
 * BasePresenter. It only holds the activity given at construction and uses it both for the
 * setThread() transformer and as the observer's argument.
 */
package com.dranotro.zczx.mvp.presenter.activity;

import com.dranotro.zczx.http.bean.DataInfo;
import com.dranotro.zczx.http.RetrofitFactory;
import com.dranotro.zczx.http.base.BaseObserver;
import com.dranotro.zczx.mvp.model.net.ZDiscount;
import com.dranotro.zczx.mvp.view.activity.DiscountDetailActivity;

import io.reactivex.Observable;

public class DiscountDetailActivityPresenter {

    private DiscountDetailActivity mActivity;

    public DiscountDetailActivityPresenter(DiscountDetailActivity activity) {
        mActivity = activity;
    }

    /**
     * arg is passed unchanged to lookDiscountDetail; exceptions raised while setting up the
     * request are printed and not rethrown, so the caller gets no sign of them.
     */
    public void getDiscountDetail(String arg){
        try {
            Observable<DataInfo<ZDiscount>> observable = RetrofitFactory.getInstence().API().lookDiscountDetail(arg);
            observable.compose(mActivity.setThread()).subscribe(new BaseObserver<ZDiscount>(mActivity) {
                @Override
                protected void onSuccees(ZDiscount zDiscount) throws Exception {
                    mActivity.getDiscountDetailSuccess(zDiscount);
                }

                @Override
                protected void onNoPass(String msg) throws Exception {
                    mActivity.onNoPass(msg);
                }

                @Override
                protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                    // The network-error flag picks which of the two fixed messages onFailure
                    // shows.
                    if(isNetWorkError){
                        mActivity.onFailure("网络不给力,请稍候重试");
                    }else{
                        mActivity.onFailure("请求服务器失败,请稍候重试");
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
