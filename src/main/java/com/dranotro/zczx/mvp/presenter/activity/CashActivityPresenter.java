/*
 * Loads a member's cash balance data as a ZMember and passes it to CashActivity. Server rejections
 * go to onError with the server's message, and transport failures go to onFailure with fixed text.
 */
package com.dranotro.zczx.mvp.presenter.activity;

import com.dranotro.zczx.http.RetrofitFactory;
import com.dranotro.zczx.http.base.BaseObserver;
import com.dranotro.zczx.mvp.base.BasePresenter;
import com.dranotro.zczx.mvp.model.bean.ZMember;
import com.dranotro.zczx.mvp.view.activity.CashActivity;

public class CashActivityPresenter extends BasePresenter {
    protected CashActivity mActivity;
    public CashActivityPresenter(CashActivity activity) {
        mActivity = activity;
    }


    /**
     * userId is only forwarded to the API call; no callback reads it.
     */
    public void getCashBalance(final String userId) {
        try {
            // The whole chain sits in the try block, so a setup exception is only printed and the
            // activity gets no callback.
            RetrofitFactory.getInstence().API().getCashActivityDate(userId)
                    .compose(mActivity.setThread())
                    .subscribe(new BaseObserver<ZMember>(mActivity) {
                        @Override
                        protected void onSuccees(ZMember zMember) throws Exception {
                            mActivity.onSuccess(zMember);
                        }

                        @Override
                        protected void onNoPass(String msg) throws Exception {
                            mActivity.onError(msg);
                        }

                        @Override
                        protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                            // isNetWorkError alone selects between the "network is weak" and
                            // "request to server failed" messages; the Throwable is not passed on.
                            if (isNetWorkError){
                                mActivity.onFailure("网络不给力,请稍候重试");
                            }else {
                                mActivity.onFailure("请求服务器失败,请稍候重试");
                            }

                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
