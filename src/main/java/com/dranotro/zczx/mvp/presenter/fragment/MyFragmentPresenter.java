/*
 * Loads integral-goods orders for MyFragment through the second Retrofit client, filtered by
 * status and paged by offset and limit. The parsed order data or a failure message goes back to
 * the fragment. Both the result and any Throwable are written to the debug log on the way.
 */
package com.dranotro.zczx.mvp.presenter.fragment;

import com.dranotro.zczx.http.RetrofitFactory;
import com.dranotro.zczx.http.base.BaseObserver;
import com.dranotro.zczx.mvp.base.BasePresenter;
import com.dranotro.zczx.mvp.model.net.IntegralGoodsOrderData;
import com.dranotro.zczx.mvp.view.fragment.MyFragment;
import com.dranotro.zczx.utils.LogUtil;

public class MyFragmentPresenter extends BasePresenter {

    private MyFragment mFragment;

    public MyFragmentPresenter(MyFragment fragment) {

        this.mFragment = fragment;
    }

    /**
     * All numeric parameters are boxed Integers passed straight to the service, so a null reaches
     * it unchanged. Unlike the other presenters here, this BaseObserver is constructed without the
     * fragment's activity.
     */
    public void getOrderList(Integer status, Integer pageOffset, Integer pageLimit, String accessToken) throws Exception {

        RetrofitFactory.getInstence2().API2()
                .getOrderList(status, pageOffset, pageLimit, accessToken)
                .compose(mFragment.setThread())
                .subscribe(new BaseObserver<IntegralGoodsOrderData>() {
                    @Override
                    protected void onSuccees(IntegralGoodsOrderData integralGoodsOrderData) throws Exception {
                        // Logs the whole parsed result before handing it to the fragment.
                        LogUtil.d(integralGoodsOrderData.toString());
                        mFragment.getOrderListSuccess(integralGoodsOrderData);

                    }

                    @Override
                    protected void onNoPass(String response) throws Exception {
                        // A server rejection forwards its raw response text to the same fail
                        // callback used for transport errors.
                        mFragment.getOrderListFail(response);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        // The Throwable is logged with both its message and its toString form,
                        // then reduced to one of two fixed user messages.
                        LogUtil.d(e.getMessage() + "\n" + e.toString());
                        if (isNetWorkError) {
                            mFragment.getOrderListFail("网络不给力,请稍候重试");

                        } else {
                            mFragment.getOrderListFail("请求服务器失败,请稍候重试");

                        }
                    }
                });
    }

}
