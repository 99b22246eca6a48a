/*
 * Models one transfer flow entry, with payer and payee names and phone numbers, as a serializable
 * value object with value equality. An instance can be built empty, keeping the empty-string
 * defaults, or filled in one step by the thirteen-argument constructor; setters then change single
 * fields. equals and hashCode both cover all thirteen fields, so an instance kept in a HashSet or
 * used as a HashMap key must not be modified while it is there, or lookups will miss it.
 */
package com.dranotro.zczx.mvp.model.net;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 变更交易流水
 */
public class ZTransferDetail implements Serializable {
    /***
     * 交易流水号
     */
    private String billCode = "";
    /***
     * 收款账号
     */
    private String getAccount = "";
    /***
     * 出账账号
     */
    private String payAccount = "";
    /***
     * 交易类别
     */
    private String tradeType = "";
    /***
     * 交易金额
     */
    private BigDecimal tradeMoney;
    /***
     * 交易时间
     */
    private String tradeDate = "";
    /***
     * 审核状态
     */

    private int status;
    /***
     * 是否保存
     */
    private int zSave;
    /***
     * 交易内容
     */
    private String jyContent = "";

    /**
     * 付款人
     */
    private String nickName = "";

    /**
     * 付款人手机号
     */
    private String payPhone = "";

    /**
     * 收款人
     */
    private String czNickName = "";

    /**
     * 收款人手机号
     */
    private String getPhone = "";

    /**
     * Leaves the text fields as empty strings, tradeMoney as null, and status and zSave at 0.
     */
    public ZTransferDetail() {

    }

    /**
     * Assigns each argument directly, in declaration order. A null argument replaces the
     * empty-string default, and such an instance is not equal to one holding "" in that field.
     */
    public ZTransferDetail(String billCode, String getAccount, String payAccount,
                           String tradeType, BigDecimal tradeMoney, String tradeDate,
                           int status, int zSave, String jyContent, String nickName,
                           String payPhone, String czNickName, String getPhone) {
        this.billCode = billCode;
        this.getAccount = getAccount;
        this.payAccount = payAccount;
        this.tradeType = tradeType;
        this.tradeMoney = tradeMoney;
        this.tradeDate = tradeDate;
        this.status = status;
        this.zSave = zSave;
        this.jyContent = jyContent;
        this.nickName = nickName;
        this.payPhone = payPhone;
        this.czNickName = czNickName;
        this.getPhone = getPhone;
    }

    public String getBillCode() {
        return billCode;
    }

    public void setBillCode(String billCode) {
        this.billCode = billCode;
    }

    public String getGetAccount() {
        return getAccount;
    }

    public void setGetAccount(String getAccount) {
        this.getAccount = getAccount;
    }

    public String getPayAccount() {
        return payAccount;
    }

    public void setPayAccount(String payAccount) {
        this.payAccount = payAccount;
    }

    public String getTradeType() {
        return tradeType;
    }

    public void setTradeType(String tradeType) {
        this.tradeType = tradeType;
    }

    public BigDecimal getTradeMoney() {
        return tradeMoney;
    }

    public void setTradeMoney(BigDecimal tradeMoney) {
        this.tradeMoney = tradeMoney;
    }

    public String getTradeDate() {
        return tradeDate;
    }

    public void setTradeDate(String tradeDate) {
        this.tradeDate = tradeDate;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getzSave() {
        return zSave;
    }

    public void setzSave(int zSave) {
        this.zSave = zSave;
    }

    public String getJyContent() {
        return jyContent;
    }

    public void setJyContent(String jyContent) {
        this.jyContent = jyContent;
    }

    /**
     * nickName is documented as the payer and czNickName as the payee; both accessors store and
     * return the value unchanged.
     */
    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getPayPhone() {
        return payPhone;
    }

    public void setPayPhone(String payPhone) {
        this.payPhone = payPhone;
    }

    public String getCzNickName() {
        return czNickName;
    }

    public void setCzNickName(String czNickName) {
        this.czNickName = czNickName;
    }

    public String getGetPhone() {
        return getPhone;
    }

    public void setGetPhone(String getPhone) {
        this.getPhone = getPhone;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires the exact same runtime class, so a subclass instance is never equal to a plain
        // ZTransferDetail, even with identical fields.
        if (o == null || getClass() != o.getClass()) return false;

        ZTransferDetail detail = (ZTransferDetail) o;

        // Compares the two int fields first, as a cheap early exit. It then compares each
        // reference field null-safely: two nulls match, null never matches a value, and an empty
        // string does not match null.
        if (status != detail.status) return false;
        if (zSave != detail.zSave) return false;
        if (billCode != null ? !billCode.equals(detail.billCode) : detail.billCode != null)
            return false;
        if (getAccount != null ? !getAccount.equals(detail.getAccount) : detail.getAccount != null)
            return false;
        if (payAccount != null ? !payAccount.equals(detail.payAccount) : detail.payAccount != null)
            return false;
        if (tradeType != null ? !tradeType.equals(detail.tradeType) : detail.tradeType != null)
            return false;
        // BigDecimal.equals also compares scale, so amounts of 1.0 and 1.00 make two otherwise
        // identical details unequal.
        if (tradeMoney != null ? !tradeMoney.equals(detail.tradeMoney) : detail.tradeMoney != null)
            return false;
        if (tradeDate != null ? !tradeDate.equals(detail.tradeDate) : detail.tradeDate != null)
            return false;
        if (jyContent != null ? !jyContent.equals(detail.jyContent) : detail.jyContent != null)
            return false;
        if (nickName != null ? !nickName.equals(detail.nickName) : detail.nickName != null)
            return false;
        if (payPhone != null ? !payPhone.equals(detail.payPhone) : detail.payPhone != null)
            return false;
        if (czNickName != null ? !czNickName.equals(detail.czNickName) : detail.czNickName != null)
            return false;
        // Returns this last comparison directly, since reaching it means every earlier field
        // already matched.
        return getPhone != null ? getPhone.equals(detail.getPhone) : detail.getPhone == null;
    }

    @Override
    public int hashCode() {
        // Combines the same thirteen fields as equals using the 31-multiplier scheme. Null counts
        // as 0 and the int fields are added directly, so equal details always hash alike. A
        // default instance hashes to 0, because the empty string, null and 0 all add 0. Setting
        // only status to 1 gives 31 to the sixth power, 887503681, because each of the six later
        // fields multiplies the result by 31.
        int result = billCode != null ? billCode.hashCode() : 0;
        result = 31 * result + (getAccount != null ? getAccount.hashCode() : 0);
        result = 31 * result + (payAccount != null ? payAccount.hashCode() : 0);
        result = 31 * result + (tradeType != null ? tradeType.hashCode() : 0);
        // BigDecimal.hashCode is scale-sensitive too, which keeps it consistent with the
        // scale-sensitive equals above.
        result = 31 * result + (tradeMoney != null ? tradeMoney.hashCode() : 0);
        result = 31 * result + (tradeDate != null ? tradeDate.hashCode() : 0);
        result = 31 * result + status;
        result = 31 * result + zSave;
        result = 31 * result + (jyContent != null ? jyContent.hashCode() : 0);
        result = 31 * result + (nickName != null ? nickName.hashCode() : 0);
        result = 31 * result + (payPhone != null ? payPhone.hashCode() : 0);
        result = 31 * result + (czNickName != null ? czNickName.hashCode() : 0);
        result = 31 * result + (getPhone != null ? getPhone.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Prints all thirteen fields with text in single quotes, so an empty default shows as ''
        // while a null passed to the constructor shows as 'null'.
        return "ZTransferDetail{" +
                "billCode='" + billCode + '\'' +
                ", getAccount='" + getAccount + '\'' +
                ", payAccount='" + payAccount + '\'' +
                ", tradeType='" + tradeType + '\'' +
                ", tradeMoney=" + tradeMoney +
                ", tradeDate='" + tradeDate + '\'' +
                ", status=" + status +
                ", zSave=" + zSave +
                ", jyContent='" + jyContent + '\'' +
                ", nickName='" + nickName + '\'' +
                ", payPhone='" + payPhone + '\'' +
                ", czNickName='" + czNickName + '\'' +
                ", getPhone='" + getPhone + '\'' +
                '}';
    }
}
