/*
 * Submits orders for the waiting-for-payment screen and reports the outcome to the activity. Both
 * methods pass a parameter map to the submitOrder endpoint through the activity's setThread()
 * transformer and a BaseObserver<String>. The string result goes to paymentSuccess, and every
 * failure, whether a rejection or a transport error, goes to paymentFail.
 */
package com.dranotro.zczx.mvp.presenter.activity;

import com.dranotro.zczx.http.RetrofitFactory;
import com.dranotro.zczx.http.base.BaseObserver;
import com.dranotro.zczx.mvp.base.BasePresenter;
import com.dranotro.zczx.mvp.view.activity.WaitPaymentActivity;

import java.util.HashMap;

public class WaitPaymentActivityPresenter extends BasePresenter {


    /**
     * Activity that builds the thread transformer and receives paymentSuccess and paymentFail.
     */
    protected WaitPaymentActivity mActivity;

    public WaitPaymentActivityPresenter(WaitPaymentActivity activity) {
        mActivity = activity;
    }

    /**
     * before payOrder order
     *
     * @param params 确认订单请求参数
     */
    public void submitOrder(HashMap<String, Object> params) throws Exception {
        // There is no try block, so an exception while building or subscribing the call propagates
        // to the caller, which the throws clause requires it to handle.
        RetrofitFactory.getInstence()
                .API()
                .submitOrder(params)
                .compose(mActivity.setThread())
                .subscribe(new BaseObserver<String>(mActivity) {
                    @Override
                    protected void onSuccees(String result) throws Exception {
                        mActivity.paymentSuccess(result);
                    }

                    @Override
                    protected void onNoPass(String error) throws Exception {
                        mActivity.paymentFail(error);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean netWork) throws Exception {
                        // netWork selects one of two fixed messages; paymentFail gets plain text,
                        // never the Throwable.
                        if (netWork)
                            mActivity.paymentFail("网络不给力,请稍候重试");
                        else
                            mActivity.paymentFail("请求服务器失败,请稍候重试");
                    }
                });
    }

    /**
     * pay order
     *
     * @param params 支付订单请求参数
     */
    public void orderPay(HashMap<String, Object> params) throws Exception {
        // The params map is handed over as is; its keys and values are whatever the caller put in.
        RetrofitFactory.getInstence()
                .API()
                .submitOrder(params)
                .compose(mActivity.setThread())
                .subscribe(new BaseObserver<String>(mActivity) {
                    @Override
                    protected void onSuccees(String result) throws Exception {
                        mActivity.paymentSuccess(result);
                    }

                    @Override
                    protected void onNoPass(String error) throws Exception {
                        mActivity.paymentFail(error);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean netWork) throws Exception {
                        if (netWork)
                            mActivity.paymentFail("网络不给力,请稍候重试");
                        else
                            mActivity.paymentFail("请求服务器失败,请稍候重试");
                    }
                });
    }
}
