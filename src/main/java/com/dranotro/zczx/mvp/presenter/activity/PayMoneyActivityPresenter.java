/*
 * Drives the payment screen: it creates an order for an amount, checks a payment password and
 * submits a payment deal, reporting each result back to the PayMoneyActivity passed in. Requests
 * are built from RetrofitFactory's API, composed with the activity's setThread transformer, and
 * subscribed with a BaseObserver constructed with the activity. The observer's overrides route
 * each result to activity methods. generateOrder and checkOldPaymentPwd catch and print any
 * exception from building the call, while dealNoPayBill lets it propagate. No state is shared
 * between calls other than the activity reference, and nothing here enforces an order between the
 * password check and the deal.
 */
package com.dranotro.zczx.mvp.presenter.activity;

import com.dranotro.zczx.http.RetrofitFactory;
import com.dranotro.zczx.http.base.BaseObserver;
import com.dranotro.zczx.mvp.base.BasePresenter;
import com.dranotro.zczx.mvp.model.net.ZConsumerSale;
import com.dranotro.zczx.mvp.view.activity.PayMoneyActivity;

import java.util.HashMap;

public class PayMoneyActivityPresenter extends BasePresenter {

    /**
     * Protected so subclasses can issue their own requests against the same activity; it is set
     * only by the constructor.
     */
    protected PayMoneyActivity mActivity;

    public PayMoneyActivityPresenter(PayMoneyActivity activity) {
        mActivity = activity;
    }

    /**
     * Passes the amount as the first argument of the same generateOrder endpoint the no-pay-bill
     * presenter calls with a product id. Success and server rejection go to the generateOrder
     * callbacks, and transport failures go to the generic onFailure.
     */
    public void generateOrder(String amout,String orderWay) {
        try {
            RetrofitFactory.getInstence().API()
                    .generateOrder(amout,orderWay)
                    .compose(mActivity.<ZConsumerSale>setThread())
                    .subscribe(new BaseObserver<ZConsumerSale>(mActivity) {
                                   @Override
                                   protected void onSuccees(ZConsumerSale zConsumerSale) throws Exception {
                                       mActivity.generateOrderSuccess(zConsumerSale);
                                   }

                                   @Override
                                   protected void onNoPass(String error) throws Exception {
                                       mActivity.generateOrderFail(error);
                                   }

                                   @Override
                                   protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                                       if (isNetWorkError) {
                                           mActivity.onFailure("网络不给力,请稍候重试");
                                       } else {
                                           mActivity.onFailure("请求服务器失败,请稍候重试");
                                       }
                                   }
                               }
                    );
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the user id, the entered password and the old password through
     * checkOldPacheckOldPaymentPwd; a String result goes to verifyPwdSuccess, and a rejection goes
     * to verifyPwdFail.
     */
    public void checkOldPaymentPwd(String uid, String pwd, String oldpwd) {
        try {
            RetrofitFactory.getInstence().API()
                    .checkOldPacheckOldPaymentPwd(uid, pwd, oldpwd)
                    .compose(mActivity.<String>setThread())
                    .subscribe(new BaseObserver<String>(mActivity) {
                                   @Override
                                   protected void onSuccees(String s) throws Exception {
                                       mActivity.verifyPwdSuccess(s);
                                   }

                                   @Override
                                   protected void onNoPass(String error) throws Exception {
                                       mActivity.verifyPwdFail(error);
                                   }

                                   @Override
                                   protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                                       if (isNetWorkError) {
                                           // The wording of this network message differs from the
                                           // one used elsewhere in these presenters, which asks
                                           // the user to retry later.
                                           mActivity.onFailure("网络不给力,请重试...");
                                       } else {
                                           mActivity.onFailure("请求服务器失败,请稍候重试");
                                       }
                                   }
                               }
                    );
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses the initiativeDealOrder endpoint rather than the no-pay-bill presenter's dealOrder, but
     * reports through the same dealOrderSuccess and dealOrderFail pair, transport failures
     * included.
     */
    public void dealNoPayBill(HashMap<String, Object> params) throws Exception {

        RetrofitFactory.getInstence().API()
                .initiativeDealOrder(params)
                .compose(mActivity.<String>setThread())
                .subscribe(new BaseObserver<String>(mActivity) {
                               @Override
                               protected void onSuccees(String s) throws Exception {
                                   mActivity.dealOrderSuccess(s);
                               }

                               @Override
                               protected void onNoPass(String error) throws Exception {
                                   mActivity.dealOrderFail(error);
                               }

                               @Override
                               protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                                   if (isNetWorkError) {
                                       mActivity.dealOrderFail("网络不给力,请稍候重试");
                                   } else {
                                       mActivity.dealOrderFail("请求服务器失败,请稍候重试");
                                   }
                               }
                           }
                );

    }

}
