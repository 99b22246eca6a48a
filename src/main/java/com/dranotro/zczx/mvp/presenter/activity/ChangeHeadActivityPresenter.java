/*
 * Sends a user's new avatar to the server through two separate requests made on behalf of the
 * change-head activity. upLoadImg posts the image file as one multipart part, and updataHead sends
 * a file id together with the user id and token. Each request is composed with the activity's
 * setThread() transformer and subscribed with a BaseObserver whose callbacks send success, server
 * rejection and failure back to that same activity. The activity reference is the only state kept,
 * so the activity decides the order in which the two calls are made.
 */
package com.dranotro.zczx.mvp.presenter.activity;

import com.dranotro.zczx.http.bean.DataInfo;
import com.dranotro.zczx.http.RetrofitFactory;
import com.dranotro.zczx.http.base.BaseObserver;
import com.dranotro.zczx.mvp.base.BasePresenter;
import com.dranotro.zczx.mvp.view.activity.ChangeHeadActivity;
import com.dranotro.zczx.utils.LogUtil;

import java.io.File;

import io.reactivex.Observable;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ChangeHeadActivityPresenter extends BasePresenter {

    /**
     * Set once by the constructor and used both for the transformer and for every result callback.
     */
    ChangeHeadActivity changeHeadActivity;

    public ChangeHeadActivityPresenter(ChangeHeadActivity changeHeadActivity) {
        this.changeHeadActivity = changeHeadActivity;
    }

    /**
     * Builds a one-part form body and then takes that part back out, because imageUpload accepts a
     * single MultipartBody.Part rather than a whole body.
     */
    public void upLoadImg(String filePath) throws Exception {
        //用okhttp创建RequestBody对象
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        File file = new File(filePath);
        // The content type is always declared as image/jpg, whatever format the file at filePath
        // actually holds.
        RequestBody requestbody = RequestBody.create(MediaType.parse("image/jpg"), file);
        builder.addFormDataPart("uploadFile",file.getName(),requestbody);  //添加
        MultipartBody build = builder.build();
        // Index 0 is the file part added just above, since the builder holds no other part.
        MultipartBody.Part part = build.part(0);
        Observable<DataInfo<Object>> objectObservable = RetrofitFactory.getInstence().API().imageUpload(part);
        objectObservable.compose(changeHeadActivity.setThread()).subscribe(new BaseObserver<Object>(changeHeadActivity) {
            @Override
            protected void onSuccees(Object objects) throws Exception {
                // Only a String result is forwarded to onSuccess; a result of any other type, or
                // null, ends here with no callback to the activity.
                if(objects instanceof String){
                    changeHeadActivity.onSuccess((String) objects);
                }
            }

            @Override
            protected void onNoPass(String msg) throws Exception {
                // The server's message is passed on together with the fixed value 2.
                changeHeadActivity.onNoPass(msg,2);
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                // The exception message is logged first; the network-error flag then picks between
                // a retry message and a server-failure message.
                LogUtil.e(e.getMessage());
                if(isNetWorkError){
                    changeHeadActivity.onFailure("网络不给力,请重试...");
                }else{
                    changeHeadActivity.onFailure("请求服务器失败,请稍候重试");
                }
            }
        });
    }

    /**
     * Sends the chosen file id with the user id and token; a String result is handed to saveToken
     * rather than to onSuccess.
     */
    public void updataHead(String sysFileId, String userId,String token) throws Exception {
        Observable<DataInfo<Object>> objectObservable = RetrofitFactory.getInstence().API().updataHeadName(sysFileId, userId, token);
        objectObservable.compose(changeHeadActivity.setThread()).subscribe(new BaseObserver<Object>(changeHeadActivity) {
            @Override
            protected void onSuccees(Object objects) throws Exception {
                if(objects instanceof String){
                    changeHeadActivity.saveToken((String )objects);
                }
            }

            @Override
            protected void onNoPass(String msg) throws Exception {
                changeHeadActivity.onNoPass(msg,2);
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                LogUtil.e(e.getMessage());
                if(isNetWorkError){
                    changeHeadActivity.onFailure("网络不给力,请重试...");
                }else{
                    changeHeadActivity.onFailure("请求服务器失败,请稍候重试");
                }
            }
        });
    }
}
