/*
 * Searches members by name for the transfer screen and passes the matching ZMember list, the
 * server error text, or a fixed failure message to the activity.
 */
package com.dranotro.zczx.mvp.presenter.activity;

import com.dranotro.zczx.http.RetrofitFactory;
import com.dranotro.zczx.http.base.BaseObserver;
import com.dranotro.zczx.mvp.base.BasePresenter;
import com.dranotro.zczx.mvp.model.bean.ZMember;
import com.dranotro.zczx.mvp.view.activity.TransferSearchMemberActivity;

import java.util.List;

public class TransferSearchMemberActivityPresenter extends BasePresenter {
    private TransferSearchMemberActivity mActivity;

    public TransferSearchMemberActivityPresenter(TransferSearchMemberActivity activity) {
        this.mActivity = activity;
    }

    /**
     * memberName is sent as given, with no trimming or empty check, so an empty name still makes a
     * request.
     */
    public void searchMember(String memberName) {
        try {
            RetrofitFactory.getInstence()
                    .API()
                    .searchMember(memberName)
                    .compose(mActivity.setThread())
                    .subscribe(new BaseObserver<List<ZMember>>(mActivity) {
                        @Override
                        protected void onSuccees(List<ZMember> result) throws Exception {
                            mActivity.onSuccess(result);
                        }

                        @Override
                        protected void onNoPass(String error) throws Exception {
                            mActivity.onError(error);
                        }

                        @Override
                        protected void onFailure(Throwable e, boolean netWork) throws Exception {
                            // Both failure messages go to onFailure, keeping them apart from
                            // server rejections, which use onError.
                            if (netWork)
                                mActivity.onFailure("网络不给力,请稍候重试");
                            else
                                mActivity.onFailure("请求服务器失败,请稍候重试");
                        }
                    });
        } catch (Exception e) {
            // Exceptions during setup are printed and not rethrown, so the caller cannot tell the
            // search was never sent.
            e.printStackTrace();
        }
    }

}
