/*
 * Fetches profile data for either a promoter or a gatherer from the remote API and reports the
 * outcome to the GathererOrPromoterActivity passed to the constructor. Each public method builds a
 * request through the RetrofitFactory singleton, composes in the transformer the activity returns
 * from setThread(), and subscribes a BaseObserver whose three callbacks forward to the activity.
 * Both requests decode into PromoterInfoBean and share the same success, rejection and failure
 * callbacks, so the view receives identical calls whichever lookup ran.
 */
package com.dranotro.zczx.mvp.presenter.activity;

import com.dranotro.zczx.http.RetrofitFactory;
import com.dranotro.zczx.http.base.BaseObserver;
import com.dranotro.zczx.mvp.base.BasePresenter;
import com.dranotro.zczx.mvp.model.net.PromoterInfoBean;
import com.dranotro.zczx.mvp.view.activity.GathererOrPromoterActivity;

public class GathererOrPromoterActivityPresenter extends BasePresenter {

    /**
     * Set once in the constructor, and used both to build each request's transformer and to
     * receive every result.
     */
    private GathererOrPromoterActivity mActivity;

    public GathererOrPromoterActivityPresenter(GathererOrPromoterActivity mActivity) {
        this.mActivity = mActivity;
    }

    //获取推广员信息
    public void getPromoterInfo(String promoterId) throws Exception {
        RetrofitFactory.getInstence().API()
                .getPromoterInfo(promoterId)
                .compose(mActivity.setThread())
                .subscribe(new BaseObserver<PromoterInfoBean>() {

                    @Override
                    protected void onSuccees(PromoterInfoBean bean) throws Exception {
                        mActivity.onSuccess(bean);
                    }

                    @Override
                    protected void onNoPass(String message) throws Exception {
                        mActivity.onNoPass(message);
                    }

                    @Override
                    protected void onFailure(Throwable error, boolean networkError) throws Exception {
                        // The Throwable is not passed on; the networkError flag alone picks which
                        // of the two fixed user messages the activity sees, and getGathererInfo
                        // repeats the same mapping.
                        if (networkError) {
                            mActivity.onFailure("网络不给力,请稍候重试");
                        } else {
                            mActivity.onFailure("请求服务器失败,请稍候重试");
                        }
                    }
                });
    }


    //获取拣货员信息
    public void getGathererInfo(String gathererId) throws Exception {
        // Same pipeline as getPromoterInfo but against the gatherer endpoint; the response is
        // still decoded as PromoterInfoBean and delivered to the same onSuccess, so the view must
        // already know which id it asked for.
        RetrofitFactory.getInstence().API()
                .getGathererInfo(gathererId)
                .compose(mActivity.setThread())
                .subscribe(new BaseObserver<PromoterInfoBean>() {

                    @Override
                    protected void onSuccees(PromoterInfoBean bean) throws Exception {
                        mActivity.onSuccess(bean);
                    }

                    @Override
                    protected void onNoPass(String message) throws Exception {
                        mActivity.onNoPass(message);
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
    }

}
