/*
 * Holds one merchant marketing-fee record for a sale as a serializable value object. Its text
 * identifiers default to empty strings, while the BigDecimal amounts and Integer flags start as
 * null until set. Paging values and a free-form key-value map sit next to the record fields. Every
 * accessor reads or writes its field directly, with no validation, trimming or derived values.
 */
package com.dranotro.zczx.mvp.model.net;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

/*
* 商家营销费用表
* **/
public class ZConsumerSale implements Serializable {

    /***
     * 交易单号
     */
    private String saleCode = "";
    /***
     * 支付结算的清算号
     */
    private String qNumber = "";

    /**
     * Stored as given and never trimmed; ZDiscount documents a field of the same name as the
     * merchant code.
     */
    private String merCode = "";
    /***
     * 优惠卡号
     */
    private String discountCode = "";
    /***
     * 交易时间
     */
    private String jDate = "";
    /***
     * 使用的优惠方案
     */
    private String scheme = "";
    /***
     * 实际优惠比例
     */
    private BigDecimal realityDiscont;
    /***
     * 消费者得到的优惠
     */
    private BigDecimal reaDiscon;
    /***
     * 交易前的账户余额
     */
    private BigDecimal oriAmount;
    /***
     * 优惠金额
     */
    private BigDecimal discountAmount;
    /***
     * 营销费用
     */
    private BigDecimal closingAmount;
    /***
     * 分账金额
     */
    private BigDecimal assingAmount;

    /**
     * Stays null until set, so a caller unboxing it into an int must check for null first; this
     * class gives its values no meaning.
     */
    private Integer atatus;
    /***
     * 是否已经保存
     */
    private Integer zSave;

    /**
     * jyType, jyContent and xNumber start as empty strings rather than null, but their setters
     * accept null and will store it.
     */
    private String jyType = "";

    private String jyContent = "";

    private String xNumber = "";

    /**
     * The four paging fields start as null and are never derived from one another here, so a
     * caller that relies on startIndex and endIndex must compute and set them alongside pageNo and
     * pageSize.
     */
    private Integer pageNo;  //需要查询的页码数
    private Integer pageSize;  //每一页展示的条数
    private Integer startIndex;  //开始序号，需要请求数据的时候，以此为起点
    private Integer endIndex;  //结束序号，最后一条应该返回的数据的序号

    /**
     * Created empty for each instance, so getMap returns null only if setMap was given null.
     * getMap hands back this same map, so entries a caller adds change this object. Because the
     * class is Serializable, serializing it throws NotSerializableException if any map value is
     * not itself serializable.
     */
    private Map<String, Object> map = new HashMap<String, Object>();

    public String getSaleCode() {
        return saleCode;
    }

    /**
     * Any value, including null, replaces the empty-string default; every setter in this class
     * follows the same rule.
     */
    public void setSaleCode(String saleCode) {
        this.saleCode = saleCode;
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

    public String getDiscountCode() {
        return discountCode;
    }

    public void setDiscountCode(String discountCode) {
        this.discountCode = discountCode;
    }

    public String getjDate() {
        return jDate;
    }

    public void setjDate(String jDate) {
        this.jDate = jDate;
    }

    public String getScheme() {
        return scheme;
    }

    public void setScheme(String scheme) {
        this.scheme = scheme;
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

    public BigDecimal getOriAmount() {
        return oriAmount;
    }

    public void setOriAmount(BigDecimal oriAmount) {
        this.oriAmount = oriAmount;
    }

    public BigDecimal getDiscountAmount() {
        return discountAmount;
    }

    public void setDiscountAmount(BigDecimal discountAmount) {
        this.discountAmount = discountAmount;
    }

    public BigDecimal getClosingAmount() {
        return closingAmount;
    }

    public void setClosingAmount(BigDecimal closingAmount) {
        this.closingAmount = closingAmount;
    }

    public BigDecimal getAssingAmount() {
        return assingAmount;
    }

    public void setAssingAmount(BigDecimal assingAmount) {
        this.assingAmount = assingAmount;
    }

    public Integer getAtatus() {
        return atatus;
    }

    public void setAtatus(Integer atatus) {
        this.atatus = atatus;
    }

    public Integer getzSave() {
        return zSave;
    }

    public void setzSave(Integer zSave) {
        this.zSave = zSave;
    }

    public String getJyType() {
        return jyType;
    }

    public void setJyType(String jyType) {
        this.jyType = jyType;
    }

    public String getJyContent() {
        return jyContent;
    }

    public void setJyContent(String jyContent) {
        this.jyContent = jyContent;
    }

    public String getxNumber() {
        return xNumber;
    }

    public void setxNumber(String xNumber) {
        this.xNumber = xNumber;
    }

    public Integer getPageNo() {
        return pageNo;
    }

    public void setPageNo(Integer pageNo) {
        this.pageNo = pageNo;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public Integer getStartIndex() {
        return startIndex;
    }

    public void setStartIndex(Integer startIndex) {
        this.startIndex = startIndex;
    }

    public Integer getEndIndex() {
        return endIndex;
    }

    public void setEndIndex(Integer endIndex) {
        this.endIndex = endIndex;
    }

    public Map<String, Object> getMap() {
        return map;
    }

    public void setMap(Map<String, Object> map) {
        this.map = map;
    }
}
