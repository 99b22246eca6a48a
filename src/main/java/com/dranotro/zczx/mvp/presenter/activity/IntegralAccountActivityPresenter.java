/*
 * Fetches a member's point balance from the second Retrofit API and passes the result or a failure
 * message to the integral account activity. getPointBalance runs the request through the
 * activity's setThread transformer, and every outcome calls either getPointBalanceSuccess or
 * getPointBalanceFail, so the activity needs only those two entry points.
 */
package com.dranotro.zczx.mvp.presenter.activity;

import com.dranotro.zczx.http.RetrofitFactory;
import com.dranotro.zczx.http.base.BaseObserver;
import com.dranotro.zczx.mvp.base.BasePresenter;
import com.dranotro.zczx.mvp.model.net.IntegralMemberCcs;
import com.dranotro.zczx.mvp.view.activity.IntegralAccountActivity;

public class IntegralAccountActivityPresenter extends BasePresenter{

    private IntegralAccountActivity mActivity;

    public IntegralAccountActivityPresenter(IntegralAccountActivity mActivity){
        this.mActivity = mActivity;
    }

    public void getPointBalance(String memberId) throws Exception{
        // Integer.valueOf parses the id string first, so a non-numeric id throws
        // NumberFormatException out of this method before any request is sent.
        RetrofitFactory.getInstence2().API2().getPointBalance(Integer.valueOf(memberId))
                .compose(mActivity.<IntegralMemberCcs>setThread())
                .subscribe(new BaseObserver<IntegralMemberCcs>() {
                    @Override
                    protected void onSuccees(IntegralMemberCcs data) throws Exception {
                        mActivity.getPointBalanceSuccess(data);
                    }

                    @Override
                    protected void onNoPass(String message) throws Exception {
                        mActivity.getPointBalanceFail(message);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean state) throws Exception {
                        // true selects the network-problem text and false the server-failure text;
                        // both go through the same fail callback that server rejections use.
                        if (state){
                            mActivity.getPointBalanceFail("网络不给力,请稍候重试");
                        }else {
                            mActivity.getPointBalanceFail("请求服务器失败,请稍候重试");
                        }
                    }
                });
    }
}
