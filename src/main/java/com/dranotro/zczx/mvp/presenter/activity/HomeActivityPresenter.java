/*
 * Requests version information for HomeActivity. getVersion builds the call through the
 * RetrofitFactory singleton, composes in the activity's setThread() transformer, and routes a
 * decoded Edition to onCheckSuccess, a server rejection to onError and a transport failure to
 * onFailure.
 */
package com.dranotro.zczx.mvp.presenter.activity;

import com.dranotro.zczx.http.RetrofitFactory;
import com.dranotro.zczx.http.base.BaseObserver;
import com.dranotro.zczx.mvp.base.BasePresenter;
import com.dranotro.zczx.mvp.model.bean.Edition;
import com.dranotro.zczx.mvp.view.activity.HomeActivity;

public class HomeActivityPresenter extends BasePresenter {

    private HomeActivity mActivity;

    public HomeActivityPresenter(HomeActivity mActivity) {
        this.mActivity = mActivity;
    }

    /**
     * 获取版本信息
     */
    public void getVersion() {
        // Exceptions thrown while building or subscribing the request are caught and only printed,
        // so in that case HomeActivity receives no callback at all.
        try {
            RetrofitFactory.getInstence().API()
                    .getViersionInfo()
                    .compose(mActivity.setThread())
                    .subscribe(new BaseObserver<Edition>(mActivity) {
                        @Override
                        protected void onSuccees(Edition version) throws Exception {
                            mActivity.onCheckSuccess(version);
                        }

                        @Override
                        protected void onNoPass(String message) throws Exception {
                            // The server's rejection message is dropped and a fixed check-failed
                            // text is shown instead, through onError rather than the onFailure
                            // used for transport failures.
                            mActivity.onError("检查失败");
                        }

                        @Override
                        protected void onFailure(Throwable error, boolean networkError) throws Exception {
                            if (networkError) {
                                mActivity.onFailure("网络不给力,请稍候重试");
                            } else {
                                mActivity.onFailure("请求服务器失败,请稍候重试");
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
