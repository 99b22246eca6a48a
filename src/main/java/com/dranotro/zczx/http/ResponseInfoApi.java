/*
 * Declares the app's HTTP backend as a Retrofit service interface. Each abstract method stands for
 * one request, whose verb, URL and parameters come from its annotations, and Retrofit builds the
 * implementation when the interface is passed to a Retrofit instance's create call. Most methods
 * return an RxJava Observable of a DataInfo-wrapped result. A few return a Call, which sends
 * nothing until the caller runs execute or enqueue. Many endpoints send a token next to mNumber or
 * merCode as query parameters, and several methods share one URL while sending different fields.
 */
package com.dranotro.zczx.http;

import com.dranotro.zczx.http.bean.DataInfo;
import com.dranotro.zczx.http.bean.DoubleCenter;
import com.dranotro.zczx.mvp.model.bean.BankCardInfo;
import com.dranotro.zczx.mvp.model.bean.Bindbankcard;
import com.dranotro.zczx.mvp.model.bean.Edition;
import com.dranotro.zczx.mvp.model.bean.ExchangeParamBody;
import com.dranotro.zczx.mvp.model.bean.SignWechatOrderBean;
import com.dranotro.zczx.mvp.model.bean.TopupMoney;
import com.dranotro.zczx.mvp.model.bean.ZMember;
import com.dranotro.zczx.mvp.model.net.AdBannerBean;
import com.dranotro.zczx.mvp.model.net.BilldetailBean;
import com.dranotro.zczx.mvp.model.net.CartItem;
import com.dranotro.zczx.mvp.model.net.CartOrderData;
import com.dranotro.zczx.mvp.model.net.Category;
import com.dranotro.zczx.mvp.model.net.CategoryBean;
import com.dranotro.zczx.mvp.model.net.GoodsClass;
import com.dranotro.zczx.mvp.model.net.GoodsDataBean;
import com.dranotro.zczx.mvp.model.net.HomeIntegralGoodsData;
import com.dranotro.zczx.mvp.model.net.IntegralExchangeHistoryData;
import com.dranotro.zczx.mvp.model.net.IntegralGoodsDetails;
import com.dranotro.zczx.mvp.model.net.IntegralGoodsOrderData;
import com.dranotro.zczx.mvp.model.net.IntegralMemberCcs;
import com.dranotro.zczx.mvp.model.net.IntegralReceiptinfo;
import com.dranotro.zczx.mvp.model.net.Integralitem;
import com.dranotro.zczx.mvp.model.net.IntegralitemCcs;
import com.dranotro.zczx.mvp.model.net.Order;
import com.dranotro.zczx.mvp.model.net.PromoterInfoBean;
import com.dranotro.zczx.mvp.model.net.RefundOrder;
import com.dranotro.zczx.mvp.model.net.SearchShopsData;
import com.dranotro.zczx.mvp.model.net.ShopDataBean;
import com.dranotro.zczx.mvp.model.net.ShopsBean;
import com.dranotro.zczx.mvp.model.net.ShopsBeanh;
import com.dranotro.zczx.mvp.model.net.ZConsumerSale;
import com.dranotro.zczx.mvp.model.net.ZDiscount;
import com.dranotro.zczx.mvp.model.net.ZRecEarnings;
import com.dranotro.zczx.mvp.model.net.ZTranaccDetail;
import com.dranotro.zczx.mvp.model.net.ZTransferDetail;

import io.reactivex.Observable;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface ResponseInfoApi {

    @GET("login/zMember/{mAccount}/{mPassword}")
    Observable<DataInfo<ZMember>> login(@Path("mAccount") String mAccount, @Path("mPassword") String mPassword);

    @POST("token/update/headImg")
    Observable<DataInfo<Object>> updataHeadName(@Query("mNumber") String mNumber, @Query("mImage") String mImage, @Query("token") String token);

    @POST("token/update/mNickname")
    Observable<DataInfo<String>> updataNickname(@Query("mNumber") String mNumber, @Query("mNickname") String mNickname, @Query("token") String token);

    @POST("token/update/identification")
    Observable<DataInfo<String>> updataRealNameInfo(@QueryMap HashMap<String, String> map);

    /**
     * The throws Exception clause here, and on most methods below, forces every caller to catch or
     * declare a checked Exception, even though an Observable reports request failures through
     * onError.
     */
    @GET("transferAccess/{rPhone}")
    Observable<DataInfo<List<ZMember>>> searchMember(@Path("rPhone") String rPhone) throws Exception;

    /**
     * The BigDecimal amount is sent in its toString form. A value built as new BigDecimal("1E+3")
     * goes out as 1E+3, while one built from "1000" goes out as 1000, so plain digits depend on
     * how the caller creates the value.
     */
    @POST("token/pay/alipay/recharge")
    Observable<DataInfo<TopupMoney>> topupMoney(@Query("mNumber") String mNumber, @Query("token") String token, @Query("account") BigDecimal account) throws Exception;

    /**
     * Logout sends only the member number, as a path segment, with no token.
     */
    @GET("logout/zMember/{mNumber}")
    Observable<DataInfo<Object>> loginOut(@Path("mNumber") String mNumber) throws Exception;

    @GET("zMember/update/mPassword/{rPhone}/{mPassword}")
    Observable<DataInfo<Object>> forgetLoginPwd(@Path("rPhone") String rPhone, @Path("mPassword") String mPassword) throws Exception;

    @POST("token/update/loginPassword")
    Observable<DataInfo<String>> changeLoginPwd(@QueryMap HashMap<String, String> map) throws Exception;

    @POST("token/update/zMemberInfo")
    Observable<DataInfo<Object>> submitInfo(@QueryMap HashMap<String, Object> map) throws Exception;

    /**
     * This call sends no token. The ExchangeParamBody becomes the request body through whichever
     * converter is registered on the Retrofit instance.
     */
    @POST("goods/exchange")
    Observable<DataInfo<Integralitem>> doPay(@Body ExchangeParamBody orderParams) throws Exception;

    @GET("sms/send/{phone}/{type}")
    Observable<DataInfo<Object>> sendSmsCode(@Path("phone") String phone, @Path("type") int type);

    /**
     * Uses the same path prefix as sendSmsCode, with the code added as a third segment. The int
     * type is written as decimal text, for example 2 becomes "2". A null validateCode throws,
     * because path values may not be null.
     */
    @GET("sms/send/{phone}/{type}/{validateCode}")
    Observable<DataInfo<Object>> checkSmsCode(@Path("phone") String phone, @Path("type") int type, @Path("validateCode") Integer validateCode);

    @POST("token/setPayCodeOne")
    Observable<DataInfo<String>> checkOldPacheckOldPaymentPwd(@Query("mNumber") String mNumber, @Query("pPassword") String pPassword, @Query("token") String token) throws Exception;

    @POST("token/setPayCodeOne")
    Observable<DataInfo<String>> checkPaymentPassword(@Query("mNumber") String mNumber, @Query("token") String token, @Query("pPassword") String pPassword) throws Exception;

    /**
     * Unlike the setPayCodeOne posts, this check sends only mNumber, in the path, with no token
     * and no password.
     */
    @GET("Wallet/{mNumber}")
    Observable<DataInfo<Object>> checkPayPwd(@Path("mNumber") String mNumber) throws Exception;

    @POST("token/setPayCodeOne")
    Observable<DataInfo<Object>> modifyPaymentPassword(@Query("mNumber") String mNumber, @Query("pPassword") String pPassword, @Query("token") String token) throws Exception;

    /**
     * getWalletData requests the same cash/{mNumber} path with the same result type, so for a
     * given mNumber the two methods send identical requests.
     */
    @GET("cash/{mNumber}")
    Observable<DataInfo<ZMember>> getCashActivityDate(@Path("mNumber") String mNumber) throws Exception;

    @GET("cash/{mNumber}")
    Observable<DataInfo<ZMember>> getWalletData(@Path("mNumber") String mNumber) throws Exception;

    @GET("bankCard/checkBankCard/{mNumber}")
    Observable<DataInfo<List<Bindbankcard>>> getBindbankcard(@Path("mNumber") String mNumber) throws Exception;

    @GET("code/{billCode}/{mNumber}")
    Observable<DataInfo<ZTransferDetail>> getTradeDetail(@Path("billCode") String billCode, @Path("mNumber") String mNumber) throws Exception;

    /**
     * Call-returning twin of getTradeRecordData, sending the same POST to details. Here the
     * request runs only when the caller invokes execute or enqueue. The Observable version names
     * its Java parameter months, but the query key is still month.
     */
    @POST("details")
    Call<DataInfo<List<ZTranaccDetail>>> getTradeRecordDatas(@Query("mNumber") String mNumber, @Query("pageSize") int pageSize, @Query("currentPage") int currentPage, @Query("month") String month) throws Exception;

    @POST("details")
    Observable<DataInfo<List<ZTranaccDetail>>> getTradeRecordData(@Query("mNumber") String mNumber, @Query("pageSize") int pageSize, @Query("currentPage") int currentPage, @Query("month") String months) throws Exception;

    /**
     * Query order follows parameter order. mNumber M1, pageSize 20, currentPage 3 and month 2 give
     * mNumber=M1&pageSize=20&currentPage=3&month=2, and a null month is omitted.
     */
    @POST("transferDetails")
    Call<DataInfo<List<ZTransferDetail>>> getTransferRecordDatas(@Query("mNumber") String mNumber, @Query("pageSize") int pageSize, @Query("currentPage") int currentPage, @Query("month") String month) throws Exception;

    @POST("RecordsOfEquity")
    Call<DataInfo<List<ZRecEarnings>>> getCommissionRecordDatas(@Query("mNumber") String mNumber, @Query("pageSize") int pageSize, @Query("currentPage") int currentPage, @Query("month") String month) throws Exception;

    /**
     * The path order is saleCode then mNumber, so S1 and M1 give RecordsNumberQuery/S1/M1.
     * Swapping the two arguments still yields a valid URL, but a different one.
     */
    @GET("RecordsNumberQuery/{saleCode}/{mNumber}")
    Observable<DataInfo<ZRecEarnings>> getCommissionRecordDetail(@Path("saleCode") String saleCode, @Path("mNumber") String mNumber) throws Exception;

    /**
     * getTradeDetailOld uses the same template with an Integer ids. Both render the value as text,
     * so 42 and "42" produce identical URLs, and a null in either method throws before sending.
     */
    @GET("tDetails/{saleCode}/{mNumber}/{ids}")
    Observable<DataInfo<ZTransferDetail>> getTradeDetailNew(@Path("saleCode") String saleCode, @Path("mNumber") String mNumber, @Path("ids") String ids) throws Exception;

    @GET("tDetails/{saleCode}/{mNumber}/{ids}")
    Observable<DataInfo<ZTransferDetail>> getTradeDetailOld(@Path("saleCode") String saleCode, @Path("mNumber") String mNumber, @Path("ids") Integer ids) throws Exception;

    @POST("token/update/zSogoManager")
    Observable<DataInfo<String>> fixLocationAddress(@QueryMap HashMap<String, String> map) throws Exception;

    /**
     * zSave is a primitive int, so it is always present in the query string. Any of the three
     * strings is dropped from the URL when null.
     */
    @POST("token/switch/shop")
    Observable<DataInfo<String>> closeShop(@Query("mNumber") String mNumber, @Query("token") String token, @Query("merCode") String merCode, @Query("zSave") int zSave) throws Exception;

    /**
     * This method and getDoubleCenterToRefPhone share a result type and differ only in which path
     * segment, subQcode or phone, selects the list.
     */
    @GET("area/select/sccenter/subQcode/{subQcode}")
    Observable<DataInfo<List<DoubleCenter>>> getDoubleCenter(@Path("subQcode") String subQcode);

    @GET("area/select/sccenter/phone/{phone}")
    Observable<DataInfo<List<DoubleCenter>>> getDoubleCenterToRefPhone(@Path("phone") String phone);

    /**
     * The query key here is lowercase abalabce, while doTransfer sends Abalabce. Query names go
     * out exactly as written, with no case folding.
     */
    @POST("token/activate")
    Observable<DataInfo<String>> activateMember(@Query("mNumber") String mNumber, @Query("token") String token, @Query("abalabce") int abalabce, @Query("pPassword") String pPassword) throws Exception;

    @GET("check/{param}/{type}")
    Observable<DataInfo<Object>> checkMemberInfo(@Path("param") String param, @Path("type") int type);

    @POST("token/create/child/account")
    Observable<DataInfo<String>> addChildAccount(@Query("rPhone") String rPhone, @Query("mAccount") String mAccount, @Query("mPassword") String mPassword, @Query("token") String token, @Query("mNumber") String mNumber) throws Exception;

    @POST("token/sweepPayment")
    Observable<DataInfo<String>> initiativeDealOrder(@QueryMap HashMap<String, Object> map) throws Exception;

    @POST("token/sellerSubmitRefundAddress")
    Observable<DataInfo<String>> sellerSubmitRefundAddress(@Body RefundOrder order, @Query("token") String token, @Query("mNumber") String mNumber) throws Exception;

    //申请退货源
    @POST("token/order/applyRefund")
    Observable<DataInfo<String>> applyRefundOrder(@Body RefundOrder order, @Query("token") String token, @Query("mNumber") String mNumber) throws Exception;

    /**
     * Unlike its neighbours, this POST has no body and no token. Only orderId is sent, as a query
     * parameter.
     */
    @POST("order/selectRefundOrder")
    Observable<DataInfo<RefundOrder>> selectRefundOrder(@Query("orderId") String orderId) throws Exception;

    //修改退款卖家操作
    @POST("token/order/changeRefundApply")
    Observable<DataInfo<String>> changeRefundApply(@Body RefundOrder order, @Query("token") String token, @Query("mNumber") String mNumber) throws Exception;

    //修改退款买家操作
    @POST("token/order/buyerRefund")
    Observable<DataInfo<String>> buyerRefund(@Body RefundOrder order, @Query("token") String token, @Query("mNumber") String mNumber) throws Exception;

    //取消退款申请
    @POST("token/order/backoutRefundApply")
    Observable<DataInfo<String>> backoutRefundApply(@Body Order orderInfo, @Query("mNumber") String mNumber, @Query("token") String token) throws Exception;

    //卖家处理退款操作(同意退款)
    @POST("token/order/dealRefundOrderApply")
    Observable<DataInfo<String>> dealRefundApply(@Body RefundOrder order, @Query("token") String token, @Query("mNumber") String mNumber) throws Exception;

    //退货退款，卖家确认收货并且退款
    @POST("token/order/refundMoneyToBuyer")
    Observable<DataInfo<String>> refundMoneyToBuyer(@Body RefundOrder order, @Query("token") String token, @Query("mNumber") String mNumber, @Query("payPwd") String payPwd) throws Exception;

    /**
     * id is a boxed Integer, so passing null omits it from the query instead of failing, which an
     * int parameter could not do. deleteGoodsClass behaves the same way.
     */
    @POST("updateGoodClass")
    Observable<DataInfo<Object>> changeGoodsClassName(@Query("merCode") String merCode, @Query("id") Integer id, @Query("className") String className) throws Exception;

    @POST("insertGoodClass")
    Observable<DataInfo<Object>> addGoodsClassName(@Query("merCode") String merCode, @Query("className") String className) throws Exception;

    @POST("deleteGoodClass")
    Observable<DataInfo<Object>> deleteGoodsClass(@Query("id") Integer id) throws Exception;

    @POST("selectGoodClass")
    Observable<DataInfo<List<GoodsClass>>> getGoodsClassList(@Query("merCode") String merCode) throws Exception;

    /**
     * currentPage and pageSize are boxed here but primitive in getGoodsList just below. Only this
     * search can therefore send a request without paging parameters.
     */
    @POST("searchGoods")
    Observable<DataInfo<GoodsDataBean>> searchGoodsList(@Query("goodName") String goodName, @Query("currentPage") Integer currentPage, @Query("pageSize") Integer pageSize) throws Exception;

    /**
     * Overloaded with the getGoodsList further down. Java chooses between them by argument types,
     * (String, int, int) here and (int, int, String) there, so swapping the argument order
     * silently selects the other endpoint.
     */
    @POST("selectGoods")
    Observable<DataInfo<GoodsDataBean>> getGoodsList(@Query("merCode") String merCode, @Query("currentPage") int currentPage, @Query("pageSize") int pageSize) throws Exception;

    @POST("token/updateGoods")
    Observable<DataInfo<String>> changeGoodsInfo(@QueryMap HashMap<String, Object> map) throws Exception;

    @POST("token/deleteGoods")
    Observable<DataInfo<String>> soldOutGoods(@Query("id") Integer id, @Query("mNumber") String mNumber, @Query("token") String token) throws Exception;

    @POST("token/shelvesGoods")
    Observable<DataInfo<String>> shelvesGoods(@Query("id") Integer id, @Query("merCode") String merCode, @Query("token") String token, @Query("mNumber") String mNumber) throws Exception;

    @POST("token/create/newDiscount")
    Observable<DataInfo<String>> addDiscount(@QueryMap HashMap<String, Object> map) throws Exception;

    /**
     * The key is spelled discontCode, the same spelling as deleteDiscount and the
     * lookDiscountDetail path placeholder. Query names are sent verbatim.
     */
    @POST("token/applyforputon/discount")
    Observable<DataInfo<String>> putawayDiscount(@Query("mNumber") String mNumber, @Query("token") String token, @Query("discontCode") String discontCode) throws Exception;

    /**
     * The int fills the path segment named atatus, so merCode M1 and 0 give
     * show/into/discountInfo/M1/0.
     */
    @GET("show/into/discountInfo/{merCode}/{atatus}")
    Observable<DataInfo<List<ZDiscount>>> getDiscountInfo(@Path("merCode") String merCode, @Path("atatus") int atatus) throws Exception;

    @POST("token/delete/discount")
    Observable<DataInfo<String>> deleteDiscount(@Query("mNumber") String mNumber, @Query("token") String token, @Query("discontCode") String discontCode) throws Exception;

    @GET("show/into/discount/{merCode}/{category}")
    Observable<DataInfo<List<ZDiscount>>> getGoodsDiscounts(@Path("merCode") String merCode, @Path("category") int category) throws Exception;

    @GET("show/details/discountInfo/{discontCode}")
    Observable<DataInfo<ZDiscount>> lookDiscountDetail(@Path("discontCode") String discontCode) throws Exception;

    //下单接口
    @POST("order/insert")
    Observable<DataInfo<String>> insertOrder(@Body Order orderInfo) throws Exception;

    //发货接口
    @POST("order/send")
    Observable<DataInfo<String>> sendOrder(@Body Order orderInfo, @Query("token") String token, @Query("mNumber") String mNumber) throws Exception;

    /**
     * getSogoOrder mirrors this request with merCode in place of mNumber. state is a primitive
     * int, so a state value is always sent.
     */
    @POST("order/mNumber/select")
    Observable<DataInfo<CartOrderData>> getmNumberOrder(@Query("currentPage") int currentPage, @Query("pageSize") int pageSize, @Query("mNumber") String mNumber, @Query("state") int state) throws Exception;

    @POST("order/sogo/select")
    Observable<DataInfo<CartOrderData>> getSogoOrder(@Query("currentPage") int currentPage, @Query("pageSize") int pageSize, @Query("merCode") String merCode, @Query("state") int state) throws Exception;


    //获得订单详情
    @POST("order/select/details")
    Observable<DataInfo<Order>> getOderDetailsByOrderId(@Query("orderId") String orderId) throws Exception;

    /**
     * The Java parameter pPayCode is sent under the key pPassword. The amount goes under Abalabce
     * via BigDecimal.toString, so the exponent case described at topupMoney applies here too.
     */
    @POST("token/transfer")
    Observable<DataInfo<String>> doTransfer(@Query("mNumber") String mNumber, @Query("Abalabce") BigDecimal Abalabce, @Query("PayAccount") String PayAccount, @Query("pPassword") String pPayCode, @Query("token") String token) throws Exception;

    //关闭订单
    @POST("order/close")
    Observable<DataInfo<Object>> closeOrder(@Query("orderId") String orderId) throws Exception;

    /**
     * This method and the next three reuse the token/update/zSogoManager URL that
     * fixLocationAddress also targets through its map. Each adds one field (contactIcon, linkTel,
     * serviceArea or sogoName) next to mNumber, merCode and token.
     */
    @POST("token/update/zSogoManager")
    Observable<DataInfo<String>> changeshopLogo(@Query("mNumber") String mNumber, @Query("merCode") String merCode, @Query("token") String token, @Query("contactIcon") String contactIcon) throws Exception;

    @POST("token/update/zSogoManager")
    Observable<DataInfo<String>> changeshopphone(@Query("mNumber") String mNumber, @Query("merCode") String merCode, @Query("token") String token, @Query("linkTel") String linkTel) throws Exception;

    @POST("token/update/zSogoManager")
    Observable<DataInfo<String>> changeshoptype(@Query("mNumber") String mNumber, @Query("merCode") String merCode, @Query("token") String token, @Query("serviceArea") String serviceArea) throws Exception;

    @POST("token/update/zSogoManager")
    Observable<DataInfo<String>> changeshopname(@Query("mNumber") String mNumber, @Query("merCode") String merCode, @Query("token") String token, @Query("sogoName") String sogoName) throws Exception;

    /**
     * merCode fills the last path segment. A null merCode throws instead of producing a shorter
     * URL.
     */
    @GET("show/shopDetail/shopid/{merCode}")
    Observable<DataInfo<ShopsBeanh>> getshopdetail(@Path("merCode") String merCode) throws Exception;

    @POST("show/headPage/shopsList")
    Observable<DataInfo<ShopDataBean>> getshop(@QueryMap HashMap<String, Object> map) throws Exception;

    @POST("sogoMassage")
    Observable<DataInfo<ShopsBean>> getSogoInfo(@Query("mNumber") String mNumber) throws Exception;

    @GET("show/into/zSogoManager/{merCode}")
    Observable<DataInfo<ShopsBean>> getSogoData1(@Path("merCode") String merCode) throws Exception;


    @Multipart
    @POST("file/pic/upload")
    Observable<DataInfo<Object>> imageUpload(@Part MultipartBody.Part file);

    /**
     * Each list element is added as its own part of one multipart request, in list order. The path
     * is written as a Unicode-escaped literal and, being relative, is resolved against the base
     * URL like the others.
     */
    @Multipart
    @POST("\u670d\u52a1\u5668\u5730\u5740")
    Observable<DataInfo<Object>> imagesUpload(@Part List<MultipartBody.Part> file);

    @GET("show/into/zSogoInfo/{mNumber}")
    Observable<DataInfo<ShopsBean>> getSogoData(@Path("mNumber") String mNumber) throws Exception;

    /**
     * A POST with no parameters and no body annotation, so Retrofit sends an empty request body.
     */
    @POST("version")
    Observable<DataInfo<Edition>> getViersionInfo() throws Exception;

    /**
     * Returns a bare Call<String>, so the response is not wrapped in DataInfo. It needs a
     * registered converter able to produce a String, and the caller must execute or enqueue it.
     * The path is a Unicode-escaped literal like the one in imagesUpload.
     */
    @POST("\u83b7\u53d6\u65b0token\u7684\u5730\u5740")
    Call<String> loginByToken(@Query("mobile") String mobile, @Query("token") String token);

    @GET("goods/getType")
    Observable<DataInfo<List<Category>>> getCategoryList() throws Exception;

    @GET("show/headPage/carousel")
    Observable<DataInfo<List<AdBannerBean>>> getSlide() throws Exception;

    @POST("register")
    Observable<DataInfo<Object>> register(@QueryMap HashMap<String, Object> map) throws Exception;

    /**
     * price travels as a String, so whatever formatting the caller applies is sent unchanged.
     */
    @POST("generateOrder")
    Observable<DataInfo<ZConsumerSale>> generateOrder(@Query("discontCode") String discontCode, @Query("price") String price) throws Exception;

    @POST("token/sweepCode")
    Observable<DataInfo<String>> dealOrder(@QueryMap HashMap<String, Object> map) throws Exception;

    /**
     * This endpoint pages with pageNo, while others use currentPage or pageNum. Each key has to
     * match what its own endpoint reads, so the names differ from method to method.
     */
    @POST("billManagement")
    Observable<DataInfo<BilldetailBean>> getBillOrder(@Query("qNumber") String qNumber, @Query("jDate") String jDate, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize) throws Exception;

    @POST("token/insertGoods")
    Observable<DataInfo<String>> uploadGoodsInfo(@QueryMap HashMap<String, Object> map) throws Exception;


    /**
     * All seven arguments are query parameters, including the card number, and null ones are
     * omitted rather than sent empty.
     */
    @POST("token/bankCard/appendBankCard")
    Observable<DataInfo<String>> addBankCard(@Query("token") String token, @Query("mNumber") String mNumber, @Query("relName") String relName, @Query("baAddress") String baAddress, @Query("baCard") String baCard, @Query("openCity") String openCity, @Query("openBank") String openBank) throws Exception;

    /**
     * An absolute URL in the annotation makes Retrofit ignore the base URL for this method only.
     * The response is converted straight to BankCardInfo with no DataInfo wrapper, and the boolean
     * is written as true or false in the query.
     */
    @POST("https://ccdcapi.alipay.com/validateAndCacheCardInfo.json")
    Call<BankCardInfo> getBankCardInfo(@Query("cardNo") String cardNo, @Query("cardBinCheck") boolean cardBinCheck) throws Exception;

    @POST("collectorIncome")
    Observable<DataInfo<PromoterInfoBean>> getGathererInfo(@Query("mNumber") String mNumber) throws Exception;

    @POST("token/my/referee")
    Observable<DataInfo<ZMember>> getMyReferrerInfo(@Query("mNumber") String mNumber, @Query("token") String token) throws Exception;

    @POST("promote")
    Observable<DataInfo<PromoterInfoBean>> getPromoterInfo(@Query("mNumber") String mNumber) throws Exception;

    @POST("sogo/searchSogoList")
    Observable<DataInfo<SearchShopsData>> searchShopListByKeyword(@QueryMap HashMap<String, Object> map) throws Exception;

    @GET("show/into/queryZSogoList/{mNumber}")
    Observable<DataInfo<List<ShopsBean>>> getBranchShopsList(@Path("mNumber") String mNumber) throws Exception;

    @GET("show/headPage/appMenu")
    Observable<DataInfo<List<CategoryBean>>> getCaregory() throws Exception;

    @POST("token/open/shop")
    Observable<DataInfo<String>> openShop(@QueryMap HashMap<String, String> mmap) throws Exception;

    @POST("token/sogoSetting")
    Observable<DataInfo<String>> sogoSetting(@QueryMap HashMap<String, String> mmap) throws Exception;


    @POST("token/setPaymentCode")
    Observable<DataInfo<String>> setPaymentPassword(@Query("mNumber") String mNumber, @Query("pPassword") String pPassword, @Query("token") String token) throws Exception;

    @POST("token/bankCard/deleteBankCard")
    Observable<DataInfo<String>> deleteBankCard(@Query("mNumber") String mNumber, @Query("baCard") String baCard, @Query("token") String token) throws Exception;

    @GET("member/synchronousUser")
    Observable<DataInfo<Integer>> synIntegralAccount(@Query("member") String member) throws Exception;

    @POST("token/withdrawDeposit")
    Observable<DataInfo<String>> doWithdrawCash(@QueryMap HashMap<String, Object> map) throws Exception;

    /**
     * custIP is sent next to the amount, which is formatted by BigDecimal.toString as described at
     * topupMoney.
     */
    @POST("token/pay/wxpay/recharge")
    Observable<DataInfo<SignWechatOrderBean>> getSignOrderInfo(@Query("mNumber") String mNumber, @Query("token") String token, @Query("account") BigDecimal account, @Query("custIP") String custIP) throws Exception;

    /**
     * stockright is a BigDecimal formatted by toString. No password parameter is declared, so only
     * mNumber and token accompany it.
     */
    @POST("token/commissionTransfer")
    Observable<DataInfo<String>> transferOutToCashAccount(@Query("mNumber") String mNumber, @Query("stockright") BigDecimal stockright, @Query("token") String token) throws Exception;

    /**
     * Pages with pageNum rather than currentPage. A null typeName is omitted, leaving only the
     * paging values.
     */
    @POST("goods/goodsList")
    Observable<DataInfo<HomeIntegralGoodsData>> getGoodsList(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Query("typeName") String typeName) throws Exception;

    @POST("goods/searchGoodsList")
    Observable<DataInfo<HomeIntegralGoodsData>> searchIntegralGoodsListByKeyword(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Query("keyword") String keyword) throws Exception;

    /**
     * id is a primitive int, so it is always sent; 7 gives goods/goodsDetals?id=7.
     */
    @GET("goods/goodsDetals")
    Observable<DataInfo<IntegralGoodsDetails>> getIntegralGoodsDetails(@Query("id") int id) throws Exception;

    /**
     * The Java parameter id is sent under the key ccsId, and getExchangeHistory below uses the
     * same mapping. Every argument is boxed, so any null is dropped from the query.
     */
    @POST("item/getItems")
    Observable<DataInfo<IntegralGoodsOrderData>> getOrderList(@Query("pageNum") Integer pageNum, @Query("pageSize") Integer pageSize, @Query("ccsId") Integer id, @Query("month") String month) throws Exception;


    @POST("history/getItems")
    Observable<DataInfo<IntegralExchangeHistoryData>> getExchangeHistory(@Query("pageNum") Integer pageNum, @Query("pageSize") Integer pageSize, @Query("ccsId") Integer id, @Query("month") String month) throws Exception;

    //获取商品订单详情
    @POST("item/getItemDetails")
    Observable<DataInfo<IntegralitemCcs>> getItemDetails(@Query("itemId") String itemId) throws Exception;

    @GET("member/exchangePoints")
    Observable<DataInfo<IntegralMemberCcs>> doExchange(@Query("id") Integer id, @Query("coin") Integer coin, @Query("payPwd") String payPwd) throws Exception;

    @GET("member/userPoints")
    Observable<DataInfo<IntegralMemberCcs>> getPointBalance(@Query("id") Integer id) throws Exception;

    //添加购物车
    @POST("cart/add")
    Observable<DataInfo<List<CartItem>>> addShoppingCart(@QueryMap HashMap<String, Object> map) throws Exception;

    //获取购物车
    @POST("cart/findSogoCartList")
    Observable<DataInfo<List<CartItem>>> getShoppingCartData(@QueryMap HashMap<String, Object> map) throws Exception;

    //删除购物车
    @POST("cart/deleteCartItem")
    Observable<DataInfo<List<CartItem>>> deleteCartItem(@QueryMap HashMap<String, Object> map) throws Exception;

    //提交订单
    @POST("token/submitOrder")
    Observable<DataInfo<String>> submitOrder(@QueryMap HashMap<String, Object> map) throws Exception;

    //添加收货地址
    @POST("member/addReceiptinfo")
    Observable<DataInfo<List<IntegralReceiptinfo>>> addAddress(@Body IntegralReceiptinfo info) throws Exception;

    //修改收货地址
    @POST("member/editAddresss")
    Observable<DataInfo<Object>> exChangeAddress(@Body IntegralReceiptinfo info) throws Exception;

    //删除收货地址
    @POST("member/deleteAddresss")
    Observable<DataInfo<Object>> deleteAddress(@Query("id") Integer id) throws Exception;

    //获取地址
    @GET("member/getAddresss")
    Observable<DataInfo<List<IntegralReceiptinfo>>> selectAddressList(@Query("id") Integer id) throws Exception;


    //删除购物车商品
    @POST("cart/deleteSogoCartAll")
    Observable<DataInfo<List<CartItem>>> deleteSogoCartAll(@Query("mNumber") String mNumber, @Query("merCode") String merCode) throws Exception;

    //确认收货
    @POST("token/confirmReceiving")
    Observable<DataInfo<String>> confirmReceiving(@QueryMap HashMap<String, Object> map) throws Exception;

    /**
     * This path is token/updatezSogoManager, with no slash between update and zSogoManager. It is
     * therefore a different URL from the one changeshopname and its siblings use. Its fields come
     * from the map, and a null entry throws.
     */
    @POST("token/updatezSogoManager")
    Observable<DataInfo<String>> updateShopInfo(@QueryMap HashMap<String, String> map) throws Exception;
}
