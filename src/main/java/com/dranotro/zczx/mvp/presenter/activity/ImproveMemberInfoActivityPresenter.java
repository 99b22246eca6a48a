/*
 * Sends member-profile requests from the improve-info screen through the first Retrofit API and
 * reports the results back to that activity. Each call runs through the activity's setThread
 * transformer and subscribes with a BaseObserver given the activity, whose overrides map the
 * outcomes onto the activity's onSuccess, onNoPass and onFailure. verifyEmail checks an email
 * against a member id and, on a true answer, hands control to the activity's updataMemberInfo,
 * while submitMemberInfo sends the collected field map.
 */
package com.dranotro.zczx.mvp.presenter.activity;

import com.dranotro.zczx.http.RetrofitFactory;
import com.dranotro.zczx.http.base.BaseObserver;
import com.dranotro.zczx.mvp.base.BasePresenter;
import com.dranotro.zczx.mvp.view.activity.ImproveMemberInfoActivity;
import com.dranotro.zczx.utils.LogUtil;

import java.util.HashMap;

public class ImproveMemberInfoActivityPresenter extends BasePresenter {

    /**
     * The one view this presenter reports to; it is set once in the constructor and used by every
     * callback.
     */
    private ImproveMemberInfoActivity improveMemberInfoActivity;

    public ImproveMemberInfoActivityPresenter(ImproveMemberInfoActivity improveMemberInfoActivity) {
        this.improveMemberInfoActivity = improveMemberInfoActivity;
    }

    public void submitMemberInfo(HashMap<String ,Object> map) throws Exception
    {
        RetrofitFactory.getInstence().API().submitInfo(map)
                .compose(improveMemberInfoActivity.<Object>setThread())
                .subscribe(new BaseObserver<Object>(improveMemberInfoActivity) {
                    @Override
                    protected void onSuccees(Object result) throws Exception {
                        // Only a String result is forwarded; any other type, including null, ends
                        // the call with no callback to the activity.
                        if (result instanceof String)
                        {
                            improveMemberInfoActivity.onSuccess(result);
                        }
                    }

                    @Override
                    protected void onNoPass(String message) throws Exception {
                        // The server's message is passed on with the same second argument, 2, that
                        // every onNoPass call in this file uses.
                        improveMemberInfoActivity.onNoPass(message,2);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean state) throws Exception {
                        LogUtil.e(e.getMessage());
                        // state picks the text: true gives the network-problem message, false the
                        // server-failure message.
                        if (state){
                            improveMemberInfoActivity.onFailure("网络不给力,请稍候重试");
                        }else {
                            improveMemberInfoActivity.onFailure("请求服务器失败,请稍候重试");
                        }
                    }
                });
    }

    public void verifyEmail(String email,int memberId)
    {
        RetrofitFactory.getInstence().API().checkMemberInfo(email,memberId)
                .compose(improveMemberInfoActivity.<Object>setThread())
                .subscribe(new BaseObserver<Object>(improveMemberInfoActivity) {
                    @Override
                    protected void onSuccees(Object result) throws Exception {
                        // Only a Boolean true counts as available; false, null or any other type
                        // falls to the else branch and shows the already-registered message.
                        if (result instanceof Boolean && (Boolean)result)
                        {
                            improveMemberInfoActivity.updataMemberInfo();
                        }else {
                            improveMemberInfoActivity.onNoPass("邮箱已注册",2);
                        }
                    }

                    @Override
                    protected void onNoPass(String message) throws Exception {
                        LogUtil.d(message);
                        improveMemberInfoActivity.onNoPass(message,2);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean state) throws Exception {
                        if (state){
                            improveMemberInfoActivity.onFailure("网络不给力,请稍候重试");
                        }else {
                            improveMemberInfoActivity.onFailure("请求服务器失败,请稍候重试");
                        }
                    }
                });
    }
}
