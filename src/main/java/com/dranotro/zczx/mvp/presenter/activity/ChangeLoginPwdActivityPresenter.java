/*
 * Submits a login-password change and reports the result to the stored activity. The caller's
 * parameter map goes to changeLoginPwd unchanged, and the BaseObserver maps each outcome onto the
 * activity. A code error is handled here as well, first by the base observer and then by the
 * activity's onError.
 */
package com.dranotro.zczx.mvp.presenter.activity;

import com.dranotro.zczx.http.bean.DataInfo;
import com.dranotro.zczx.http.RetrofitFactory;
import com.dranotro.zczx.http.base.BaseObserver;
import com.dranotro.zczx.mvp.base.BasePresenter;
import com.dranotro.zczx.mvp.view.activity.ChangeLoginPwdActivity;
import com.dranotro.zczx.utils.StringUtils;

import java.util.HashMap;

import io.reactivex.Observable;

public class ChangeLoginPwdActivityPresenter extends BasePresenter {

    private ChangeLoginPwdActivity mActivity;
    public ChangeLoginPwdActivityPresenter(ChangeLoginPwdActivity activity) {
        mActivity = activity;
    }

    /**
     * The params map is passed as is; this method adds no keys and checks none.
     */
    public void changeLoginPwd(HashMap<String, String> params) throws Exception {
        Observable<DataInfo<String>> observable = RetrofitFactory.getInstence().API().changeLoginPwd(params);
        observable.compose(mActivity.setThread())
                .subscribe(new BaseObserver<String>(mActivity) {
                    @Override
                    protected void onSuccees(String s) throws Exception {
                        // onSucces runs only when StringUtils.isNotNull accepts the returned
                        // message; otherwise nothing reaches the activity.
                        if(StringUtils.isNotNull(s)){
                            mActivity.onSucces(s);
                        }
                    }

                    @Override
                    protected void onNoPass(String msg) throws Exception {
                        mActivity.onNoPass(msg);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        // The flag only selects the wording; the exception itself is not logged
                        // here.
                        if(isNetWorkError){
                            mActivity.onFailure("网络不给力,请稍候重试");
                        }else{
                            mActivity.onFailure("请求服务器失败,请稍候重试");
                        }
                    }

                    @Override
                    protected void onCodeError(String s) throws Exception {
                        // The base handling runs first, and then the activity is told through
                        // onError, which takes no message.
                        super.onCodeError(s);
                        mActivity.onError();
                    }
                });
    }
}
