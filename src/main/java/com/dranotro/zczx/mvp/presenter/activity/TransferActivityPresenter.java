/*
 * Fetches the member's cash balance data for the transfer screen and hands the ZMember result, the
 * server error text, or a fixed failure message to the activity.
 */
package com.dranotro.zczx.mvp.presenter.activity;

import com.dranotro.zczx.http.RetrofitFactory;
import com.dranotro.zczx.http.base.BaseObserver;
import com.dranotro.zczx.mvp.base.BasePresenter;
import com.dranotro.zczx.mvp.model.bean.ZMember;
import com.dranotro.zczx.mvp.view.activity.TransferActivity;

public class TransferActivityPresenter extends BasePresenter {
    /**
     * Activity that supplies the thread transformer and receives every callback.
     */
    protected TransferActivity mActivity;

    public TransferActivityPresenter(TransferActivity activity) {
        mActivity = activity;
    }

    /**
     * key is the only request parameter; the activity's setThread() transformer is applied before
     * the BaseObserver subscribes.
     */
    public void getCashBalance(String key) {
        try {
            RetrofitFactory.getInstence()
                    .API()
                    .getCashActivityDate(key)
                    .compose(mActivity.setThread())
                    .subscribe(new BaseObserver<ZMember>(mActivity) {
                        @Override
                        protected void onSuccees(ZMember result) throws Exception {
                            mActivity.onSuccess(result);
                        }

                        @Override
                        protected void onNoPass(String error) throws Exception {
                            mActivity.onError(error);
                        }

                        @Override
                        protected void onFailure(Throwable e, boolean netWork) throws Exception {
                            // The netWork flag picks one of two fixed messages for onFailure;
                            // exceptions during setup are printed below and never reach the
                            // caller.
                            if (netWork)
                                mActivity.onFailure("网络不给力,请稍候重试");
                            else
                                mActivity.onFailure("请求服务器失败,请稍候重试");
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
