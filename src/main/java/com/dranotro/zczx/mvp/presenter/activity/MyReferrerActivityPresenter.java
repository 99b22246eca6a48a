/*
 * Looks up a member's referrer by member id and invitation code through the first Retrofit API and
 * reports to the referrer activity. The observer splits success into showing a referrer or
 * reporting none. It shows rejections directly as a toast, sends transport errors to onFailure and
 * routes code errors to noCodeError.
 */
package com.dranotro.zczx.mvp.presenter.activity;

import com.lljjcoder.citylist.Toast.ToastUtils;
import com.dranotro.zczx.http.RetrofitFactory;
import com.dranotro.zczx.http.base.BaseObserver;
import com.dranotro.zczx.mvp.base.BasePresenter;
import com.dranotro.zczx.mvp.model.bean.ZMember;
import com.dranotro.zczx.mvp.view.activity.MyReferrerActivity;
import com.dranotro.zczx.utils.LogUtil;

public class MyReferrerActivityPresenter extends BasePresenter {

    MyReferrerActivity mActivity;

    public MyReferrerActivityPresenter(MyReferrerActivity activity){
        this.mActivity = activity;
    }

    public void getMyReferrerInfo(String memberId, String invitationCode) throws Exception{
        RetrofitFactory.getInstence().API().getMyReferrerInfo(memberId, invitationCode)
                .compose(mActivity.<ZMember>setThread())
                .subscribe(new BaseObserver<ZMember>(mActivity) {
                    @Override
                    protected void onSuccees(ZMember zMember) throws Exception {
                        // A null member is a valid success that means there is no referrer: it is
                        // logged and the activity's noReferrer runs instead of showMyReferrer.
                        if (zMember != null){
                            mActivity.showMyReferrer(zMember);
                        }else {
                            LogUtil.d("没有推荐人");
                            mActivity.noReferrer();
                        }
                    }

                    @Override
                    protected void onNoPass(String message) throws Exception {
                        // Rejections bypass the activity's own handlers and show a short toast
                        // from the citylist toast utility, with the activity as context.
                        ToastUtils.showShortToast(mActivity,message);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean state) throws Exception {
                        if (state){
                            mActivity.onFailure("网络不给力,请稍候重试");
                        }else {
                            mActivity.onFailure("请求服务器失败,请稍候重试");
                        }
                    }

                    @Override
                    protected void onCodeError(String message) throws Exception {
                        mActivity.noCodeError(message);
                    }
                });
    }
}
