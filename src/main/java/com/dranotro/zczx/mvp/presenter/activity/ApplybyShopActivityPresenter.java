/*
 * Drives the shop application screen. It loads categories, uploads images, submits a new shop,
 * loads existing shop info, and sends updates or settings, returning every result to
 * ApplybyShopActivity. Each method chains a RetrofitFactory API call, the activity's setThread()
 * transformer and a BaseObserver. openShop, updateShop and sogoSetting share onSuccess2/onError,
 * so the activity sees identical callbacks for creating, updating and configuring. Rejections
 * carry a second int: 0 for categories, -1 for old shop info and the caller's requestCode for
 * uploads. getCategoryData and openShop catch and print setup exceptions, while the other methods
 * throw them to the caller.
 */
package com.dranotro.zczx.mvp.presenter.activity;

import com.dranotro.zczx.http.RetrofitFactory;
import com.dranotro.zczx.http.base.BaseObserver;
import com.dranotro.zczx.mvp.base.BasePresenter;
import com.dranotro.zczx.mvp.model.net.CategoryBean;
import com.dranotro.zczx.mvp.model.net.ShopsBean;
import com.dranotro.zczx.mvp.view.activity.ApplybyShopActivity;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ApplybyShopActivityPresenter extends BasePresenter {
    /**
     * Target of every callback; it is also handed to each BaseObserver and supplies setThread(),
     * so the constructor must set it first.
     */
    protected ApplybyShopActivity mActivity;
    public ApplybyShopActivityPresenter(ApplybyShopActivity activity) {
        mActivity = activity;
    }

    /**
     * Any exception thrown while building or subscribing the call is only printed here. Neither
     * the caller nor the activity hears of it through this method.
     */
    public void getCategoryData(){
        try {
            RetrofitFactory.getInstence().API().getCaregory()
                    .compose(mActivity.setThread())
                    .subscribe(new BaseObserver<List<CategoryBean>>(mActivity) {
                        @Override
                        protected void onSuccees(List<CategoryBean> categoryBeanList) throws Exception {
                            // The category list from the server is handed over as received, with
                            // no filtering or sorting here.
                            mActivity.onSuccesscate(categoryBeanList);
                        }

                        @Override
                        protected void onNoPass(String msg) throws Exception {
                            // The second argument 0 tags this rejection as coming from the
                            // category load. The other onNoPass callers in this class pass -1 or a
                            // requestCode.
                            mActivity.onNoPass(msg,0);
                        }

                        @Override
                        protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                            if (isNetWorkError){
                                // Failures reach onFailure without any tag, so the activity cannot
                                // tell from this callback which request failed.
                                mActivity.onFailure("网络不给力,请重试...");
                            }else {
                                mActivity.onFailure("请求服务器失败,请稍候重试");
                            }

                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Builds the same one-part "uploadFile" form as the refund presenter and extracts it with
     * part(0). Success and rejection echo requestCode, but transport failures go to onFailure
     * without it.
     */
    public void upLoadImg(String path, final int requestCode) throws Exception {
        MultipartBody.Builder builder=new MultipartBody.Builder().setType(MultipartBody.FORM);
        File file=new File(path);
        RequestBody requestBody= RequestBody.create(MediaType.parse("image/jpg"),file);
        builder.addFormDataPart("uploadFile",file.getName(),requestBody);
        MultipartBody multipartBody=builder.build();
        MultipartBody.Part part=multipartBody.part(0);
        RetrofitFactory.getInstence().API().imageUpload(part)
                .compose(mActivity.setThread())
                .subscribe(new BaseObserver<Object>(mActivity) {
                    @Override
                    protected void onSuccees(Object o) throws Exception {
                        // A non-String success payload is ignored and produces no callback.
                        if(o instanceof String){
                            mActivity.onSuccess((String) o,requestCode);
                        }

                    }

                    @Override
                    protected void onNoPass(String msg) throws Exception {
                        // The server message is replaced by the fixed "upload failed" text; the
                        // requestCode identifies which upload was rejected.
                        mActivity.onNoPass("上传失败",requestCode);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        if(isNetWorkError){
                            mActivity.onFailure("网络不给力,请稍候重试");
                        }else {
                            mActivity.onFailure("请求服务器失败,请稍候重试");
                        }

                    }

                });
    }

    /**
     * The map is forwarded to the openShop endpoint as given, and no keys are checked or added
     * here.
     */
    public void openShop(HashMap<String, String> map) {
        try {
            RetrofitFactory.getInstence().API().openShop(map)
                    .compose(mActivity.setThread())
                    .subscribe(new BaseObserver<String>(mActivity) {
                        @Override
                        protected void onSuccees(String s) throws Exception {
                            // The server's String reply is passed on unchanged through the same
                            // callback updateShop and sogoSetting use.
                            mActivity.onSuccess2(s);
                        }

                        @Override
                        protected void onNoPass(String msg) throws Exception {
                            mActivity.onError(msg);
                        }

                        @Override
                        protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                            if (isNetWorkError){
                                mActivity.onFailure("网络不给力,请稍候重试");
                            }else {
                                mActivity.onFailure("请求服务器失败,请稍候重试");
                            }

                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    //获取旧版店铺信息
    public void getOldSogoInfo(String userId) throws Exception {
        // userId is forwarded unchanged, and the returned ShopsBean goes to getOldSogoInfoSuccess.
        // Exceptions while building the call propagate to the caller.
        RetrofitFactory.getInstence().API().getSogoInfo(userId)
                .compose(mActivity.setThread())
                .subscribe(new BaseObserver<ShopsBean>(mActivity) {
                    @Override
                    protected void onSuccees(ShopsBean shopsBean) throws Exception {
                        mActivity.getOldSogoInfoSuccess(shopsBean);
                    }

                    @Override
                    protected void onNoPass(String msg) throws Exception {
                        // -1 tags this rejection as the shop-info load, distinct from the category
                        // load's 0.
                        mActivity.onNoPass(msg,-1);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        if(isNetWorkError){
                            mActivity.onFailure("网络不给力,请稍候重试");
                        }else {
                            mActivity.onFailure("请求服务器失败,请稍候重试");
                        }
                    }

                });
    }
    // 修改申请信息
    public void updateShop(HashMap params)throws Exception{
        // The raw HashMap is forwarded untyped to updateShopInfo. Its outcome is reported exactly
        // like openShop's.
        RetrofitFactory.getInstence().API().updateShopInfo(params)
                .compose(mActivity.setThread())
                .subscribe(new BaseObserver<String>(mActivity) {
                    @Override
                    protected void onSuccees(String s) throws Exception {
                        mActivity.onSuccess2(s);
                    }

                    @Override
                    protected void onNoPass(String msg) throws Exception {
                        mActivity.onError(msg);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        if (isNetWorkError){
                            mActivity.onFailure("网络不给力,请稍候重试");
                        }else {
                            mActivity.onFailure("请求服务器失败,请稍候重试");
                        }
                    }

                });
    }

    public void sogoSetting(HashMap params)throws Exception{
        // Shares openShop's success and error callbacks, so a settings save looks the same to the
        // activity as an application submit or update.
        RetrofitFactory.getInstence().API().sogoSetting(params)
                .compose(mActivity.setThread())
                .subscribe(new BaseObserver<String>(mActivity) {
                    @Override
                    protected void onSuccees(String s) throws Exception {
                        mActivity.onSuccess2(s);
                    }

                    @Override
                    protected void onNoPass(String msg) throws Exception {
                        mActivity.onError(msg);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        if (isNetWorkError){
                            mActivity.onFailure("网络不给力,请稍候重试");
                        }else {
                            mActivity.onFailure("请求服务器失败,请稍候重试");
                        }
                    }

                });
    }
}
