/*
 * Activates a member by sending the member id, address, an authentication value and an invitation
 * code through the first Retrofit API, then reports to the activation activity. The request runs
 * through the activity's setThread transformer, and the observer maps success, rejection and
 * failure onto onSuccess, onNoPass and onFailure.
 */
package com.dranotro.zczx.mvp.presenter.activity;

import com.dranotro.zczx.http.RetrofitFactory;
import com.dranotro.zczx.http.base.BaseObserver;
import com.dranotro.zczx.mvp.base.BasePresenter;
import com.dranotro.zczx.mvp.view.activity.MemberActivateActivity;

public class MemberActivateActivityPresenter extends BasePresenter {


    private MemberActivateActivity mActivity;

    public MemberActivateActivityPresenter(MemberActivateActivity activity) {
        this.mActivity = activity;
    }


    public void activateMember(String memberId, String address, int authentication, String invitationCode) {
        // The try catches only exceptions thrown while the request chain is built and subscribed;
        // errors that arrive later reach onFailure instead. Caught exceptions are only printed, so
        // the activity gets no callback for them.
        try {
            RetrofitFactory.getInstence().API().activateMember(memberId, address, authentication, invitationCode)
                    .compose(mActivity.<String>setThread())
                    .subscribe(new BaseObserver<String>(mActivity) {
                        @Override
                        protected void onSuccees(String result) throws Exception {
                            mActivity.onSuccess(result);
                        }

                        @Override
                        protected void onNoPass(String message) throws Exception {
                            mActivity.onNoPass(message,2);
                        }

                        @Override
                        protected void onFailure(Throwable e, boolean state) throws Exception {
                            // state picks the network-problem text when true and the
                            // server-failure text when false.
                            if (state){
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
