/*
 * Drives order shipping, image upload and refund requests for SendOrderActivity. Each method sends
 * one request through RetrofitFactory.getInstence().API(), composes it with the activity's
 * setThread() transformer, and subscribes a BaseObserver that maps success, server rejection and
 * failure onto activity callbacks. sendOrder and buyerRefund share sendOrderSuccess and
 * dealOrderFail, while refundMoneyToBuyer has its own pair. upLoadImg echoes a caller-supplied
 * request code, so the view can match each upload result to the image that started it.
 */
package com.dranotro.zczx.mvp.presenter.activity;

import com.dranotro.zczx.http.RetrofitFactory;
import com.dranotro.zczx.http.base.BaseObserver;
import com.dranotro.zczx.mvp.base.BasePresenter;
import com.dranotro.zczx.mvp.model.net.Order;
import com.dranotro.zczx.mvp.model.net.RefundOrder;
import com.dranotro.zczx.mvp.view.activity.SendOrderActivity;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class SendOrderActivityPresenter extends BasePresenter {

    protected SendOrderActivity mActivity;

    public SendOrderActivityPresenter(SendOrderActivity activity) {
        mActivity = activity;
    }

    /**
     * Sends the order with the chosen logistics company id and tracking number; a server rejection
     * forwards its own message and a failure forwards one of two fixed texts, all through
     * dealOrderFail.
     */
    public void sendOrder(Order order, String logisticsCompanyId, String logisticsNo) throws Exception {
        RetrofitFactory.getInstence().API().sendOrder(order, logisticsCompanyId, logisticsNo)
                .compose(mActivity.<String>setThread())
                .subscribe(new BaseObserver<String>(mActivity) {
                    @Override
                    protected void onSuccees(String s) throws Exception {
                        mActivity.sendOrderSuccess(s);
                    }

                    @Override
                    protected void onNoPass(String msg) throws Exception {
                        mActivity.dealOrderFail(msg);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        if (isNetWorkError) {
                            mActivity.dealOrderFail("网络不给力,请稍候重试");
                        } else {
                            mActivity.dealOrderFail("请求服务器失败,请稍候重试");
                        }
                    }
                });
    }

    /**
     * @param filePath    上传图片文件路径
     * @param requestCode 原样回传给界面的请求码
     */
    public void upLoadImg(String filePath, final int requestCode) throws Exception {
        // A one-part form is built only so that its part can be pulled out below and handed to
        // imageUpload as a MultipartBody.Part.
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        File file = new File(filePath);
        // The media type is fixed to image/jpg, and the part below is named uploadFile with the
        // file's own name, so a path ending in a.png uploads under the filename a.png.
        RequestBody imageBody = RequestBody.create(MediaType.parse("image/jpg"), file);
        builder.addFormDataPart("uploadFile", file.getName(), imageBody);
        // part(0) is the single part added above, so the index is always valid.
        MultipartBody.Part body = builder.build().part(0);
        RetrofitFactory.getInstence().API().imageUpload(body)
                .compose(mActivity.<Object>setThread())
                .subscribe(new BaseObserver<Object>(mActivity) {
                    @Override
                    protected void onSuccees(Object t) throws Exception {
                        // Only a String result reaches uploadSuccess; any other type, including
                        // null, ends the call with no callback to the view.
                        if (t instanceof String)
                            mActivity.uploadSuccess((String) t, requestCode);
                    }

                    @Override
                    protected void onNoPass(String msg) throws Exception {
                        // The server's message is dropped and a fixed upload-failed text is shown
                        // instead, still tagged with the request code.
                        mActivity.uploadNoPass("上传失败", requestCode);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        if (isNetWorkError) {
                            mActivity.uploadNoPass("网络不给力,请稍候重试", requestCode);
                        } else {
                            // Non-network failures use an upload-specific text rather than the
                            // server-failure text used by the other methods.
                            mActivity.uploadNoPass("上传失败,请稍候重试", requestCode);
                        }
                    }
                });
    }


    /**
     * Calls the same buyerRefund endpoint as the refund presenter, but here success goes to
     * sendOrderSuccess and failures to dealOrderFail, so its outcome reaches the same callbacks as
     * sendOrder.
     */
    public void buyerRefund(RefundOrder o, String batch, String serialNumber) throws Exception {
        RetrofitFactory.getInstence().API().buyerRefund(o, batch, serialNumber)
                .compose(mActivity.<String>setThread())
                .subscribe(new BaseObserver<String>(mActivity) {
                    @Override
                    protected void onSuccees(String s) throws Exception {
                        mActivity.sendOrderSuccess(s);
                    }

                    @Override
                    protected void onNoPass(String msg) throws Exception {
                        mActivity.dealOrderFail(msg);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        if (isNetWorkError) {
                            mActivity.dealOrderFail("网络不给力,请稍候重试");
                        } else {
                            mActivity.dealOrderFail("请求服务器失败,请稍候重试");
                        }
                    }
                });
    }

    /**
     * Results go to refundMoneyToBuyeSuccess and refundMoneyToBuyeFail, which no other method in
     * this presenter uses.
     */
    public void refundMoneyToBuyer(RefundOrder o, String name, String mobile, String benefitExplain) throws Exception {
        RetrofitFactory.getInstence().API().refundMoneyToBuyer(o, name, mobile, benefitExplain)
                .compose(mActivity.<String>setThread())
                .subscribe(new BaseObserver<String>(mActivity) {
                    @Override
                    protected void onSuccees(String s) throws Exception {
                        mActivity.refundMoneyToBuyeSuccess(s);
                    }

                    @Override
                    protected void onNoPass(String msg) throws Exception {
                        mActivity.refundMoneyToBuyeFail(msg);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        if (isNetWorkError) {
                            mActivity.refundMoneyToBuyeFail("网络不给力,请稍候重试");
                        } else {
                            mActivity.refundMoneyToBuyeFail("请求服务器失败,请稍候重试");
                        }
                    }
                });
    }


}
