/*
 * Carries one record of sixteen values that is built in one step by the all-argument constructor
 * and afterwards read or replaced field by field through getter and setter pairs, and ShopsBean
 * keeps a list of these records in its zkList field. Implementing Serializable with only String,
 * double and int fields lets a whole record go through Java object serialization without any extra
 * code.
 */
package com.dranotro.zczx.mvp.model.net;

import java.io.Serializable;

public class ShopDetailsBean implements Serializable{

    private String discontCode;
    private String mNumber;
    private String merCode;
    private String sogoName;
    private String zkName;
    /**
     * Both amounts here are double, while ShopsBeanh.ZkListBean declares fields of the same names
     * as int, so a value moved between the two classes needs a cast and loses any fractional part,
     * for example 7.5 becomes 7.
     */
    private double appyDiscont;
    private double applyCont;
    private String scheme;
    private String discountThat;
    private String auditInfor;
    private String goodName;
    private String goodPath;
    /**
     * Unlike the string fields, an int status has no null state; whatever value the caller passes
     * to the constructor or setter is stored as is.
     */
    private int atatus;
    private String goodImg;
    private String goodCarage;
    private String sqSm;

    /**
     * Arguments are positional and many share a type, so two swapped Strings, or appyDiscont and
     * applyCont passed in the wrong order, still compile and land in the wrong fields; there is no
     * no-argument constructor, so every instance made with new must supply all sixteen values.
     */
    public ShopDetailsBean(String discontCode, String mNumber, String merCode, String sogoName, String zkName, double appyDiscont, double applyCont, String scheme, String discountThat, String auditInfor, String goodName, String goodPath, int atatus, String goodImg, String goodCarage, String sqSm) {
        this.discontCode = discontCode;
        this.mNumber = mNumber;
        this.merCode = merCode;
        this.sogoName = sogoName;
        this.zkName = zkName;
        this.appyDiscont = appyDiscont;
        this.applyCont = applyCont;
        this.scheme = scheme;
        this.discountThat = discountThat;
        this.auditInfor = auditInfor;
        this.goodName = goodName;
        this.goodPath = goodPath;
        this.atatus = atatus;
        this.goodImg = goodImg;
        this.goodCarage = goodCarage;
        this.sqSm = sqSm;
    }

    public String getDiscontCode() {
        return discontCode;
    }

    public void setDiscontCode(String discontCode) {
        this.discontCode = discontCode;
    }

    public String getmNumber() {
        return mNumber;
    }

    public void setmNumber(String mNumber) {
        this.mNumber = mNumber;
    }

    public String getMerCode() {
        return merCode;
    }

    public void setMerCode(String merCode) {
        this.merCode = merCode;
    }

    public String getSogoName() {
        return sogoName;
    }

    public void setSogoName(String sogoName) {
        this.sogoName = sogoName;
    }

    public String getZkName() {
        return zkName;
    }

    public void setZkName(String zkName) {
        this.zkName = zkName;
    }

    public double getAppyDiscont() {
        return appyDiscont;
    }

    public void setAppyDiscont(double appyDiscont) {
        this.appyDiscont = appyDiscont;
    }

    public double getApplyCont() {
        return applyCont;
    }

    public void setApplyCont(double applyCont) {
        this.applyCont = applyCont;
    }

    public String getScheme() {
        return scheme;
    }

    public void setScheme(String scheme) {
        this.scheme = scheme;
    }

    public String getDiscountThat() {
        return discountThat;
    }

    public void setDiscountThat(String discountThat) {
        this.discountThat = discountThat;
    }

    public String getAuditInfor() {
        return auditInfor;
    }

    public void setAuditInfor(String auditInfor) {
        this.auditInfor = auditInfor;
    }

    public String getGoodName() {
        return goodName;
    }

    public void setGoodName(String goodName) {
        this.goodName = goodName;
    }

    public String getGoodPath() {
        return goodPath;
    }

    public void setGoodPath(String goodPath) {
        this.goodPath = goodPath;
    }

    public int getAtatus() {
        return atatus;
    }

    public void setAtatus(int atatus) {
        this.atatus = atatus;
    }

    public String getGoodImg() {
        return goodImg;
    }

    public void setGoodImg(String goodImg) {
        this.goodImg = goodImg;
    }

    public String getGoodCarage() {
        return goodCarage;
    }

    public void setGoodCarage(String goodCarage) {
        this.goodCarage = goodCarage;
    }

    public String getSqSm() {
        return sqSm;
    }

    public void setSqSm(String sqSm) {
        this.sqSm = sqSm;
    }

    @Override
    public String toString() {
        // Strings are wrapped in single quotes and numbers are printed bare, so a null goodName
        // prints as goodName='null' and an appyDiscont of 8 prints as appyDiscont=8.0, the double
        // form.
        return "ShopDetailsBean{" +
                "discontCode='" + discontCode + '\'' +
                ", mNumber='" + mNumber + '\'' +
                ", merCode='" + merCode + '\'' +
                ", sogoName='" + sogoName + '\'' +
                ", zkName='" + zkName + '\'' +
                ", appyDiscont=" + appyDiscont +
                ", applyCont=" + applyCont +
                ", scheme='" + scheme + '\'' +
                ", discountThat='" + discountThat + '\'' +
                ", auditInfor='" + auditInfor + '\'' +
                ", goodName='" + goodName + '\'' +
                ", goodPath='" + goodPath + '\'' +
                ", atatus=" + atatus +
                ", goodImg='" + goodImg + '\'' +
                ", goodCarage='" + goodCarage + '\'' +
                ", sqSm='" + sqSm + '\'' +
                '}';
    }
}
