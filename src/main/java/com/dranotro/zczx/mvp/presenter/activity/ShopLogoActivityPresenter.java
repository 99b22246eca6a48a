/*
 * Uploads an image file chosen by path, and separately saves shop information that includes a logo
 * value, reporting both results to the held ShopLogoActivity. Both calls go through the Retrofit
 * API from RetrofitFactory and are composed with the activity's setThread transformer. Failures
 * map to two fixed messages, one for network errors and one for anything else.
 */
package com.dranotro.zczx.mvp.presenter.activity;

import com.dranotro.zczx.http.RetrofitFactory;
import com.dranotro.zczx.http.base.BaseObserver;
import com.dranotro.zczx.mvp.base.BasePresenter;
import com.dranotro.zczx.mvp.view.activity.ShopLogoActivity;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 上传图片的方法
 */
public class ShopLogoActivityPresenter extends BasePresenter {
    protected ShopLogoActivity mActivity;

    public ShopLogoActivityPresenter(ShopLogoActivity activity) {
        mActivity = activity;
    }

    /*上传图片 指定路径*/
    public void upLoadImg(final String filePath) throws Exception {
        // A form-type multipart body is built only to obtain its single part. The file goes in
        // under the field name uploadFile, with its own file name and an image/jpg type, and
        // part(0) extracts that part for imageUpload.
        final MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // The path is not checked here. OkHttp reads the file when the request body is written,
        // not when the body is created.
        File file = new File(filePath);
        RequestBody imgBody = RequestBody.create(MediaType.parse("image/jpg"), file);
        builder.addFormDataPart("uploadFile", file.getName(), imgBody);
        MultipartBody.Part part = builder.build().part(0);


        RetrofitFactory.getInstence().API()
                .imageUpload(part)
                .compose(mActivity.setThread())
                .subscribe(new BaseObserver<Object>(mActivity) {
                    @Override
                    protected void onSuccees(Object o) throws Exception {
                        // Only a String result is forwarded to onSuccess. Any other result type
                        // ends the call without notifying the view.
                        if (o instanceof String)
                            mActivity.onSuccess(((String) o));
                    }

                    @Override
                    protected void onNoPass(String error) throws Exception {
                        // The rejection text is passed with the value 2 as the second argument of
                        // onNoPass.
                        mActivity.onNoPass(error, 2);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean netWorkError) throws Exception {
                        if (netWorkError) {
                            mActivity.onFailure("网络不给力,请稍候重试");
                        } else {
                            mActivity.onFailure("请求服务器失败,请稍候重试");
                        }
                    }
                });
    }

    /*上传图片信息*/
    public void upServiceImg(String shopIdHigher,String shopName,String  shopLogo, String shopAddress)
            throws Exception {

        // The four values go to changeshopLogo in the order given. The String reply goes to
        // onSuccess2, which keeps it separate from the upload's onSuccess, and a server rejection
        // goes to onFailure, the same as a failed request.
        RetrofitFactory.getInstence().API()
                .changeshopLogo(shopIdHigher, shopName,shopLogo, shopAddress)
                .compose(mActivity.setThread())
                .subscribe(new BaseObserver<String>(mActivity) {
                    @Override
                    protected void onSuccees(String str) throws Exception {
                        mActivity.onSuccess2(str);
                    }

                    @Override
                    protected void onNoPass(String error) throws Exception {
                        mActivity.onFailure(error);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean netWorkError) throws Exception {
                        if (netWorkError) {
                            mActivity.onFailure("网络不给力,请稍候重试");
                        } else {
                            mActivity.onFailure("请求服务器失败,请稍候重试");
                        }
                    }
                });
    }

}
