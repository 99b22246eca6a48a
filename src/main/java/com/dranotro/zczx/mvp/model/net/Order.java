/*
 * Holds one shop order: the parties' numbers and merchant code, a state code, item count, money
 * amounts, discount and scheme, shop name and logo, recipient and sender contact details, courier
 * data, lifecycle timestamps and the list of goods lines. Money is held in BigDecimal so cents
 * stay exact; timestamps are plain strings and are never parsed here. Accessors are uneven: some
 * fields are write-only, some read-only and the rest read-write, so a value can only be read back
 * where a getter exists. Serializable lets a whole order, items included, be passed to another
 * screen in an Intent.
 */
package com.dranotro.zczx.mvp.model.net;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * 商城订单
 */
public class Order implements Serializable {

    /**
     * Read-only: the order id can only come from deserialized data, not from code that builds an
     * Order.
     */
    private String orderId;
    /**
     * Write-only: it can be sent with an order but never read back from this object.
     */
    private String mNumber;//买家
    private String qNumber;//卖家
    private String merCode;
    private String nikeName;
    /**
     * Primitive int, so an order whose state was never set reads as 0; the meaning of each code is
     * not defined in this class.
     */
    private int state;//订单状态
    private int totalCount;
    /**
     * BigDecimal keeps decimal amounts exact, e.g. 0.10 plus 0.20 is exactly 0.30, which double
     * arithmetic would miss; a missing amount stays null, so callers must check before calling add
     * or compareTo.
     */
    private BigDecimal totalPrice;
    private BigDecimal returnPrice;//返佣
    private BigDecimal shopsRealPrice;//商家实收
    private BigDecimal assignPrice;
    /**
     * The two ratios are stored as given and are not applied to any price inside this class.
     */
    private BigDecimal platformRatio;
    private BigDecimal consumerRatio;
    /**
     * Read-only, unlike the other amounts, so postage is set only through deserialization.
     */
    private BigDecimal postage;//邮费
    private String discountCode;
    private String scheme;
    private String sogoName;
    private String sogoLogo;
    private String remarks;
    /**
     * The recipient's name, phone and address each have a getter and a setter, so they can be
     * filled in and read back.
     */
    private String addressee;//收件人
    private String addresseePhone;
    private String addresseeAddress;
    /**
     * The sender's name, phone and address only have setters and cannot be read back from this
     * class.
     */
    private String addresser;//寄件人
    private String addresserPhone;
    private String addresserAddress;
    /**
     * Both courier fields are read-write, so shipment details can be attached to an existing
     * order.
     */
    private String expressCode;//物流编号
    private String expressCompany;//物流公司
    /**
     * All five timestamps are read-only strings, exposed exactly as they arrived.
     */
    private String createTime;
    private String paymentTime;
    private String sendTime;
    private String endTime;
    private String closeTime;
    /**
     * Its element type must be Serializable too for the order itself to serialize; OrderItem is.
     */
    private List<OrderItem> orderItemList;

    public String getOrderId() {
        return orderId;
    }

    public void setmNumber(String mNumber) {
        this.mNumber = mNumber;
    }

    public String getqNumber() {
        return qNumber;
    }

    public void setqNumber(String qNumber) {
        this.qNumber = qNumber;
    }

    public String getMerCode() {
        return merCode;
    }

    public void setMerCode(String merCode) {
        this.merCode = merCode;
    }

    public void setNikeName(String nikeName) {
        this.nikeName = nikeName;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public BigDecimal getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(BigDecimal totalPrice) {
        this.totalPrice = totalPrice;
    }

    public BigDecimal getReturnPrice() {
        return returnPrice;
    }

    public void setReturnPrice(BigDecimal returnPrice) {
        this.returnPrice = returnPrice;
    }

    public BigDecimal getShopsRealPrice() {
        return shopsRealPrice;
    }

    public void setShopsRealPrice(BigDecimal shopsRealPrice) {
        this.shopsRealPrice = shopsRealPrice;
    }

    public void setAssignPrice(BigDecimal assignPrice) {
        this.assignPrice = assignPrice;
    }

    public BigDecimal getPlatformRatio() {
        return platformRatio;
    }

    public void setPlatformRatio(BigDecimal platformRatio) {
        this.platformRatio = platformRatio;
    }

    public BigDecimal getConsumerRatio() {
        return consumerRatio;
    }

    public void setConsumerRatio(BigDecimal consumerRatio) {
        this.consumerRatio = consumerRatio;
    }

    public BigDecimal getPostage() {
        return postage;
    }

    public String getDiscountCode() {
        return discountCode;
    }

    public void setDiscountCode(String discountCode) {
        this.discountCode = discountCode;
    }

    public String getScheme() {
        return scheme;
    }

    public void setScheme(String scheme) {
        this.scheme = scheme;
    }

    public String getSogoName() {
        return sogoName;
    }

    public void setSogoName(String sogoName) {
        this.sogoName = sogoName;
    }

    public String getSogoLogo() {
        return sogoLogo;
    }

    public void setSogoLogo(String sogoLogo) {
        this.sogoLogo = sogoLogo;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getAddressee() {
        return addressee;
    }

    public void setAddressee(String addressee) {
        this.addressee = addressee;
    }

    public String getAddresseePhone() {
        return addresseePhone;
    }

    public void setAddresseePhone(String addresseePhone) {
        this.addresseePhone = addresseePhone;
    }

    public String getAddresseeAddress() {
        return addresseeAddress;
    }

    public void setAddresseeAddress(String addresseeAddress) {
        this.addresseeAddress = addresseeAddress;
    }

    public void setAddresser(String addresser) {
        this.addresser = addresser;
    }

    public void setAddresserPhone(String addresserPhone) {
        this.addresserPhone = addresserPhone;
    }

    public void setAddresserAddress(String addresserAddress) {
        this.addresserAddress = addresserAddress;
    }

    public String getExpressCode() {
        return expressCode;
    }

    public void setExpressCode(String expressCode) {
        this.expressCode = expressCode;
    }

    public String getExpressCompany() {
        return expressCompany;
    }

    public void setExpressCompany(String expressCompany) {
        this.expressCompany = expressCompany;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getPaymentTime() {
        return paymentTime;
    }

    public String getSendTime() {
        return sendTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getCloseTime() {
        return closeTime;
    }

    public List<OrderItem> getOrderItemList() {
        return orderItemList;
    }

    /**
     * Stores the caller's list reference, so later changes to that list show through
     * getOrderItemList.
     */
    public void setOrderItemList(List<OrderItem> orderItemList) {
        this.orderItemList = orderItemList;
    }
}
