/*
 * Presents a fragment's temporarily saved discount coupons: it fetches them, puts one back on the
 * shelf, or deletes one through the shared API client. Each method builds a request, applies the
 * fragment's setThread() transformer, and subscribes a BaseObserver that routes the outcome back
 * to the fragment. A success goes to a method-specific callback, a server rejection to onNoPass,
 * and a failure to onFailure with one of two fixed messages chosen by the network-error flag. The
 * fragment given to the constructor must stay valid while requests are in flight, because every
 * callback writes to it.
 */
package com.dranotro.zczx.mvp.presenter.fragment;

import com.dranotro.zczx.http.RetrofitFactory;
import com.dranotro.zczx.http.base.BaseObserver;
import com.dranotro.zczx.mvp.base.BasePresenter;
import com.dranotro.zczx.mvp.model.net.ZDiscount;
import com.dranotro.zczx.mvp.view.fragment.TempSaveDiscountFragment;

import java.util.List;

public class TempSaveDiscountFragmentPresenter extends BasePresenter {

    /**
     * View that receives every result; it also supplies the thread transformer and the activity
     * handed to each observer.
     */
    private TempSaveDiscountFragment mFragment;

    public TempSaveDiscountFragmentPresenter(TempSaveDiscountFragment fragment) {
        mFragment = fragment;
    }

    /**
     * 获取暂存的优惠券
     */
    public void getDiscountData(String userId, int isItUse) throws Exception {
        RetrofitFactory.getInstence().API().getDiscountInfo(userId, isItUse)
                .compose(mFragment.setThread())
                .subscribe(new BaseObserver<List<ZDiscount>>(mFragment.getActivity()) {
                    @Override
                    protected void onSuccees(List<ZDiscount> beanList) throws Exception {
                        mFragment.onSuccess(beanList);
                    }

                    @Override
                    protected void onNoPass(String error) throws Exception {
                        mFragment.onNoPass(error);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        // The flag from BaseObserver picks the message: true gives the network
                        // message, false gives the server message.
                        if(isNetWorkError) {
                            mFragment.onFailure("网络不给力,请稍候重试");
                        } else {
                            mFragment.onFailure("请求服务器失败,请稍候重试");
                        }
                    }
                });
    }

    /**
     * 暂存优惠券上架
     */
    public void putawayDiscount(String userId, String ccd_id, String isItUse) {
        // An exception raised synchronously while building or subscribing is printed and
        // swallowed, so the caller gets no signal and the fragment gets no callback.
        try {
            RetrofitFactory.getInstence().API().putawayDiscount(userId, ccd_id, isItUse)
                    .compose(mFragment.setThread())
                    .subscribe(new BaseObserver<String>(mFragment.getActivity()) {
                        @Override
                        protected void onSuccees(String result) throws Exception {
                            // The server's result string is forwarded as it is.
                            mFragment.putawayDiscountSuccess(result);
                        }

                        @Override
                        protected void onNoPass(String error) throws Exception {
                            mFragment.onNoPass(error);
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

    /**
     * 删除暂存的优惠券
     */
    public void deleteDiscount(String userId, String ccd_id, String isItUse) {
        try {
            RetrofitFactory.getInstence().API().deleteDiscount(userId, ccd_id, isItUse)
                    .compose(mFragment.setThread())
                    .subscribe(new BaseObserver<String>(mFragment.getActivity()) {
                        @Override
                        protected void onSuccees(String result) throws Exception {
                            mFragment.deleteDiscountSuccess(result);
                        }

                        @Override
                        protected void onNoPass(String error) throws Exception {
                            mFragment.onNoPass(error);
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
