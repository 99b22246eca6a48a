/*
 * Runs two requests for MemberFragment over the first Retrofit client: a version check, and a
 * logout that uses the caller's token. Unlike presenters that declare throws Exception, both
 * methods wrap request setup in try/catch and only print the stack trace, so nothing thrown there
 * reaches the caller. Responses come back through BaseObserver hooks into fragment callbacks, and
 * both methods send transport failures to the same onFailure callback.
 */
package com.dranotro.zczx.mvp.presenter.fragment;

import com.dranotro.zczx.http.RetrofitFactory;
import com.dranotro.zczx.http.base.BaseObserver;
import com.dranotro.zczx.mvp.base.BasePresenter;
import com.dranotro.zczx.mvp.model.bean.Edition;
import com.dranotro.zczx.mvp.view.fragment.MemberFragment;

public class MemberFragmentPresenter extends BasePresenter {


    /**
     * The target of every callback, and the source of the thread transformer and activity for each
     * request.
     */
    private MemberFragment mFragment;

    public MemberFragmentPresenter(MemberFragment fragment) {
        this.mFragment = fragment;
    }

    /**
     * On success the Edition is handed to onCheckSuccess. Failures split into a server rejection,
     * which calls onError, and a transport error, which calls onFailure.
     */
    public void getVersion() {
        try {
            RetrofitFactory.getInstence().API()
                    .getViersionInfo()
                    .compose(mFragment.setThread())
                    .subscribe(new BaseObserver<Edition>(mFragment.getActivity()) {
                        @Override
                        protected void onSuccees(Edition edition) throws Exception {
                            mFragment.onCheckSuccess(edition);
                        }

                        @Override
                        protected void onNoPass(String response) throws Exception {
                            // The server's response text is dropped here. The fragment always gets
                            // the fixed check-failed message through onError, whereas loginOut
                            // forwards the raw response through onNoPass.
                            mFragment.onError("检查失败");

                        }

                        @Override
                        protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                            // The network-error flag picks between the two fixed messages. The
                            // Throwable is not logged or passed on.
                            if (isNetWorkError) {
                                mFragment.onFailure("网络不给力,请稍候重试");

                            } else {
                                mFragment.onFailure("请求服务器失败,请稍候重试");

                            }
                        }
                    });
        } catch (Exception e) {
            // Anything thrown synchronously inside the try block is printed and swallowed, and the
            // fragment receives no callback for it.
            e.printStackTrace();
        }

    }

    /**
     * The token is passed through unchanged. Whatever object the server returns on success goes
     * untyped to loginOutSuccess, and a rejection passes its raw response to onNoPass.
     */
    public void loginOut(String token) {
        try {
            RetrofitFactory.getInstence().API()
                    .loginOut(token)
                    .compose(mFragment.setThread())
                    .subscribe(new BaseObserver<Object>(mFragment.getActivity()) {
                        @Override
                        protected void onSuccees(Object object) throws Exception {
                            mFragment.loginOutSuccess(object);

                        }

                        @Override
                        protected void onNoPass(String response) throws Exception {
                            mFragment.onNoPass(response);
                        }

                        @Override
                        protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                            if (isNetWorkError) {
                                mFragment.onFailure("网络不给力,请稍候重试");

                            } else {
                                mFragment.onFailure("请求服务器失败,请稍候重试");

                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
