/*
 * Handles the real-name verification screen: it uploads an identity image, submits the real-name
 * details and checks whether an ID number is already registered. Each call is built from
 * RetrofitFactory's API, composed with the activity's setThread transformer, and subscribed with a
 * BaseObserver built with the activity. Results come back through onSuccess and onNoPass, which
 * take a request code so the activity can tell callers apart. Image uploads echo the caller's
 * code, and the other two calls always pass 0. When a number is free, verifyIdNumber calls the
 * activity's updataRealName and leaves the next step to the activity.
 */
package com.dranotro.zczx.mvp.presenter.activity;

import com.dranotro.zczx.http.RetrofitFactory;
import com.dranotro.zczx.http.base.BaseObserver;
import com.dranotro.zczx.mvp.base.BasePresenter;
import com.dranotro.zczx.mvp.view.activity.RealNameIdentificationActivity;
import com.dranotro.zczx.utils.LogUtil;
import com.dranotro.zczx.utils.StringUtils;

import java.io.File;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class RealNameIdentificationActivityPresenter extends BasePresenter {

    private RealNameIdentificationActivity mActivity;

    public RealNameIdentificationActivityPresenter(RealNameIdentificationActivity activity) {
        super();
        mActivity = activity;
    }

    /**
     * Wraps the file at imagePath as a single multipart form field named uploadFile, labelled
     * image/jpg, and uploads it. requestCode is captured and returned in both the success and
     * no-pass callbacks, so several image slots can share this method.
     */
    public void upLoadImg(String imagePath, final int requestCode) throws Exception {

        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        //创建 requestBody
        File file = new File(imagePath);
        RequestBody body = RequestBody.create(MediaType.parse("image/jpg"), file);
        //添加参数
        builder.addFormDataPart("uploadFile", file.getName(), body);
        // 获得最后的表单数据
        MultipartBody.Part part = builder.build().part(0);
        RetrofitFactory.getInstence().API()
                .imageUpload(part)
                .compose(mActivity.<Object>setThread())
                .subscribe(new BaseObserver<Object>(mActivity) {


                               @Override
                               protected void onSuccees(Object obj) throws Exception {
                                   // Only a String result is forwarded; any other result type
                                   // produces no callback at all.
                                   if (obj instanceof String) {
                                       mActivity.onSuccess((String) obj,requestCode);
                                   }
                               }

                               @Override
                               protected void onNoPass(String error) throws Exception {
                                   mActivity.onNoPass(error,requestCode);
                               }

                               @Override
                               protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                                   if (isNetWorkError) {
                                       mActivity.onFailure("网络不给力,请稍候重试");
                                   } else {
                                       mActivity.onFailure("请求服务器失败,请稍候重试");
                                   }
                               }
                           }
                );

    }

    public void updataRealNameInfo(HashMap<String,String> params) throws Exception {
        RetrofitFactory.getInstence().API()
                .updataRealNameInfo(params)
                .compose(mActivity.<String>setThread())
                .subscribe(new BaseObserver<String>(mActivity) {

                               @Override
                               protected void onSuccees(String token) throws Exception {
                                   // The token is stored before the activity is notified; a value
                                   // that StringUtils.isNotNull rejects leads to neither a save
                                   // nor a success callback.
                                   if (StringUtils.isNotNull(token)) {
                                       mActivity.saveToken(token);
                                       mActivity.onSuccess(token,0);
                                   }
                               }

                               @Override
                               protected void onNoPass(String error) throws Exception {
                                   mActivity.onNoPass(error,0);
                               }

                               @Override
                               protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                                   // Logs the throwable's message before the user message is
                                   // shown; this is the only failure handler in this class that
                                   // logs.
                                   LogUtil.e(e.getMessage());
                                   if (isNetWorkError) {
                                       mActivity.onFailure("网络不给力,请稍候重试");
                                   } else {
                                       mActivity.onFailure("请求服务器失败,请稍候重试");
                                   }
                               }
                           }
                );

    }

    public void verifyIdNumber(String number,int usertype) {
        RetrofitFactory.getInstence().API()
                .checkMemberInfo(number,usertype)
                .compose(mActivity.<Object>setThread())
                .subscribe(new BaseObserver<Object>(mActivity) {

                               @Override
                               protected void onSuccees(Object result) throws Exception {
                                   // Only a Boolean true lets the flow continue. False, null or
                                   // any other type is reported to the user as the ID number
                                   // already being taken, with request code 0.
                                   if (result instanceof Boolean && (boolean) result) {
                                       mActivity.updataRealName();
                                   }else {
                                       mActivity.onNoPass("改身份证号已被占用",0);
                                   }
                               }

                               @Override
                               protected void onNoPass(String error) throws Exception {
                                   mActivity.onNoPass(error,0);
                               }

                               @Override
                               protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                                   if (isNetWorkError) {
                                       mActivity.onFailure("网络不给力,请稍候重试");
                                   } else {
                                       mActivity.onFailure("请求服务器失败,请稍候重试");
                                   }
                               }
                           }
                );

    }
}
