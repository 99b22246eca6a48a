/*
 * Fetches one page of bill orders for a user's shop and hands the resulting BilldetailBean, or a
 * message, to BillDetailsActivity. It uses the same RetrofitFactory call, setThread() composition
 * and BaseObserver callbacks as the other presenters.
 */
package com.dranotro.zczx.mvp.presenter.activity;

import com.dranotro.zczx.http.RetrofitFactory;
import com.dranotro.zczx.http.base.BaseObserver;
import com.dranotro.zczx.mvp.base.BasePresenter;
import com.dranotro.zczx.mvp.model.net.BilldetailBean;
import com.dranotro.zczx.mvp.view.activity.BillDetailsActivity;

public class BillDetailsActivityPresenter extends BasePresenter {
    protected BillDetailsActivity mActivity;
    public BillDetailsActivityPresenter(BillDetailsActivity activity) {
        mActivity = activity;
    }

    /**
     * startIndex and pageSize are forwarded unchanged; this method computes no paging, so
     * advancing to the next page is up to the caller. Exceptions while building the call propagate
     * through the throws clause.
     */
    public void getbillorder(String userId, String shopId, int startIndex, int pageSize) throws Exception {
        RetrofitFactory.getInstence().API().getBillOrder(userId,shopId,startIndex,pageSize)
                .compose(mActivity.setThread())
                .subscribe(new BaseObserver<BilldetailBean>(mActivity) {
                    @Override
                    protected void onSuccees(BilldetailBean bean) throws Exception {
                        mActivity.onSuccess(bean);
                    }

                    @Override
                    protected void onNoPass(String msg) throws Exception {
                        // Server rejections pass their message through unchanged, while transport
                        // failures are replaced by fixed text chosen by isNetWorkError.
                        mActivity.onNoPass(msg);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        if (isNetWorkError){
                            mActivity.onFailure("网络不给力,请稍候重试");
                        }else {
                            mActivity.onFailure("请求服务器失败,请稍候重试");
                        }
                    }
                });
    }
}
