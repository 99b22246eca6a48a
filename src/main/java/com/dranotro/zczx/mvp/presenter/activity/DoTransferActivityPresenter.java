/*
 * Sends a transfer request for the transfer activity, forwarding five values, one of them a
 * BigDecimal, and reports the outcome. A server rejection goes to the activity's onError, while a
 * failed request goes to onFailure with a message chosen by the network-error flag.
 */
package com.dranotro.zczx.mvp.presenter.activity;

import com.dranotro.zczx.http.bean.DataInfo;
import com.dranotro.zczx.http.RetrofitFactory;
import com.dranotro.zczx.http.base.BaseObserver;
import com.dranotro.zczx.mvp.base.BasePresenter;
import com.dranotro.zczx.mvp.view.activity.DoTransferActivity;

import java.math.BigDecimal;

import io.reactivex.Observable;

public class DoTransferActivityPresenter extends BasePresenter {

    private DoTransferActivity mActivity;

    public DoTransferActivityPresenter(DoTransferActivity activity) {
        mActivity = activity;
    }

    /**
     * The five arguments reach doTransfer in the same order, and this method checks none of them.
     * Exceptions thrown while building or subscribing to the request are printed and swallowed, so
     * the caller sees no failure from setup.
     */
    public void doTransfer(String arg1, BigDecimal arg2, String arg3, String arg4, String arg5) {
        try {
            Observable<DataInfo<String>> observable = RetrofitFactory.getInstence().API().doTransfer(arg1, arg2, arg3, arg4, arg5);
            observable.compose(mActivity.setThread()).subscribe(new BaseObserver<String>(mActivity) {
                @Override
                protected void onSuccees(String s) throws Exception {
                    mActivity.onSuccess(s);
                }

                @Override
                protected void onNoPass(String msg) throws Exception {
                    // The server's own message goes to onError, which is a separate callback from
                    // the onFailure used for request failures.
                    mActivity.onError(msg);
                }

                @Override
                protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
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
