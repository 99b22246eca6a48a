/*
 * Backs the add/edit goods screen. It uploads a product image, creates or updates a product from a
 * field map, loads a coupon's details, lists goods categories under a parent, and adds a new
 * category. Every request goes through RetrofitFactory's first API, switches threads with the
 * activity's setThread, and subscribes a BaseObserver given the activity. Creating and updating
 * share uploadGoodsInfoSuccess. Category creation sends both rejection and failure to
 * addGoodsClassNameFail, and exceptions raised while building a request propagate to the caller.
 */
package com.dranotro.zczx.mvp.presenter.activity;

import com.dranotro.zczx.http.RetrofitFactory;
import com.dranotro.zczx.http.base.BaseObserver;
import com.dranotro.zczx.mvp.base.BasePresenter;
import com.dranotro.zczx.mvp.model.net.GoodsClass;
import com.dranotro.zczx.mvp.model.net.ZDiscount;
import com.dranotro.zczx.mvp.view.activity.AddGoodsActivity;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class AddGoodsActivityPresenter extends BasePresenter{
    private AddGoodsActivity mActivity;


    public AddGoodsActivityPresenter(AddGoodsActivity activity){
        this.mActivity = activity;
    }

    /**
     * 上传商品图片
     * @param filePath 文件路径
     */
    public void upLoadImg(String filePath) throws Exception{
        // The image is wrapped in a one-part multipart form so it can be sent as a single
        // MultipartBody.Part.
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        File file = new File(filePath);
        // The part is always declared as image/jpg, whatever the file's extension.
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/jpg"), file);
        // The form field name uploadFile and the file's own name become the part's
        // Content-Disposition.
        builder.addFormDataPart("uploadFile",file.getName(),requestBody);
        // part(0) takes back the only part just added, since imageUpload accepts a single Part
        // rather than the whole body.
        MultipartBody.Part imagePart = builder.build().part(0);

        RetrofitFactory.getInstence().API().imageUpload(imagePart)
                .compose(mActivity.<Object>setThread())
                .subscribe(new BaseObserver<Object>(mActivity) {
                    @Override
                    protected void onSuccees(Object path) throws Exception {
                        // Only a String result is forwarded as the uploaded image's path; any
                        // other payload, including null, ends with no callback at all.
                        if (path instanceof String){
                            mActivity.onSuccess((String) path);
                        }
                    }

                    @Override
                    protected void onNoPass(String error) throws Exception {
                        // The server's rejection text is replaced by a fixed upload-failed
                        // message.
                        mActivity.onNoPass("上传失败,请重试...");
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        // A network error and any other failure differ only in the message text
                        // passed to onFailure.
                        if (isNetWorkError){
                            mActivity.onFailure("网络不给力,请稍候重试");
                        }else {
                            mActivity.onFailure("请求服务器失败,请稍候重试");
                        }
                    }
                });
    }

    /**
     * 上传商品信息
     * @param map
     * @throws Exception
     */
    public void uploadGoodsInfo(HashMap<String, Object> map) throws Exception{
        // The field map goes to the API unchanged, and nothing here checks its keys or values.
        RetrofitFactory.getInstence().API().uploadGoodsInfo(map)
                .compose(mActivity.<String>setThread())
                .subscribe(new BaseObserver<String>(mActivity) {
                    @Override
                    protected void onSuccees(String info) throws Exception {
                        mActivity.uploadGoodsInfoSuccess(info);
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
    /**
     * 修改商品信息
     * @param map
     * @throws Exception
     */
    public void changeGoodsInfo(HashMap<String, Object> map) throws Exception{
        // Editing uses the same map form and the same success callback as creating, so the screen
        // sees both as uploadGoodsInfoSuccess.
        RetrofitFactory.getInstence().API().changeGoodsInfo(map)
                .compose(mActivity.<String>setThread())
                .subscribe(new BaseObserver<String>(mActivity) {
                    @Override
                    protected void onSuccees(String info) throws Exception {
                        mActivity.uploadGoodsInfoSuccess(info);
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

    /**
     * 获取优惠券详情
     * @throws Exception
     */
    public void getDiscountData(String dicountId) throws Exception{
        // The coupon is fetched by its id and delivered to the screen as a ZDiscount.
        RetrofitFactory.getInstence().API().lookDiscountDetail(dicountId)
                .compose(mActivity.<ZDiscount>setThread())
                .subscribe(new BaseObserver<ZDiscount>(mActivity) {
                    @Override
                    protected void onSuccees(ZDiscount discount) throws Exception {
                        mActivity.getDiscountDetailSuccess(discount);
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

    /**
     * 获取商品分类列表
     * @param parentId 父级ID  一级分类为0
     * @throws Exception
     */
    public void getGoodsClassList(String parentId) throws Exception {
        RetrofitFactory.getInstence().API().getGoodsClassList(parentId)
                .compose(mActivity.<List<GoodsClass>>setThread())
                .subscribe(new BaseObserver<List<GoodsClass>>(mActivity) {
                    @Override
                    protected void onSuccees(List<GoodsClass> info) throws Exception {
                        // The GoodsClass list goes to the List overload of onSuccess, not the
                        // String overload that receives image paths.
                        mActivity.onSuccess(info);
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

    /**
     * 增加商品分类名称
     * @param parentId  父级ID
     * @param className  类名称
     * @throws Exception
     */
    public void addGoodsClassName(String parentId,String className) throws Exception{
        // The API receives className before parentId, the reverse of this method's own parameters,
        // so keep that order when changing either signature.
        RetrofitFactory.getInstence().API().addGoodsClassName(className,parentId)
                .compose(mActivity.<Object>setThread())
                .subscribe(new BaseObserver<Object>(mActivity) {
                    @Override
                    protected void onSuccees(Object info) throws Exception {
                        // The server's payload is ignored, and the screen always gets a fixed
                        // added message.
                        mActivity.addGoodsClassNameSuccess("添加成功");
                    }

                    @Override
                    protected void onNoPass(String error) throws Exception {
                        mActivity.addGoodsClassNameFail(error);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        // Rejections and both kinds of failure all go to addGoodsClassNameFail
                        // rather than onFailure.
                        if (isNetWorkError){
                            mActivity.addGoodsClassNameFail("网络不给力,请稍候重试");
                        }else {
                            mActivity.addGoodsClassNameFail("请求服务器失败,请稍候重试");
                        }
                    }
                });
    }
}
