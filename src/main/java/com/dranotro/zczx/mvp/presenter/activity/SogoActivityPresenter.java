/*
 * Loads and changes the data behind SogoActivity: shop info, branch shops, member info, logout and
 * shop closing. Each is one server call whose reply is routed to a callback on the activity. Every
 * method builds its request from RetrofitFactory, applies the activity's setThread transformer and
 * subscribes a BaseObserver. Success goes to a callback chosen per method, while rejections and
 * failures go to onNoPass or onFailure. The activity passed to the constructor is the only state,
 * and all calls share it. getSogoData and getSogoDetail hit the same getSogoInfo endpoint but hand
 * the result to different callbacks.
 */
package com.dranotro.zczx.mvp.presenter.activity;

import com.dranotro.zczx.http.RetrofitFactory;
import com.dranotro.zczx.http.base.BaseObserver;
import com.dranotro.zczx.mvp.base.BasePresenter;
import com.dranotro.zczx.mvp.model.bean.ZMember;
import com.dranotro.zczx.mvp.model.net.ShopsBean;
import com.dranotro.zczx.mvp.view.activity.SogoActivity;

import java.util.List;

public class SogoActivityPresenter extends BasePresenter
{
  
    /**
     * Private and fixed at construction. Every observer calls back into this activity.
     */
    private SogoActivity mActivity;

    public SogoActivityPresenter(SogoActivity mActivity)
    {
        this.mActivity = mActivity;
    }
    /**
	 * 获取商铺基本信息
	 */
    public void getSogoData(String shoplogourl) throws Exception {
         // The argument is sent to getSogoInfo as it is. The reply goes to onSuccess, while
         // getSogoDetail's reply from the same endpoint goes to getMainShopSuccess.
         RetrofitFactory
                 .getInstence()
                 .API()
                 .getSogoInfo(shoplogourl)
                 .compose(mActivity.setThread())
                 .subscribe(new BaseObserver<ShopsBean>(mActivity) {
                     @Override
                     protected void onSuccees(ShopsBean payFilesData) throws Exception {
                         mActivity.onSuccess(payFilesData);
                     }
                     @Override
                     protected void onNoPass(String errorMsg) throws Exception {
                         mActivity.onNoPass(errorMsg);
                     }
                     @Override
                     protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                    	 if (isNetWorkError)
                            mActivity.onFailure("网络不给力,请稍候重试");
                         else
                            mActivity.onFailure("请求服务器失败,请稍候重试");
                     }
                 });
    }

    /**
     *退出登陆逻辑处理
     */
    public void loginOut(String token) {
        // Only this method in the class wraps its chain in try/catch. An exception thrown while
        // building or subscribing is printed and produces no callback, whereas the other methods
        // here pass such exceptions to their caller.
        try {
            RetrofitFactory.getInstence()
                    .API()
                    .loginOut(token)
                    .compose(mActivity.setThread())
                    .subscribe(new BaseObserver<Object>(mActivity) {
                        @Override
                        protected void onSuccees(Object payFilesData) throws Exception {
                            mActivity.loginOutSuccess(payFilesData);
                        }

                        @Override
                        protected void onNoPass(String errorMsg) throws Exception {
                            mActivity.onNoPass(errorMsg);
                        }

                        @Override
                        protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                            if (isNetWorkError)
                                mActivity.onFailure("网络不给力,请稍候重试");
                            else
                                mActivity.onFailure("请求服务器失败,请稍候重试");
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取分店铺列表
     */
    public void getBranchShops(String memberId) throws Exception {
        RetrofitFactory
                .getInstence()
                .API()
                .getBranchShopsList(memberId)
                .compose(mActivity.setThread())
                .subscribe(new BaseObserver<List<ShopsBean>>() {
                    @Override
                    protected void onSuccees(List<ShopsBean> payFilesData) throws Exception {
                        mActivity.getBranchShopsSuccess(payFilesData);
                    }

                    @Override
                    protected void onNoPass(String errorMsg) throws Exception {
                        mActivity.onNoPass(errorMsg);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        // Every failure, network or not, shows the network message, because
                        // isNetWorkError is not checked here. The same holds in closeShop,
                        // getMemberInfo and getSogoDetail.
                        mActivity.onFailure("网络不给力,请稍候重试");
                    }
                });
    }

    /**
     * 关闭店铺
     */
    public void closeShop(String shopId, String memberId, String password, int status) throws Exception {
        // All four arguments, including password and status, are forwarded unchanged. No check on
        // them is made in this method.
        RetrofitFactory.getInstence()
                .API()
                .closeShop(shopId,memberId, password, status)
                .compose(mActivity.setThread())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    protected void onSuccees(String payFilesData) throws Exception {
                        mActivity.closeShopSuccess(payFilesData);
                    }

                    @Override
                    protected void onNoPass(String errorMsg) throws Exception {
                        mActivity.onNoPass(errorMsg);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mActivity.onFailure("网络不给力,请稍候重试");
                    }
                });
    }

    /**
     * 获取会员信息
     */
    public void getMemberInfo(String memberId) throws Exception {
        // Member info comes from the getWalletData endpoint and arrives as a ZMember.
        RetrofitFactory.getInstence()
                .API()
                .getWalletData(memberId)
                .compose(mActivity.setThread())
                .subscribe(new BaseObserver<ZMember>(mActivity) {
                    @Override
                    protected void onSuccees(ZMember payFilesData) throws Exception {
                        mActivity.getMemberSuccess(payFilesData);
                    }

                    @Override
                    protected void onNoPass(String errorMsg) throws Exception {
                        // A rejection is shown through onFailure with the server's errorMsg,
                        // rather than through onNoPass as the other calls in this class do.
                        mActivity.onFailure(errorMsg);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mActivity.onFailure("网络不给力,请稍候重试");
                    }
                });
    }

    /**
     * 获取当前帐号的最新商铺资料
     */
    public void getSogoDetail(String memberId) throws Exception {
        // Same getSogoInfo endpoint as getSogoData, here given a memberId. The result goes to
        // getMainShopSuccess so the activity can handle it as the main shop.
        RetrofitFactory.getInstence()
                .API()
                .getSogoInfo(memberId)
                .compose(mActivity.setThread())
                .subscribe(new BaseObserver<ShopsBean>(mActivity) {
                    @Override
                    protected void onSuccees(ShopsBean payFilesData) throws Exception {
                        mActivity.getMainShopSuccess(payFilesData);
                    }

                    @Override
                    protected void onNoPass(String errorMsg) throws Exception {
                        mActivity.onNoPass(errorMsg);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mActivity.onFailure("网络不给力,请稍候重试");
                    }
                });
    }

}
