/*
 * Requests one page of a user's trade records, filtered by type, for the trade-record screen. The
 * call runs through the activity's setThread() transformer and a BaseObserver created without the
 * activity argument. Rejections and both kinds of transport failure all reach the activity's
 * onError.
 */
package com.dranotro.zczx.mvp.presenter.activity;

import com.dranotro.zczx.http.RetrofitFactory;
import com.dranotro.zczx.http.base.BaseObserver;
import com.dranotro.zczx.mvp.base.BasePresenter;
import com.dranotro.zczx.mvp.model.net.ZTranaccDetail;
import com.dranotro.zczx.mvp.view.activity.TradeRecordActivity;

import java.util.List;

public class TradeRecordActivityPresenter extends BasePresenter {
    private TradeRecordActivity mActivity;
    private List<ZTranaccDetail> zTranaccDetailList = null;

    public TradeRecordActivityPresenter(TradeRecordActivity mActivity) {
        this.mActivity = mActivity;
    }

    /**
     * pageNum and pageSize go to the server unchecked; this method applies no bounds of its own.
     */
    public void getTradeRecordData(String userId, int pageNum, int pageSize, String type) {
        try {
            try {
                RetrofitFactory.getInstence()
                        .API()
                        .getTradeRecordData(userId, pageNum, pageSize, type)
                        .compose(mActivity.setThread())
                        .subscribe(new BaseObserver<List<ZTranaccDetail>>() {
                            @Override
                            protected void onSuccees(List<ZTranaccDetail> result) throws Exception {
                            }

                            @Override
                            protected void onNoPass(String error) throws Exception {
                                mActivity.onError(error);
                            }

                            @Override
                            protected void onFailure(Throwable e, boolean netWork) throws Exception {
                                // Unlike the other presenters, failures use onError here, so the
                                // activity shows them the same way as a server rejection.
                                if (netWork)
                                    mActivity.onError("网络不给力,请稍候重试");
                                else
                                    mActivity.onError("请求服务器失败,请稍候重试");
                            }
                        });
            } catch (Exception e) {
                e.printStackTrace();
            }
        } finally {
        }
    }

}
