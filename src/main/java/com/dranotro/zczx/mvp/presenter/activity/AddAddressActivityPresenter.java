/*
 * Sends add, update and delete requests for a receiving address through RetrofitFactory's second
 * API and reports each result to the address screen. Each method applies the activity's setThread
 * transformer and subscribes a BaseObserver created without the activity. Rejections and failures
 * from all three requests go to the one addAddressFail callback. Update and delete share
 * exChangeSuccess, so the callback alone does not tell the screen which of the two succeeded.
 */
package com.dranotro.zczx.mvp.presenter.activity;

import com.dranotro.zczx.http.RetrofitFactory;
import com.dranotro.zczx.http.base.BaseObserver;
import com.dranotro.zczx.mvp.base.BasePresenter;
import com.dranotro.zczx.mvp.model.net.IntegralReceiptinfo;
import com.dranotro.zczx.mvp.view.activity.AddAddressActivity;

import java.util.List;

public class AddAddressActivityPresenter extends BasePresenter{
    /**
     * The address screen that receives every callback, set once by the constructor.
     */
    private AddAddressActivity mActivity;

    public AddAddressActivityPresenter(AddAddressActivity mActivity){
        this.mActivity = mActivity;
    }

    /**
     * 新增地址
     * @param address    serialNo  地址流水号
     *                   addtime  添加时间
     *                   userName 用户名
     *                   areaInfo 地区详细信息
     *                   tenantId 租户id
     *                   area_info 地区
     *                   area   地区串
     *                   postcode 邮编
     *                   address 地址
     *                   phone  电话号码
     */
    public void addAddress(IntegralReceiptinfo address) throws Exception{
        // Exceptions raised while building or subscribing are not caught here and reach the caller
        // through the throws clause.
        RetrofitFactory.getInstence2().API2().addAddress(address)
                .compose(mActivity.<List<IntegralReceiptinfo>>setThread())
                .subscribe(new BaseObserver<List<IntegralReceiptinfo>>() {
                    @Override
                    protected void onSuccees(List<IntegralReceiptinfo> integralReceiptinfos) throws Exception {
                        // The success payload is a list of IntegralReceiptinfo, handed to the
                        // screen unchanged.
                        mActivity.addAddressSuccess(integralReceiptinfos);
                    }

                    @Override
                    protected void onNoPass(String error) throws Exception {
                        mActivity.addAddressFail(error);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        // Both failure kinds go to addAddressFail, and only the message differs
                        // between a network error and any other failure.
                        if (isNetWorkError){
                            mActivity.addAddressFail("网络不给力,请稍候重试");
                        }else {
                            mActivity.addAddressFail("请求服务器失败,请稍候重试");
                        }
                    }
                });
    }

    /**
     * 修改地址
     * @param address   serialNo  地址流水号
     *                   userName 用户名
     *                   areaInfo 地区详细信息
     *                   area_info 地区
     *                   area   地区串
     *                   postcode 邮编
     *                   address 地址
     *                   phone  电话号码
     */
    public void exChangeAddress(IntegralReceiptinfo address) throws Exception{
        // Same pipeline as addAddress, except that the success payload is an untyped Object rather
        // than an address list.
        RetrofitFactory.getInstence2().API2().exChangeAddress(address)
                .compose(mActivity.<Object>setThread())
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    protected void onSuccees(Object info) throws Exception {
                        mActivity.exChangeSuccess(info);
                    }

                    @Override
                    protected void onNoPass(String error) throws Exception {
                        // A rejected update reuses the add-address failure callback with the
                        // server's text.
                        mActivity.addAddressFail(error);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        if (isNetWorkError){
                            mActivity.addAddressFail("网络不给力,请稍候重试");
                        }else {
                            mActivity.addAddressFail("请求服务器失败,请稍候重试");
                        }
                    }
                });
    }

    /**
     * 删除地址
     * @param serialNo  地址流水号
     */
    public void deleteAddress(Integer serialNo) throws Exception{
        // Deletion sends only the address serial number.
        RetrofitFactory.getInstence2().API2().deleteAddress(serialNo)
                .compose(mActivity.<Object>setThread())
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    protected void onSuccees(Object info) throws Exception {
                        // A successful delete reports through the same exChangeSuccess callback as
                        // an update.
                        mActivity.exChangeSuccess(info);
                    }

                    @Override
                    protected void onNoPass(String error) throws Exception {
                        mActivity.addAddressFail(error);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        if (isNetWorkError){
                            mActivity.addAddressFail("网络不给力,请稍候重试");
                        }else {
                            mActivity.addAddressFail("请求服务器失败,请稍候重试");
                        }
                    }
                });
    }
}
