/*
 * Loads a user's saved receipt addresses and passes them to SelectAddressActivity. The request
 * goes through RetrofitFactory's second client and is composed with the activity's setThread()
 * transformer, and the observer reports either the address list or a failure message.
 */
package com.dranotro.zczx.mvp.presenter.activity;

import com.dranotro.zczx.http.RetrofitFactory;
import com.dranotro.zczx.http.base.BaseObserver;
import com.dranotro.zczx.mvp.base.BasePresenter;
import com.dranotro.zczx.mvp.model.net.IntegralReceiptinfo;
import com.dranotro.zczx.mvp.view.activity.SelectAddressActivity;

import java.util.List;

public class SelectAddressActivityPresenter extends BasePresenter {

    private SelectAddressActivity mActivity;

    public SelectAddressActivityPresenter(SelectAddressActivity activity) {
        mActivity = activity;
    }

    /**
     * The observer is created with BaseObserver's no-argument constructor, so it is given no
     * activity; results still reach mActivity through the callbacks below.
     */
    public void selectAddressList(Integer userId) throws Exception {
        RetrofitFactory.getInstence2().API2().selectAddressList(userId)
                .compose(mActivity.<List<IntegralReceiptinfo>>setThread())
                .subscribe(new BaseObserver<List<IntegralReceiptinfo>>() {
                    @Override
                    protected void onSuccees(List<IntegralReceiptinfo> integralReceiptinfos) throws Exception {
                        mActivity.selectAddressListSuccess(integralReceiptinfos);
                    }

                    @Override
                    protected void onNoPass(String msg) throws Exception {
                        mActivity.selectAddressListFila(msg);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        // Network errors and all other failures map to two fixed texts, both sent
                        // through selectAddressListFila, as is a server rejection's own message.
                        if (isNetWorkError) {
                            mActivity.selectAddressListFila("网络不给力,请稍候重试");
                        } else {
                            mActivity.selectAddressListFila("请求服务器失败,请稍候重试");
                        }
                    }
                });
    }
}
