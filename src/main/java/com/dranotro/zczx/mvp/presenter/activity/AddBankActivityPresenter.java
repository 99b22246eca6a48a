/*
 * Submits a new bank card's details and reports the outcome to the add-bank screen. The details
 * are the holder name, card number, bank, branch, province, city and phone. addBankcard sends them
 * in that order through RetrofitFactory's first API and switches threads with the activity's
 * setThread. It maps a success to onSuccess with the returned string, a rejection to onError and a
 * failure to onFailure.
 */
package com.dranotro.zczx.mvp.presenter.activity;

import com.dranotro.zczx.http.RetrofitFactory;
import com.dranotro.zczx.http.base.BaseObserver;
import com.dranotro.zczx.mvp.base.BasePresenter;
import com.dranotro.zczx.mvp.view.activity.AddBankActivity;

public class AddBankActivityPresenter extends BasePresenter {

        /**
         * Protected, so subclasses and classes in the same package can reach the screen reference.
         */
        protected AddBankActivity mActivity;

        public AddBankActivityPresenter(AddBankActivity activity) {
            this.mActivity = activity;
        }

        /**
         * 添加银行卡
         */
        public void addBankcard(String accountName,String cardNo,String bankName,
                                String bankBranch,String province,String city,String phone){
            // Exceptions raised while building or subscribing are printed and swallowed, so the
            // screen gets no callback for them.
            try{
                RetrofitFactory.getInstence().API().addBankCard(accountName,cardNo,bankName,
                        bankBranch,province,city,phone)
                        .compose(mActivity.<String>setThread())
                        .subscribe(new BaseObserver<String>(mActivity) {
                            @Override
                            protected void onSuccees(String bankcard) throws Exception {
                                mActivity.onSuccess(bankcard);
                            }

                            @Override
                            protected void onNoPass(String error) throws Exception {
                                mActivity.onError(error);
                            }

                            @Override
                            protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                                // The isNetWorkError flag only chooses which message text
                                // onFailure receives.
                                if (isNetWorkError){
                                    mActivity.onFailure("网络不给力,请稍候重试");
                                }else {
                                    mActivity.onFailure("请求服务器失败,请稍候重试");
                                }
                            }
                        });
            }catch (Exception e) {
                e.printStackTrace();
            }
        }
}
