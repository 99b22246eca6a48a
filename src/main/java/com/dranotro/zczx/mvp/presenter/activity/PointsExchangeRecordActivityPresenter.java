/*
 * Fetches one page of points-exchange history from the second API instance and hands it to
 * PointsExchangeRecordActivity. getExchangeHistory builds the call from
 * RetrofitFactory.getInstence2().API2() and composes it with the activity's setThread transformer.
 * It then routes every outcome, including transport failures, to getExchangeHistorySuccess or
 * getExchangeHistoryFail.
 */
package com.dranotro.zczx.mvp.presenter.activity;

import com.dranotro.zczx.http.RetrofitFactory;
import com.dranotro.zczx.http.base.BaseObserver;
import com.dranotro.zczx.mvp.base.BasePresenter;
import com.dranotro.zczx.mvp.model.net.IntegralExchangeHistoryData;
import com.dranotro.zczx.mvp.view.activity.PointsExchangeRecordActivity;

public class PointsExchangeRecordActivityPresenter extends BasePresenter {

    private PointsExchangeRecordActivity mActivity;

    public PointsExchangeRecordActivityPresenter(PointsExchangeRecordActivity activity) {
        super();
        mActivity = activity;
    }

    /**
     * creditType arrives as text and is converted with Integer.valueOf before the request is made;
     * for example, "2" is sent as 2. A null or non-numeric value throws NumberFormatException to
     * the caller, and no callback fires.
     */
    public void getExchangeHistory(Integer currentPage, Integer size, String creditType, String querySort) throws Exception {
        RetrofitFactory.getInstence2().API2()
                .getExchangeHistory(currentPage,size,Integer.valueOf(creditType),querySort)
                .compose(mActivity.<IntegralExchangeHistoryData>setThread())
                .subscribe(new BaseObserver<IntegralExchangeHistoryData>() {

                               @Override
                               protected void onSuccees(IntegralExchangeHistoryData historyData) throws Exception {
                                   mActivity.getExchangeHistorySuccess(historyData);
                               }

                               @Override
                               protected void onNoPass(String error) throws Exception {
                                   mActivity.getExchangeHistoryFail(error);
                               }

                               @Override
                               protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                                   if (isNetWorkError) {
                                       mActivity.getExchangeHistoryFail("网络不给力,请稍候重试");
                                   } else {
                                       mActivity.getExchangeHistoryFail("请求服务器失败,请稍候重试");
                                   }
                               }
                           }
                );

    }

}
