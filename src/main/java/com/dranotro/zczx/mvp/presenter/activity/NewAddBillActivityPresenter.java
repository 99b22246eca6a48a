/*
 * Loads discount lists for the new-bill screen from the first Retrofit API, either by seller id
 * and status or by turn-log id and verification code. Both requests run through the activity's
 * setThread transformer and deliver a List of ZDiscount to the same onSuccess, with rejections
 * going to onNoPass and transport errors to onFailure. Because the callbacks are shared, the
 * activity cannot tell which request produced a list.
 */
package com.dranotro.zczx.mvp.presenter.activity;

import com.dranotro.zczx.http.RetrofitFactory;
import com.dranotro.zczx.http.base.BaseObserver;
import com.dranotro.zczx.mvp.base.BasePresenter;
import com.dranotro.zczx.mvp.model.net.ZDiscount;
import com.dranotro.zczx.mvp.view.activity.NewAddBillActivity;

import java.util.List;

public class NewAddBillActivityPresenter extends BasePresenter{

    private NewAddBillActivity mActivity;

    public NewAddBillActivityPresenter(NewAddBillActivity mActivity){
        this.mActivity = mActivity;
    }

    /**
     * Requests the discounts for one seller, filtered by status; the status value is passed to the
     * API unchanged.
     */
    public void getDiscountData(String sellerId, int status) throws Exception{
        RetrofitFactory.getInstence().API().getDiscountInfo(sellerId,status)
                .compose(mActivity.<List<ZDiscount>>setThread())
                .subscribe(new BaseObserver<List<ZDiscount>>(mActivity) {
                    @Override
                    protected void onSuccees(List<ZDiscount> zDiscounts) throws Exception {
                        // The list is handed over as received, and an empty list goes to onSuccess
                        // like any other.
                        mActivity.onSuccess(zDiscounts);
                    }

                    @Override
                    protected void onNoPass(String message) throws Exception {
                        mActivity.onNoPass(message);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean state) throws Exception {
                        if (state){
                            mActivity.onFailure("网络不给力,请稍候重试");
                        }else {
                            mActivity.onFailure("请求服务器失败,请稍候重试");
                        }
                    }
                });
    }

    /**
     * Requests the discounts tied to one turn log. verificationCode is an int, so it holds no
     * leading zeros: a code typed as 0123 reaches the API as 123.
     */
    public void getGoodsDiscounts(String turnLogId, int verificationCode) throws Exception{
        RetrofitFactory.getInstence().API().getGoodsDiscounts(turnLogId, verificationCode)
                .compose(mActivity.<List<ZDiscount>>setThread())
                .subscribe(new BaseObserver<List<ZDiscount>>(mActivity) {
                    @Override
                    protected void onSuccees(List<ZDiscount> list) throws Exception {
                        mActivity.onSuccess(list);
                    }

                    @Override
                    protected void onNoPass(String message) throws Exception {
                        mActivity.onNoPass(message);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean state) throws Exception {
                        // true selects the network-problem text, false the server-failure text.
                        if (state){
                            mActivity.onFailure("网络不给力,请稍候重试");
                        }else {
                            mActivity.onFailure("请求服务器失败,请稍候重试");
                        }
                    }
                });
    }
}
