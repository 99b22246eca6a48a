/*
 * Loads transaction and commission detail records for the trade-detail screen. Four methods call
 * different API endpoints but share one pattern: apply the activity's setThread() transformer,
 * subscribe a BaseObserver, and forward the result, the server error text, or one of two fixed
 * failure messages to the activity. The first two catch and print exceptions from building the
 * call, while the last two declare throws Exception and leave them to the caller.
 */
package com.dranotro.zczx.mvp.presenter.activity;

import com.dranotro.zczx.http.RetrofitFactory;
import com.dranotro.zczx.http.base.BaseObserver;
import com.dranotro.zczx.mvp.base.BasePresenter;
import com.dranotro.zczx.mvp.model.net.ZRecEarnings;
import com.dranotro.zczx.mvp.model.net.ZTransferDetail;
import com.dranotro.zczx.mvp.view.activity.TradeDetailActivity;

public class TradeDetailActivityPresenter extends BasePresenter {
    private TradeDetailActivity mActivity;

    public TradeDetailActivityPresenter(TradeDetailActivity mActivity) {
        this.mActivity = mActivity;
    }

    /**
     * Passes key, value and pageNum to getTradeDetailOld and forwards the ZTransferDetail page to
     * onSuccess.
     */
    public void getTradeDetailData(String key, String value, Integer pageNum) {
        try {
            RetrofitFactory.getInstence()
                    .API()
                    .getTradeDetailOld(
                            key, value,pageNum)
                    .compose(mActivity.setThread())
                    .subscribe(new BaseObserver<ZTransferDetail>(mActivity) {
                        @Override
                        protected void onSuccees(ZTransferDetail result) throws Exception {
                            mActivity.onSuccess(result);
                        }

                        @Override
                        protected void onNoPass(String error) throws Exception {
                            mActivity.onError(error);
                        }

                        @Override
                        protected void onFailure(Throwable e, boolean netWork) throws Exception {
                            // True and false for netWork each pick a fixed message, and both go to
                            // onFailure rather than onError, so the activity can tell transport
                            // failures from server rejections.
                            if (netWork)
                                mActivity.onFailure("网络不给力,请稍候重试");
                            else
                                mActivity.onFailure("请求服务器失败,请稍候重试");
                        }
                    });
        } catch (Exception e) {
            // Only exceptions raised synchronously during assembly or subscription land here; they
            // are printed and not rethrown.
            e.printStackTrace();
        }
    }


    /**
     * Calls getTradeDetail with key and value and delivers the result through the same onSuccess
     * and onError hooks as getTradeDetailData, so the activity handles both replies the same way.
     */
    public void getTradeDetail(String key, String value, Integer pageNum) {
        try {
            RetrofitFactory.getInstence()
                    .API()
                    .getTradeDetail(
                            key, value)
                    .compose(mActivity.setThread())
                    .subscribe(new BaseObserver<ZTransferDetail>(mActivity) {
                        @Override
                        protected void onSuccees(ZTransferDetail result) throws Exception {
                            mActivity.onSuccess(result);
                        }

                        @Override
                        protected void onNoPass(String error) throws Exception {
                            mActivity.onError(error);
                        }

                        @Override
                        protected void onFailure(Throwable e, boolean netWork) throws Exception {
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

    /**
     * Fetches a ZRecEarnings commission record and delivers it to getCommissionRecordDetailSuccess
     * instead of onSuccess. There is no try block, so an exception while building or subscribing
     * the call propagates to the caller.
     */
    public void getCommissionRecordDetail(String key, String value) throws Exception {
        RetrofitFactory.getInstence()
                .API()
                .getCommissionRecordDetail(key, value)
                .compose(mActivity.setThread())
                .subscribe(new BaseObserver<ZRecEarnings>(mActivity) {
                    @Override
                    protected void onSuccees(ZRecEarnings result) throws Exception {
                        mActivity.getCommissionRecordDetailSuccess(result);
                    }

                    @Override
                    protected void onNoPass(String error) throws Exception {
                        mActivity.onError(error);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean netWork) throws Exception {
                        if (netWork)
                            mActivity.onFailure("网络不给力,请稍候重试");
                        else
                            mActivity.onFailure("请求服务器失败,请稍候重试");
                    }
                });
    }

    /**
     * 获取 余额流水
     */
    public void getTradeDetailDataNew(String key, String value, Integer pageNum) throws Exception {
        // The endpoint is called with the page number as a string via String.valueOf, so a null
        // Integer becomes the text "null" rather than throwing.
        RetrofitFactory.getInstence()
                .API()
                .getTradeDetailNew(key, value, String.valueOf(pageNum))
                .compose(mActivity.setThread())
                .subscribe(new BaseObserver<ZTransferDetail>(mActivity) {
                    @Override
                    protected void onSuccees(ZTransferDetail result) throws Exception {
                        // The result reaches the same onSuccess as the older paged call, so the
                        // activity needs no separate handler for this endpoint.
                        mActivity.onSuccess(result);
                    }

                    @Override
                    protected void onNoPass(String error) throws Exception {
                        mActivity.onError(error);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean netWork) throws Exception {
                        if (netWork)
                            mActivity.onFailure("网络不给力,请稍候重试");
                        else
                            mActivity.onFailure("请求服务器失败,请稍候重试");
                    }
                });
    }

}
