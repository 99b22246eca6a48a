/*
 * Sends the shop-settings requests made by ShopsettingActivity to the server, using the API from
 * RetrofitFactory, and routes each reply back to a callback on that same activity. Every method
 * follows one pattern: build the request, apply the transformer returned by the activity's
 * setThread, then subscribe a BaseObserver. The observer's three hooks, onSuccees, onNoPass and
 * onFailure, pick which activity method receives the result or a message. The only state is the
 * activity reference kept from construction. Reads report to onSuccess or onSuccesscate, while
 * each edit has its own numbered success callback, so the activity can tell the replies apart.
 */
package com.dranotro.zczx.mvp.presenter.activity;

import com.dranotro.zczx.http.RetrofitFactory;
import com.dranotro.zczx.http.base.BaseObserver;
import com.dranotro.zczx.mvp.base.BasePresenter;
import com.dranotro.zczx.mvp.model.net.CategoryBean;
import com.dranotro.zczx.mvp.model.net.ShopsBean;
import com.dranotro.zczx.mvp.view.activity.ShopsettingActivity;

import java.util.HashMap;
import java.util.List;

public class ShopsettingActivityPresenter extends BasePresenter
{
    /**
     * Set once in the constructor and read by every request. It supplies the thread transformer,
     * is passed into each BaseObserver, and receives every callback.
     */
    protected ShopsettingActivity mActivity;

    public ShopsettingActivityPresenter(ShopsettingActivity mActivity)
    {
        this.mActivity = mActivity;
    }

	/**
	 * 获取商铺基本信息
	 */
	public void getSogoData(final String shopUuid) {
        // The try block catches only what is thrown while the chain is built and subscribed here.
        // In that case the stack trace is printed and the activity gets no callback. Replies that
        // arrive later go through the observer hooks instead.
        try {
            RetrofitFactory.getInstence()
                    .API()
                    .getSogoData1(shopUuid)
                    .compose(mActivity.setThread())
                    .subscribe(new BaseObserver<ShopsBean>(mActivity) {
                        @Override
                        protected void onSuccees(ShopsBean payFilesData) throws Exception {
                            // The whole ShopsBean reply is handed to the activity's general
                            // onSuccess.
                            mActivity.onSuccess(payFilesData);
                        }

                        @Override
                        protected void onNoPass(String errorMsg) throws Exception {
                            mActivity.onNoPass(errorMsg);
                        }

                        @Override
                        protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                            // isNetWorkError, supplied by BaseObserver, chooses between the
                            // network message and the server message. The Throwable itself is not
                            // passed on to the activity.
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
	 * 获取服务分类的接口
	 */
	public void getCategoryData() {
        try {
            RetrofitFactory.getInstence()
                    .API()
                    .getCaregory()
                    .compose(mActivity.setThread())
                    .subscribe(new BaseObserver<List<CategoryBean>>(mActivity) {
                        @Override
                        protected void onSuccees(List<CategoryBean> payFilesData) throws Exception {
                            // The category list goes to onSuccesscate, a callback separate from
                            // onSuccess, so the activity can tell this reply from the shop-info
                            // reply.
                            mActivity.onSuccesscate(payFilesData);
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
	 * 店铺基本信息修改---商铺名称
	 */
    public void upServiceshopname(String shopUuid, String shopMemberId,String pramvalue,String parmname) throws Exception {
         // Unlike the two reads above, this method has no try block and declares throws Exception.
         // A failure while building or subscribing therefore reaches the caller. All four
         // arguments are forwarded unchanged.
         RetrofitFactory
                 .getInstence()
                 .API()
                 .changeshopname(shopUuid,shopMemberId,pramvalue,parmname)
                 .compose(mActivity.setThread())
                 .subscribe(new BaseObserver<String>(mActivity) {
                     @Override
                     protected void onSuccees(String payFilesData) throws Exception {
                         // Success goes to onSuccess2. The phone, type and address edits use
                         // onSuccess3, onSuccess4 and onSuccess5, so the number tells the activity
                         // which edit finished.
                         mActivity.onSuccess2(payFilesData);
                     }

                     @Override
                     protected void onNoPass(String errorMsg) throws Exception {
                         // A rejected name change is reported through onFailure with a fixed
                         // message, and the server's errorMsg is not used.
                         mActivity.onFailure("修改商铺名称失败");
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
	 * 修改店铺联系电话
	 */
    public void upServiceshopphone(String shopUuid, String shopMemberId,String pramvalue,String parmname) throws Exception {
         RetrofitFactory
                 .getInstence()
                 .API()
                 .changeshopphone(shopUuid,shopMemberId,pramvalue,parmname)
                 .compose(mActivity.setThread())
                 .subscribe(new BaseObserver<String>(mActivity) {
                     @Override
                     protected void onSuccees(String payFilesData) throws Exception {
                         mActivity.onSuccess3(payFilesData);
                     }

                     @Override
                     protected void onNoPass(String errorMsg) throws Exception {
                         // As with the name edit, a rejection goes to onFailure with its own fixed
                         // text instead of errorMsg.
                         mActivity.onFailure("修改联系电话失败");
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
	 * 修改店铺经营范围
	 */
    public void upServiceshoptype(String shopUuid, String shopMemberId,String categoryIds,String categoryNames) throws Exception {
         RetrofitFactory
                 .getInstence()
                 .API()
                 .changeshoptype(shopUuid,shopMemberId,categoryIds,categoryNames)
                 .compose(mActivity.setThread())
                 .subscribe(new BaseObserver<String>(mActivity) {
                     @Override
                     protected void onSuccees(String payFilesData) throws Exception {
                         // onSuccess4 is reserved for the business-scope edit. The category ids
                         // and names are sent exactly as the caller passed them.
                         mActivity.onSuccess4(payFilesData);
                     }

                     @Override
                     protected void onNoPass(String errorMsg) throws Exception {
                         // Here a rejection goes to onNoPass, not to onFailure as in the name and
                         // phone edits, but it still carries a fixed message rather than errorMsg.
                         mActivity.onNoPass("修改经营领域失败");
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
	 * 修改店铺定位地址
	 */
    public void fixLocationAddress(HashMap<String,String> map) throws Exception {
         // The map is passed straight to fixLocationAddress, so the caller decides which keys the
         // request carries. An empty map is sent as it is.
         RetrofitFactory
                 .getInstence()
                 .API()
                 .fixLocationAddress(map)
                 .compose(mActivity.setThread())
                 .subscribe(new BaseObserver<String>(mActivity) {
                     @Override
                     protected void onSuccees(String payFilesData) throws Exception {
                         mActivity.onSuccess5(payFilesData);
                     }

                     @Override
                     protected void onNoPass(String errorMsg) throws Exception {
                         // Like the type edit, a rejection uses onNoPass with a fixed message, and
                         // success uses onSuccess5.
                         mActivity.onNoPass("修改店铺定位地址失败");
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
}
