/*
 * Holds one refund request tied to an order id. It carries two int status flags, an exact
 * BigDecimal refund amount and postage, reason text, and both parties' names, phones and
 * addresses. It also holds courier details with an image reference, an int zSave value, remarks,
 * and creation, update and close times as text. Setters store values as given and getters return
 * them as stored, with no checks between fields, so nothing ties refundPostage to refundAmount.
 */
package com.dranotro.zczx.mvp.model.net;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Serializable without an explicit serialVersionUID, so the JVM computes one from the fields, and
 * any field change makes earlier serialized copies unreadable. Every field type here (String, int,
 * BigDecimal) is itself serializable.
 */
public class RefundOrder implements Serializable {
    /**
     * refundAmount : 退款金额
     * refundPostage : 退款邮费
     * refundReason : 退款理由
     * addressee : 收件人
     * addresseePhone : 联系方式
     * addresseeAddress : 地址
     * addresser : 寄件人
     * addresserPhone : 联系方式
     * addresserAddress : 地址
     * expressCompany : 物流公司
     * expressCode : 物流编号
     * expressImg : 运送图片
     * remarks : 备注
     */

    private String orderId;
    /**
     * isReceiving, isAgree and zSave are primitive ints that default to 0, so an unset flag looks
     * the same as one explicitly set to 0. The class gives no meaning to other values.
     */
    private int isReceiving;
    private int isAgree;
    /**
     * Both amounts stay null until set. Compare two amounts with compareTo, because equals also
     * compares scale, so 10.0 and 10.00 are not equal under equals.
     */
    private BigDecimal refundAmount;
    private BigDecimal refundPostage;
    private String refundReason;
    private String addressee;
    private String addresseePhone;
    private String addresseeAddress;
    private String addresser;
    private String addresserPhone;
    private String addresserAddress;
    private String expressCompany;
    private String expressCode;
    private int zSave;
    /**
     * Image fields hold plain strings, and nothing in this class checks their format.
     */
    private String expressImg;
    private String remarks;
    /**
     * Times are strings stored as received, so putting createTime, updateTime and closeTime in
     * order requires parsing them elsewhere.
     */
    private String createTime;
    private String updateTime;
    private String closeTime;
    private String applyRefundImg;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public int getIsReceiving() {
        return isReceiving;
    }

    public void setIsReceiving(int isReceiving) {
        this.isReceiving = isReceiving;
    }

    public int getIsAgree() {
        return isAgree;
    }

    public void setIsAgree(int isAgree) {
        this.isAgree = isAgree;
    }

    /**
     * Returns the stored BigDecimal itself; because BigDecimal is immutable, handing it out does
     * not let a caller change the bean's amount.
     */
    public BigDecimal getRefundAmount() {
        return refundAmount;
    }

    public void setRefundAmount(BigDecimal refundAmount) {
        this.refundAmount = refundAmount;
    }

    public BigDecimal getRefundPostage() {
        return refundPostage;
    }

    public void setRefundPostage(BigDecimal refundPostage) {
        this.refundPostage = refundPostage;
    }

    public String getRefundReason() {
        return refundReason;
    }

    public void setRefundReason(String refundReason) {
        this.refundReason = refundReason;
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

    public String getAddresser() {
        return addresser;
    }

    public void setAddresser(String addresser) {
        this.addresser = addresser;
    }

    public String getAddresserPhone() {
        return addresserPhone;
    }

    public void setAddresserPhone(String addresserPhone) {
        this.addresserPhone = addresserPhone;
    }

    public String getAddresserAddress() {
        return addresserAddress;
    }

    public void setAddresserAddress(String addresserAddress) {
        this.addresserAddress = addresserAddress;
    }

    public String getExpressCompany() {
        return expressCompany;
    }

    public void setExpressCompany(String expressCompany) {
        this.expressCompany = expressCompany;
    }

    public String getExpressCode() {
        return expressCode;
    }

    public void setExpressCode(String expressCode) {
        this.expressCode = expressCode;
    }

    /**
     * The lowercase z after get makes bean introspection read the property as zSave, which matches
     * the field name.
     */
    public int getzSave() {
        return zSave;
    }

    public void setzSave(int zSave) {
        this.zSave = zSave;
    }

    public String getExpressImg() {
        return expressImg;
    }

    public void setExpressImg(String expressImg) {
        this.expressImg = expressImg;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getCloseTime() {
        return closeTime;
    }

    public void setCloseTime(String closeTime) {
        this.closeTime = closeTime;
    }

    public String getApplyRefundImg() {
        return applyRefundImg;
    }

    public void setApplyRefundImg(String applyRefundImg) {
        this.applyRefundImg = applyRefundImg;
    }

    @Override
    public String toString() {
        // Prints all twenty-one fields in declaration order. Strings are single-quoted, ints and
        // BigDecimals print bare, unset object fields print as null and unset ints as 0.
        return "RefundOrder{" +
                "orderId='" + orderId + '\'' +
                ", isReceiving=" + isReceiving +
                ", isAgree=" + isAgree +
                ", refundAmount=" + refundAmount +
                ", refundPostage=" + refundPostage +
                ", refundReason='" + refundReason + '\'' +
                ", addressee='" + addressee + '\'' +
                ", addresseePhone='" + addresseePhone + '\'' +
                ", addresseeAddress='" + addresseeAddress + '\'' +
                ", addresser='" + addresser + '\'' +
                ", addresserPhone='" + addresserPhone + '\'' +
                ", addresserAddress='" + addresserAddress + '\'' +
                ", expressCompany='" + expressCompany + '\'' +
                ", expressCode='" + expressCode + '\'' +
                ", zSave=" + zSave +
                ", expressImg='" + expressImg + '\'' +
                ", remarks='" + remarks + '\'' +
                ", createTime='" + createTime + '\'' +
                ", updateTime='" + updateTime + '\'' +
                ", closeTime='" + closeTime + '\'' +
                ", applyRefundImg='" + applyRefundImg + '\'' +
                '}';
    }
}
