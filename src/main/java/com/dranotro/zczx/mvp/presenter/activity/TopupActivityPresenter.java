/*
 * Sends top-up requests for the top-up screen and routes each reply back to the activity passed to
 * the constructor. Both methods build a call on the RetrofitFactory API, apply the activity's
 * setThread() transformer, and subscribe a BaseObserver whose success, rejection and failure hooks
 * map onto activity callbacks. The only state is that activity reference.
 */
package com.dranotro.zczx.mvp.presenter.activity;

import com.dranotro.zczx.http.RetrofitFactory;
import com.dranotro.zczx.http.base.BaseObserver;
import com.dranotro.zczx.mvp.base.BasePresenter;
import com.dranotro.zczx.mvp.model.bean.SignWechatOrderBean;
import com.dranotro.zczx.mvp.model.bean.TopupMoney;
import com.dranotro.zczx.mvp.view.activity.TopupActivity;

import java.math.BigDecimal;

public class TopupActivityPresenter extends BasePresenter {
    protected TopupActivity mActivity;

    public TopupActivityPresenter(TopupActivity mActivity) {
        this.mActivity = mActivity;
    }

    /**
     * Requests a top-up of totalFee for the user. The decoded TopupMoney goes to onSuccess, and
     * the server's error text goes to onError unchanged.
     */
    public void getTopmoney(String userId, String cookie, BigDecimal totalFee) {
        try {
            RetrofitFactory.getInstence()
                    .API()
                    .topupMoney(userId, cookie, totalFee)
                    .compose(mActivity.setThread())
                    .subscribe(new BaseObserver<TopupMoney>(mActivity) {
                        @Override
                        protected void onSuccees(TopupMoney topupMoney) throws Exception {

                            mActivity.onSuccess(topupMoney);
                        }

                        @Override
                        protected void onNoPass(String error) throws Exception {

                            mActivity.onError(error);
                        }

                        @Override
                        protected void onFailure(Throwable e, boolean netWork) throws Exception {
                            // The netWork flag only picks which of two fixed messages onFailure
                            // shows; the Throwable itself is not passed on.
                            if (netWork)
                                mActivity.onFailure("网络不给力,请稍候重试");
                            else
                                mActivity.onFailure("请求服务器失败,请稍候重试");
                        }
                    });
        } catch (Exception e) {
            // Exceptions thrown while the chain is built or subscribed are printed and swallowed,
            // so the caller never sees them; errors that arrive after subscription reach the
            // observer instead.
            e.printStackTrace();
        }
    }

    public void signOrderInfo(String userId, String cookie, BigDecimal totalFee, String payType) {
        try {
            RetrofitFactory.getInstence()
                    .API()
                    .getSignOrderInfo(userId, cookie, totalFee, payType)
                    .compose(mActivity.setThread())
                    .subscribe(new BaseObserver<SignWechatOrderBean>(mActivity) {
                        @Override
                        protected void onSuccees(SignWechatOrderBean signWechatOrderBean) throws Exception {

                            mActivity.getWechatSignOrderSuccess(signWechatOrderBean);
                        }

                        @Override
                        protected void onNoPass(String error) throws Exception {

                            // The server's error text is dropped here, and a fixed message is
                            // passed to getWechatSignOrderNoPass instead.
                            mActivity.getWechatSignOrderNoPass("生成订单失败");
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
}
