/*
 * Represents one account transaction flow line as a serializable value object with plain field
 * accessors. Unlike ZTransferDetail, its text fields and tradeMoney start as null rather than as
 * empty strings. status and zSave are primitive ints that start at 0 and can never be null.
 */
package com.dranotro.zczx.mvp.model.net;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * No equals or hashCode is defined, so two instances with identical fields are still distinct in
 * collections, which compare them by identity.
 */
public class ZTranaccDetail implements Serializable {
    /***
     * 交易流水号
     */
    private String billCode;
    /***
     * 收款账号
     */
    private String getAccount;
    /***
     * 出账账号
     */
    private String payAccount;
    /***
     * 交易类别
     */
    private String tradeType;
    /***
     * 交易金额
     */
    private BigDecimal tradeMoney;
    /***
     * 交易时间
     */
    private String tradeDate;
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
    private String jyContent;

    /**
     * ids has no description here; as an Integer it stays null until setIds is called, so unboxing
     * it before then throws NullPointerException.
     */
    private Integer ids;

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

    public Integer getIds() {
        return ids;
    }

    public void setIds(Integer ids) {
        this.ids = ids;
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

    /**
     * Any int is accepted, and 0 is also the value before any call, so an unset status cannot be
     * told apart from an explicit 0.
     */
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
     * Prints all ten fields. An unset text field appears as 'null' in quotes, because string
     * concatenation turns a null reference into the word null.
     */
    @Override
    public String toString() {
        return "ZTranaccDetail{" +
                "billCode='" + billCode + '\'' +
                ", getAccount='" + getAccount + '\'' +
                ", payAccount='" + payAccount + '\'' +
                ", tradeType='" + tradeType + '\'' +
                ", tradeMoney=" + tradeMoney +
                ", tradeDate='" + tradeDate + '\'' +
                ", status=" + status +
                ", zSave=" + zSave +
                ", jyContent='" + jyContent + '\'' +
                ", ids=" + ids +
                '}';
    }
}
