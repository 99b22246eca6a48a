/*
 * Drives a wallet fragment's network work: checking and setting a payment password, loading wallet
 * and member data, and reading a points balance. Each method builds a Retrofit call, applies the
 * fragment's setThread() transformer, and subscribes a BaseObserver whose three callbacks report
 * back to the fragment, so the fragment must outlive in-flight requests. Most methods log failures
 * through LogUtil before choosing a network or server message. The points balance call uses a
 * second API client and sends rejections and failures to its own failure callback instead of
 * onFailure.
 */
package com.dranotro.zczx.mvp.presenter.fragment;

import com.dranotro.zczx.http.RetrofitFactory;
import com.dranotro.zczx.http.base.BaseObserver;
import com.dranotro.zczx.mvp.base.BasePresenter;
import com.dranotro.zczx.mvp.model.bean.ZMember;
import com.dranotro.zczx.mvp.model.net.IntegralMemberCcs;
import com.dranotro.zczx.mvp.view.fragment.WalletFragment;
import com.dranotro.zczx.utils.LogUtil;

public class WalletFragmentPresenter extends BasePresenter {

    /**
     * Receives every result and supplies the activity and the thread transformer that each request
     * uses.
     */
    private WalletFragment mFragment;

    public WalletFragmentPresenter(WalletFragment fragment) {
        mFragment = fragment;
    }

    /**
     * 检查当前是否已经设置支付密码
     */
    public void checkIsSettingPayPwd(String userId) {
        // Synchronous exceptions from building or subscribing are printed and dropped, so no
        // callback reaches the fragment.
        try {
            RetrofitFactory.getInstence().API().checkPayPwd(userId)
                    .compose(mFragment.setThread())
                    .subscribe(new BaseObserver<Object>(mFragment.getActivity()) {
                        @Override
                        protected void onSuccees(Object result) throws Exception {
                        }

                        @Override
                        protected void onNoPass(String error) throws Exception {
                            mFragment.onNoPass(error);
                        }

                        @Override
                        protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                            // Logs the exception's toString and message before the user-facing
                            // message is picked.
                            LogUtil.d("e = " + e.toString() + "\n" +
                                    e.getMessage() + "\n" +
                                    e.getStackTrace());
                            // This check passes different message strings from the other wallet
                            // calls, but the flag still picks network versus server wording.
                            if (isNetWorkError){
                                mFragment.onFailure("网络连接超时请重试");
                            }else{
                                mFragment.onFailure("服务器异常");
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置支付密码
     */
    public void setPaymentPwd(String userId, String pwd, String remark) throws Exception {
        RetrofitFactory.getInstence().API().setPaymentPassword(pwd, remark, userId)
                .compose(mFragment.setThread())
                .subscribe(new BaseObserver<String>(mFragment.getActivity()) {
                    @Override
                    protected void onSuccees(String result) throws Exception {
                        // The server's result string is passed through unchanged.
                        mFragment.onSuccess(result);
                    }

                    @Override
                    protected void onNoPass(String error) throws Exception {
                        mFragment.onNoPass(error);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        LogUtil.d("e = " + e.toString() + "\n" +
                                e.getMessage() + "\n" +
                                e.getStackTrace());
                        if(isNetWorkError) {
                            mFragment.onFailure("网络不给力,请稍候重试");
                        } else {
                            mFragment.onFailure("请求服务器失败,请稍候重试");
                        }
                    }
                });
    }

    /**
     * 获取钱包数据
     */
    public void getWalletData(String userId) {
        // Uses the same print-and-swallow handling as checkIsSettingPayPwd.
        try {
            RetrofitFactory.getInstence().API().getWalletData(userId)
                    .compose(mFragment.setThread())
                    .subscribe(new BaseObserver<ZMember>(mFragment.getActivity()) {
                        @Override
                        protected void onSuccees(ZMember zMember) throws Exception {
                            // The member loaded from getWalletData is delivered to getDataSuccess;
                            // queryMember calls the same endpoint but delivers to
                            // queryMemberSuccess.
                            mFragment.getDataSuccess(zMember);
                        }

                        @Override
                        protected void onNoPass(String error) throws Exception {
                            mFragment.onNoPass(error);
                        }

                        @Override
                        protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                            LogUtil.d("e = " + e.toString() + "\n" +
                                    e.getMessage() + "\n" +
                                    e.getStackTrace());
                            if(isNetWorkError) {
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
     * 查询会员信息
     */
    public void queryMember(String userId) throws Exception {
        RetrofitFactory.getInstence().API().getWalletData(userId)
                .compose(mFragment.setThread())
                .subscribe(new BaseObserver<ZMember>(mFragment.getActivity()) {
                    @Override
                    protected void onSuccees(ZMember zMember) {
                        mFragment.queryMemberSuccess(zMember);
                    }

                    @Override
                    protected void onNoPass(String error) {
                        // A server rejection here goes to onError rather than to onNoPass as in
                        // the first three methods of this class.
                        mFragment.onError(error);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        LogUtil.d("e = " + e.toString() + "\n" +
                                e.getMessage() + "\n" +
                                e.getStackTrace());
                        if (isNetWorkError) {
                            mFragment.onFailure("网络不给力,请稍候重试");
                        } else {
                            mFragment.onFailure("请求服务器失败,请稍候重试");
                        }
                    }
                });
    }

    /**
     * 积分余额
     */
    public void getPointBalance(Integer memberId) throws Exception {
        RetrofitFactory.getInstence2().API2().getPointBalance(memberId)
                .compose(mFragment.setThread())
                .subscribe(new BaseObserver<IntegralMemberCcs>(mFragment.getActivity()) {
                    @Override
                    protected void onSuccees(IntegralMemberCcs ccs) {
                        mFragment.getPointBalanceSuccess(ccs);
                    }

                    @Override
                    protected void onNoPass(String error) {
                        mFragment.getPointBalanceFail(error);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        // Both failure kinds, like server rejections, end in getPointBalanceFail,
                        // so the fragment sees a single failure path for the balance.
                        if (isNetWorkError) {
                            mFragment.getPointBalanceFail("网络不给力,请稍候重试");
                        } else {
                            mFragment.getPointBalanceFail("请求服务器失败,请稍候重试");
                        }
                    }
                });
    }
}
