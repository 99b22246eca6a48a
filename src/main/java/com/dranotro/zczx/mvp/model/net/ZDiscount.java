/*
 * Describes a merchant discount card application and its review outcome as a serializable value
 * object with one getter and setter per field. Most String setters trim surrounding whitespace and
 * pass null through unchanged. Text set through setmNumber, setzNumber or setAplcationData is
 * stored as given, so it can keep its blanks. Numeric fields start as null except category, which
 * starts at 0, and toString prints every field for logging.
 */
package com.dranotro.zczx.mvp.model.net;

import java.io.Serializable;
import java.math.BigDecimal;

//商家优惠卡表
public class ZDiscount implements Serializable {

    /*优惠卡编号*/
    private String discontCode = "";
    /*会员卡编号*/
    private String mNumber = "";
    /*商家编码*/
    private String merCode = "";
    /*店铺名称*/
    private String sogoName = "";
    /*折扣名称*/
    private String zkName = "";
    /*签约优惠比例*/
    private BigDecimal appyDiscont;
    /*申请优惠比例*/
    private BigDecimal applyCont;
    /*最小赠送结算*/
    private BigDecimal realityDiscont;

    /**
     * reaDiscon has no description here; it is stored and returned unchanged and printed by
     * toString.
     */
    private BigDecimal reaDiscon;
    /*优惠方案*/
    private String scheme = "";
    /*如何打优惠*/
    private String discountThat = "";
    /*审核信息*/
    private String auditInfor = "";
    /*商品的名字*/
    private String goodName = "";
    /*商品的路径*/
    private String goodPath = "";
    /*审核人*/
    private String auditor = "";
    /*审核的结果*/
    private String checkInfor = "";
    /*审核的时间*/
    private String checkDate = "";
    /*审核状态*/
    private Integer atatus;//0:待审 1:审核通过

    private Integer zSave;//0:未删除 1:删除
    /*申请时间*/
    private String aplcationData = "";
    /*商品图片*/
    private String goodImg = "";
    /*商品类别*/
    private String goodCarage = "";

    /**
     * sqSm, like the other text fields, starts as an empty string. Its setter trims the value, and
     * a null argument stores null, so readers cannot assume non-null text after a set.
     */
    private String sqSm = "";
    /*是否减免*/
    private Integer category=0;//0:减免 1:折扣

    /**
     * Lists every field in declaration order. String fields are wrapped in single quotes, while
     * BigDecimal and Integer values are printed bare, so an unset amount appears as null without
     * quotes; a fresh instance prints discontCode='' and appyDiscont=null.
     */
    @Override
    public String toString() {
        return "ZDiscount{" +
                "discontCode='" + discontCode + '\'' +
                ", mNumber='" + mNumber + '\'' +
                ", merCode='" + merCode + '\'' +
                ", sogoName='" + sogoName + '\'' +
                ", zkName='" + zkName + '\'' +
                ", appyDiscont=" + appyDiscont +
                ", applyCont=" + applyCont +
                ", realityDiscont=" + realityDiscont +
                ", reaDiscon=" + reaDiscon +
                ", scheme='" + scheme + '\'' +
                ", discountThat='" + discountThat + '\'' +
                ", auditInfor='" + auditInfor + '\'' +
                ", goodName='" + goodName + '\'' +
                ", goodPath='" + goodPath + '\'' +
                ", auditor='" + auditor + '\'' +
                ", checkInfor='" + checkInfor + '\'' +
                ", checkDate='" + checkDate + '\'' +
                ", atatus=" + atatus +
                ", zSave=" + zSave +
                ", aplcationData='" + aplcationData + '\'' +
                ", goodImg='" + goodImg + '\'' +
                ", goodCarage='" + goodCarage + '\'' +
                ", sqSm='" + sqSm + '\'' +
                ", category=" + category +
                '}';
    }

    /**
     * Returns 0 for a new instance, since category is the only numeric field with a non-null
     * default; unboxing it is only at risk if setCategory was given null.
     */
    public Integer getCategory() {
        return category;
    }

    public void setCategory(Integer category) {
        this.category = category;
    }

    public String getDiscontCode() {
        return discontCode;
    }

    public void setDiscontCode(String discontCode) {
        // Trims before storing: " D001 " becomes "D001", "   " becomes the empty string, and null
        // stays null rather than falling back to the empty default.
        this.discontCode = discontCode == null ? null : discontCode.trim();
    }

    /**
     * Stores mNumber without trimming; setzNumber further down writes the same field in the same
     * way, so either one sets the value getmNumber returns.
     */
    public void setmNumber(String mNumber) {
        this.mNumber = mNumber;
    }

    public String getMerCode() {
        return merCode;
    }

    public void setMerCode(String merCode) {
        this.merCode = merCode == null ? null : merCode.trim();
    }

    public String getSogoName() {
        return sogoName;
    }

    public void setSogoName(String sogoName) {
        this.sogoName = sogoName == null ? null : sogoName.trim();
    }

    public String getZkName() {
        return zkName;
    }

    public void setZkName(String zkName) {
        this.zkName = zkName == null ? null : zkName.trim();
    }

    public BigDecimal getAppyDiscont() {
        return appyDiscont;
    }

    public void setAppyDiscont(BigDecimal appyDiscont) {
        this.appyDiscont = appyDiscont;
    }

    public BigDecimal getApplyCont() {
        return applyCont;
    }

    public void setApplyCont(BigDecimal applyCont) {
        this.applyCont = applyCont;
    }

    public BigDecimal getRealityDiscont() {
        return realityDiscont;
    }

    public void setRealityDiscont(BigDecimal realityDiscont) {
        this.realityDiscont = realityDiscont;
    }

    public BigDecimal getReaDiscon() {
        return reaDiscon;
    }

    public void setReaDiscon(BigDecimal reaDiscon) {
        this.reaDiscon = reaDiscon;
    }

    public String getScheme() {
        return scheme;
    }

    public void setScheme(String scheme) {
        this.scheme = scheme == null ? null : scheme.trim();
    }

    public String getDiscountThat() {
        return discountThat;
    }

    public void setDiscountThat(String discountThat) {
        this.discountThat = discountThat == null ? null : discountThat.trim();
    }

    public String getAuditInfor() {
        return auditInfor;
    }

    public void setAuditInfor(String auditInfor) {
        this.auditInfor = auditInfor == null ? null : auditInfor.trim();
    }

    public String getGoodName() {
        return goodName;
    }

    public void setGoodName(String goodName) {
        this.goodName = goodName == null ? null : goodName.trim();
    }

    public String getGoodPath() {
        return goodPath;
    }

    public void setGoodPath(String goodPath) {
        this.goodPath = goodPath == null ? null : goodPath.trim();
    }

    public String getAuditor() {
        return auditor;
    }

    public void setAuditor(String auditor) {
        this.auditor = auditor == null ? null : auditor.trim();
    }

    public String getCheckInfor() {
        return checkInfor;
    }

    public void setCheckInfor(String checkInfor) {
        this.checkInfor = checkInfor == null ? null : checkInfor.trim();
    }

    public String getCheckDate() {
        return checkDate;
    }

    /**
     * The parameter is named checkData, but it is trimmed and stored in checkDate, the field
     * getCheckDate returns.
     */
    public void setCheckDate(String checkData) {
        this.checkDate = checkData == null ? null : checkData.trim();
    }

    public Integer getAtatus() {
        return atatus;
    }

    /**
     * No range check is made: the field comment lists 0 and 1, yet any Integer or null is stored.
     */
    public void setAtatus(Integer atatus) {
        this.atatus = atatus;
    }

    public Integer getzSave() {
        return zSave;
    }

    public void setzSave(Integer zSave) {
        this.zSave = zSave;
    }

    public String getmNumber() {
        return mNumber;
    }

    /**
     * Writes mNumber, the same field setmNumber sets, without trimming.
     */
    public void setzNumber(String mNumber) {
        this.mNumber = mNumber;
    }

    public String getAplcationData() {
        return aplcationData;
    }

    /**
     * Unlike most text setters here, stores the value without trimming, so surrounding spaces in
     * the application time are kept.
     */
    public void setAplcationData(String aplcationData) {
        this.aplcationData = aplcationData;
    }

    public String getGoodImg() {
        return goodImg;
    }

    public void setGoodImg(String goodImg) {
        this.goodImg = goodImg == null ? null : goodImg.trim();
    }

    public String getGoodCarage() {
        return goodCarage;
    }

    public void setGoodCarage(String goodCarage) {
        this.goodCarage = goodCarage == null ? null : goodCarage.trim();
    }

    public String getSqSm() {
        return sqSm;
    }

    public void setSqSm(String sqSm) {
        this.sqSm = sqSm == null ? null : sqSm.trim();
    }
}
