/*
 * Backs the new-coupon screen. upLoadImg sends a coupon image as a one-part multipart form, and
 * addDiscount submits the coupon's fields as a map. Both go through RetrofitFactory's first API
 * with the activity's setThread transformer and a BaseObserver given the activity. A rejected
 * upload shows a fixed message, a rejected coupon shows the server's text, and failures map to a
 * network or server message.
 */
package com.dranotro.zczx.mvp.presenter.activity;

import com.dranotro.zczx.http.RetrofitFactory;
import com.dranotro.zczx.http.base.BaseObserver;
import com.dranotro.zczx.mvp.base.BasePresenter;
import com.dranotro.zczx.mvp.view.activity.AddNewDiscountActivity;

import java.io.File;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class AddNewDiscountActivityPresenter extends BasePresenter{
    private AddNewDiscountActivity mActivity;


    public AddNewDiscountActivityPresenter(AddNewDiscountActivity activity){
        this.mActivity = activity;
    }

    /**
     * 上传优惠券图片
     * @param filePath 文件路径
     */
    public void upLoadImg(String filePath) throws Exception{
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        File file = new File(filePath);
        // Every file is declared as image/jpg and sent under the form field uploadFile with the
        // file's own name.
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/jpg"), file);
        builder.addFormDataPart("uploadFile",file.getName(),requestBody);
        // The built body's only part is taken out because imageUpload accepts a single Part.
        MultipartBody.Part imagePart = builder.build().part(0);

        RetrofitFactory.getInstence().API().imageUpload(imagePart)
                .compose(mActivity.<Object>setThread())
                .subscribe(new BaseObserver<Object>(mActivity) {
                    @Override
                    protected void onSuccees(Object path) throws Exception {
                        // A result that is not a String, null included, produces no callback at
                        // all.
                        if (path instanceof String){
                            mActivity.onSuccess((String) path);
                        }
                    }

                    @Override
                    protected void onNoPass(String error) throws Exception {
                        mActivity.onNoPass("上传失败,请重试...");
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        // Failures are told apart only by their message, a network error versus
                        // any other failure.
                        if (isNetWorkError){
                            mActivity.onFailure("网络不给力,请稍候重试");
                        }else {
                            mActivity.onFailure("请求服务器失败,请稍候重试");
                        }
                    }
                });
    }

    /**
     * 新建优惠券
     * @param map
     */
    public void addDiscount(HashMap<String, Object> map) throws Exception{
        // The map goes to the API unchanged, and on success the server's string is passed to
        // addDiscountSuccess.
        RetrofitFactory.getInstence().API().addDiscount(map)
                .compose(mActivity.<String>setThread())
                .subscribe(new BaseObserver<String>(mActivity) {
                    @Override
                    protected void onSuccees(String info) throws Exception {
                        mActivity.addDiscountSuccess(info);
                    }

                    @Override
                    protected void onNoPass(String error) throws Exception {
                        mActivity.onNoPass(error);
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
