/*
 * Sends refund applications, refund changes and image uploads for the refund screen, and passes
 * each outcome back to ApplyRefundActivity. Each method builds a call on RetrofitFactory's API and
 * composes it with the activity's setThread() transformer. It then subscribes a BaseObserver whose
 * three callbacks map a success, a server rejection (onNoPass) and a request failure onto activity
 * methods. The only shared state is mActivity, and no call order is required. Applying and
 * changing a refund report through the same success/fail pair. Uploads echo the caller's
 * requestCode so each reply can be matched to its request.
 */
package com.dranotro.zczx.mvp.presenter.activity;

import com.dranotro.zczx.http.RetrofitFactory;
import com.dranotro.zczx.http.base.BaseObserver;
import com.dranotro.zczx.mvp.base.BasePresenter;
import com.dranotro.zczx.mvp.model.net.RefundOrder;
import com.dranotro.zczx.mvp.view.activity.ApplyRefundActivity;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ApplyRefundActivityPresenter extends BasePresenter {
    /**
     * Receives every callback and also supplies the observer's constructor argument and the
     * setThread() transformer. The constructor must set it before any request method runs.
     */
    protected ApplyRefundActivity mActivity;
    public ApplyRefundActivityPresenter(ApplyRefundActivity activity) {
        mActivity = activity;
    }

    //申请退款
    public void applyRefundOrder(RefundOrder refundOrder, String reason, String imgList) throws Exception {
        // Exceptions raised while building or subscribing the call propagate to the caller through
        // the throws clause. Results arrive later through applyRefundSuccess or applyRefundFail.
        RetrofitFactory.getInstence().API().applyRefundOrder(refundOrder,reason,imgList)
                .compose(mActivity.setThread())
                .subscribe(new BaseObserver<String>(mActivity) {
                    @Override
                    protected void onSuccees(String s) throws Exception {
                        mActivity.applyRefundSuccess(s);
                    }

                    @Override
                    protected void onNoPass(String msg) throws Exception {
                        // The server's own rejection message is passed through unchanged, unlike
                        // transport failures, which get fixed text.
                        mActivity.applyRefundFail(msg);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        // Only the isNetWorkError flag chooses the text; the Throwable is not
                        // forwarded. True gives the "network is weak, retry later" message, and
                        // false gives the "request to server failed" one.
                        if (isNetWorkError){
                            mActivity.applyRefundFail("网络不给力,请稍候重试");
                        }else {
                            mActivity.applyRefundFail("请求服务器失败,请稍候重试");
                        }

                    }
                });
    }
    //图片上传
    public void upLoadImg(String path, final int requestCode) throws Exception {
        // imageUpload takes a single MultipartBody.Part, so a one-part form is built and part(0)
        // extracts it. That part is the "uploadFile" field, carrying the file's own name and an
        // image/jpg media type.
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
                        // Only a String payload is delivered to uploadSuccess; a success payload
                        // of any other type produces no callback at all.
                        if(o instanceof String){
                            mActivity.uploadSuccess((String) o,requestCode);
                        }
                    }

                    @Override
                    protected void onNoPass(String msg) throws Exception {
                        // The server's msg is dropped, and the activity always gets the fixed
                        // "upload failed" text along with the requestCode.
                        mActivity.uploadNoPass("上传失败",requestCode);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        if(isNetWorkError){
                            mActivity.uploadNoPass("网络不给力,请稍候重试",requestCode);
                        }else {
                            mActivity.uploadNoPass("上传失败,请稍候重试",requestCode);
                        }
                    }
                });
    }
    //修改退款申请
    public void changeRefundApply(RefundOrder refundOrder, String reason, String imgList) throws Exception{
        // Same flow as applyRefundOrder but against the changeRefundApply endpoint. Because both
        // use applyRefundSuccess/applyRefundFail, the activity cannot tell from the callback which
        // of the two calls finished.
        RetrofitFactory.getInstence().API().changeRefundApply(refundOrder,reason,imgList)
                .compose(mActivity.setThread())
                .subscribe(new BaseObserver<String>(mActivity) {
                    @Override
                    protected void onSuccees(String s) throws Exception {
                        mActivity.applyRefundSuccess(s);
                    }

                    @Override
                    protected void onNoPass(String msg) throws Exception {
                        mActivity.applyRefundFail(msg);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        if (isNetWorkError){
                            mActivity.applyRefundFail("网络不给力,请稍候重试");
                        }else {
                            mActivity.applyRefundFail("请求服务器失败,请稍候重试");
                        }

                    }

                });
    }
}
