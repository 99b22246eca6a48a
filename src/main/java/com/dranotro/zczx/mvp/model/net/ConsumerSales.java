/*
 * Carries one sale record as a mutable Serializable bean: merchant and user values, price and
 * discount values, transaction text and date, an int status, paging values and a nested Shop with
 * a name and icon. Every field is public and also has a plain getter and setter, so callers can
 * use either path, and none of them checks or converts a value. Nothing computes amounts here;
 * each value is returned exactly as it was set.
 */
package com.dranotro.zczx.mvp.model.net;

import java.io.Serializable;

public class ConsumerSales implements Serializable {
    public String merCode;//商户标示
    public String jyType;//交易类型
    public String zSave;//用户id
    /**
     * Price values use mixed types: oriAmount, assingAmount and realityDiscont are Strings while
     * closingAmount and discountAmount are boxed Doubles, so any arithmetic must parse the Strings
     * first and must allow for null Doubles.
     */
    public String oriAmount;//原价
    /**
     * Boxed, so it stays null until set; unboxing it while null, as in double d =
     * getClosingAmount(), throws NullPointerException.
     */
    public Double closingAmount;//成交价格
    public String realityDiscont;//实际折扣
    public String scheme; //折扣方案主体
    public String assingAmount;//成交金额
    public String qNumber;//全券数量
    public String xNumber;//优惠使用积分数量
    public Double discountAmount;//优惠金额
    public String jyContent;//交易描述
    public String saleCode;//商户自定义销售单号
    public String jDate;//交易日期
    public String reaDiscon;
    /**
     * Primitive int, so an unset status reads 0 rather than null and cannot be told apart from an
     * explicit 0.
     */
    public int atatus;//方案审核状态


    /**
     * startIndex, pageSize, endIndex and pageNo are Strings that stay null until set; code that
     * does arithmetic with them must parse them first and handle null or non-numeric text.
     */
    public String startIndex;
    public String pageSize;
    public String discountCode;
    public String endIndex;
    public String pageNo;
    public Shop shop;

    /**
     * Shop is a non-static inner class, so each instance is bound to an enclosing ConsumerSales
     * and must be created as outer.new Shop(); serializing a Shop also writes that enclosing
     * object through its hidden outer reference.
     */
    public class Shop implements Serializable {
        public String sogoName;
        public String sogoIcon;

        public String getSogoName() {
            return sogoName;
        }

        public void setSogoName(String sogoName) {
            this.sogoName = sogoName;
        }

        public String getSogoIcon() {
            return sogoIcon;
        }

        public void setSogoIcon(String sogoIcon) {
            this.sogoIcon = sogoIcon;
        }
    }

    public String getMerCode() {
        return merCode;
    }

    public void setMerCode(String merCode) {
        this.merCode = merCode;
    }

    public String getOriAmount() {
        return oriAmount;
    }

    public void setOriAmount(String oriAmount) {
        this.oriAmount = oriAmount;
    }

    public String getScheme() {
        return scheme;
    }

    public void setScheme(String scheme) {
        this.scheme = scheme;
    }

    public String getAssingAmount() {
        return assingAmount;
    }

    public void setAssingAmount(String assingAmount) {
        this.assingAmount = assingAmount;
    }

    public String getqNumber() {
        return qNumber;
    }

    public void setqNumber(String qNumber) {
        this.qNumber = qNumber;
    }

    public String getxNumber() {
        return xNumber;
    }

    public void setxNumber(String xNumber) {
        this.xNumber = xNumber;
    }

    public Double getDiscountAmount() {
        return discountAmount;
    }

    public void setDiscountAmount(Double discountAmount) {
        this.discountAmount = discountAmount;
    }

    public String getzSave() {
        return zSave;
    }

    public void setzSave(String zSave) {
        this.zSave = zSave;
    }

    public String getPageSize() {
        return pageSize;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public String getSaleCode() {
        return saleCode;
    }

    public void setSaleCode(String saleCode) {
        this.saleCode = saleCode;
    }

    public String getjDate() {
        return jDate;
    }

    public void setjDate(String jDate) {
        this.jDate = jDate;
    }

    public String getReaDiscon() {
        return reaDiscon;
    }

    public void setReaDiscon(String reaDiscon) {
        this.reaDiscon = reaDiscon;
    }

    public int getAtatus() {
        return atatus;
    }

    public void setAtatus(int atatus) {
        this.atatus = atatus;
    }

    public String getStartIndex() {
        return startIndex;
    }

    public void setStartIndex(String startIndex) {
        this.startIndex = startIndex;
    }

    public String getDiscountCode() {
        return discountCode;
    }

    public void setDiscountCode(String discountCode) {
        this.discountCode = discountCode;
    }

    public Double getClosingAmount() {
        return closingAmount;
    }

    public void setClosingAmount(Double closingAmount) {
        this.closingAmount = closingAmount;
    }

    public String getPageNo() {
        return pageNo;
    }

    public void setPageNo(String pageNo) {
        this.pageNo = pageNo;
    }

    public String getEndIndex() {
        return endIndex;
    }

    public void setEndIndex(String endIndex) {
        this.endIndex = endIndex;
    }

    public String getRealityDiscont() {
        return realityDiscont;
    }

    public void setRealityDiscont(String realityDiscont) {
        this.realityDiscont = realityDiscont;
    }

    public String getJyContent() {
        return jyContent;
    }

    public void setJyContent(String jyContent) {
        this.jyContent = jyContent;
    }

    public String getJyType() {
        return jyType;
    }

    public void setJyType(String jyType) {
        this.jyType = jyType;
    }

    /**
     * Returns the same Shop reference the field holds, so changes made through it show in this
     * object.
     */
    public Shop getShop() {
        return shop;
    }

    public void setShop(Shop shop) {
        this.shop = shop;
    }
}
