/*
 * Exchanges points for a prize by sending the prize id, account id and user id through the second
 * Retrofit factory and API. The resulting IntegralMemberCcs, or an error message, is reported to
 * the exchange activity through doExchangeSuccess or doExchangeFail.
 */
package com.dranotro.zczx.mvp.presenter.activity;

import com.dranotro.zczx.http.bean.DataInfo;
import com.dranotro.zczx.http.RetrofitFactory;
import com.dranotro.zczx.http.base.BaseObserver;
import com.dranotro.zczx.mvp.base.BasePresenter;
import com.dranotro.zczx.mvp.model.net.IntegralMemberCcs;
import com.dranotro.zczx.mvp.view.activity.ExchangeIntegralActivity;

import io.reactivex.Observable;

public class ExchangeIntegralActivityPresenter extends BasePresenter {

    private ExchangeIntegralActivity mActivity;

    public ExchangeIntegralActivityPresenter(ExchangeIntegralActivity activity) {
        mActivity = activity;
    }

    /**
     * The ids are passed through unchecked. Checked exceptions from building the request propagate
     * to the caller, which must handle them.
     */
    public void doExChange(Integer prizeId,Integer accountId,String userId) throws Exception {
        Observable<DataInfo<IntegralMemberCcs>> observable = RetrofitFactory.getInstence2().API2().doExchange(prizeId,accountId,userId);
        observable.compose(mActivity.setThread()).subscribe(new BaseObserver<IntegralMemberCcs>(mActivity) {
            @Override
            protected void onSuccees(IntegralMemberCcs ccs) throws Exception {
                mActivity.doExchangeSuccess(ccs);
            }

            @Override
            protected void onNoPass(String msg) throws Exception {
                mActivity.doExchangeFail(msg);
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                if(isNetWorkError){
                    // Network errors and server failures both end in doExchangeFail; only the
                    // message text differs.
                    mActivity.doExchangeFail("网络不给力,请稍候重试");
                }else{
                    mActivity.doExchangeFail("请求服务器失败,请稍候重试");
                }
            }
        });
    }
}
