/*
 * Fetches the cash balance data for the commission screen as a ZMember and passes it to the
 * activity. Every error path, whether a server rejection or a failed request, ends in the
 * activity's single onError callback with a message.
 */
package com.dranotro.zczx.mvp.presenter.activity;

import com.dranotro.zczx.http.bean.DataInfo;
import com.dranotro.zczx.http.RetrofitFactory;
import com.dranotro.zczx.http.base.BaseObserver;
import com.dranotro.zczx.mvp.base.BasePresenter;
import com.dranotro.zczx.mvp.model.bean.ZMember;
import com.dranotro.zczx.mvp.view.activity.CommissionActivity;

import io.reactivex.Observable;

public class CommissionActivityPresenter extends BasePresenter {

    private CommissionActivity mActivity;


    public CommissionActivityPresenter(CommissionActivity activity) {
        mActivity = activity;
    }


    /**
     * arg is forwarded unchanged to getCashActivityDate.
     */
    public void getCashBalance(String arg) {
        // Exceptions thrown while building or subscribing to the request are printed and swallowed
        // here; errors that arrive later go through the observer callbacks instead.
        try {
            Observable<DataInfo<ZMember>> observable = RetrofitFactory.getInstence().API().getCashActivityDate(arg);
            observable.compose(mActivity.setThread()).subscribe(new BaseObserver<ZMember>(mActivity) {
                @Override
                protected void onSuccees(ZMember zmember) throws Exception {
                    mActivity.onSuccess(zmember);
                }

                @Override
                protected void onNoPass(String msg) throws Exception {
                    // The server's rejection message reaches the activity through the same onError
                    // as the fixed failure texts.
                    mActivity.onError(msg);
                }

                @Override
                protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                    if(isNetWorkError){
                        mActivity.onError("网络不给力,请稍候重试");
                    }else{
                        mActivity.onError("请求服务器失败,请稍候重试");
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
