/*
 * Lists the bank cards bound to a shop and deletes a card, reporting to BindbankcardActivity.
 * getBindbank catches and prints setup exceptions and sends both server rejections and transport
 * failures to onError. deleteBankCard throws setup exceptions to its caller and reports through
 * deleteCardSuccess/deleteCardFail.
 */
package com.dranotro.zczx.mvp.presenter.activity;

import com.dranotro.zczx.http.RetrofitFactory;
import com.dranotro.zczx.http.base.BaseObserver;
import com.dranotro.zczx.mvp.base.BasePresenter;
import com.dranotro.zczx.mvp.model.bean.Bindbankcard;
import com.dranotro.zczx.mvp.view.activity.BindbankcardActivity;
import com.dranotro.zczx.utils.LogUtil;

import java.util.List;

public class BindbankcardActivityPresenter extends BasePresenter {
    /**
     * Receives all callbacks; it is passed to each BaseObserver and provides setThread(), so the
     * constructor must set it before use.
     */
    protected BindbankcardActivity mActivity;
    public BindbankcardActivityPresenter(BindbankcardActivity activity) {
        mActivity = activity;
    }
    //获取绑定银行列表

    public void getBindbank(String shopId) {
        // An exception while building or subscribing is only printed, and the activity gets no
        // callback for it.
        try {
            RetrofitFactory.getInstence().API().getBindbankcard(shopId)
                    .compose(mActivity.setThread())
                    .subscribe(new BaseObserver<List<Bindbankcard>>(mActivity) {
                        @Override
                        protected void onSuccees(List<Bindbankcard> bankcardList) throws Exception {
                            mActivity.onSuccess(bankcardList);
                        }

                        @Override
                        protected void onNoPass(String msg) throws Exception {
                            // Rejections and transport failures both end in onError, so the
                            // activity shows them through one path and can only tell them apart by
                            // the text.
                            mActivity.onError(msg);
                        }

                        @Override
                        protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                            if (isNetWorkError){
                                mActivity.onError("网络不给力,请稍候重试");
                            }else {
                                mActivity.onError("请求服务器失败,请稍候重试");
                            }

                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public void deleteBankCard(String cardNo,String cardBrand,String shopId) throws Exception {
        // Logs the three arguments through LogUtil.d, one per line, before the request is sent.
        LogUtil.d(cardNo+"\n"+cardBrand+"\n"+shopId);
        RetrofitFactory.getInstence().API().deleteBankCard(cardNo,cardBrand,shopId)
                .compose(mActivity.setThread())
                .subscribe(new BaseObserver<String>(mActivity) {
                    @Override
                    protected void onSuccees(String s) throws Exception {
                        // The server's reply string is passed on unchanged when the card deletion
                        // succeeds.
                        mActivity.deleteCardSuccess(s);
                    }

                    @Override
                    protected void onNoPass(String msg) throws Exception {
                        mActivity.deleteCardFail(msg);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {

                        // isNetWorkError picks the text: true gives the "network is weak" message,
                        // and false gives the "request to server failed" message.
                        if (isNetWorkError){
                            mActivity.deleteCardFail("网络不给力,请稍候重试");
                        }else {
                            mActivity.deleteCardFail("请求服务器失败,请稍候重试");
                        }
                    }
                });
    }

}
