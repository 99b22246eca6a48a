/*
 * Sends a new nickname with the user id and token, and passes the server's answer back to the
 * nickname activity held since construction. On success the returned string is handed over without
 * any check. A rejection passes the server message with the fixed value 2, and a failure passes a
 * message chosen by whether it was a network error.
 */
package com.dranotro.zczx.mvp.presenter.activity;

import com.dranotro.zczx.http.bean.DataInfo;
import com.dranotro.zczx.http.RetrofitFactory;
import com.dranotro.zczx.http.base.BaseObserver;
import com.dranotro.zczx.mvp.base.BasePresenter;
import com.dranotro.zczx.mvp.view.activity.ChangeNicknameActivity;

import io.reactivex.Observable;

public class ChangeNicknameActivityPresenter extends BasePresenter {

    ChangeNicknameActivity mActivity;

    public ChangeNicknameActivityPresenter(ChangeNicknameActivity activity) {
        mActivity = activity;
    }

    /**
     * Declares no checked exception, so callers need no try block around it.
     */
    public void updataNickname(String nickname, String userId,String token){
        Observable<DataInfo<String>> observable = RetrofitFactory.getInstence().API().updataNickname(nickname, userId, token);
        observable.compose(mActivity.setThread()).subscribe(new BaseObserver<String>(mActivity) {
            @Override
            protected void onSuccees(String strings) throws Exception {
                // Forwarded even when the string is null or empty.
                mActivity.onSuccess(strings);
            }

            @Override
            protected void onNoPass(String msg) throws Exception {
                mActivity.onNoPass(msg,2);
            }
            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                if(isNetWorkError){
                    mActivity.onFailure("网络不给力,请稍候重试");
                }else{
                    mActivity.onFailure("请求服务器失败,请稍候重试");
                }
            }
        });

    }
}
