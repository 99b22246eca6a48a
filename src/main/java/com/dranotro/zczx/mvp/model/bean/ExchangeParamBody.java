/*
 * Carries the data for one exchange request as a serializable bean: goods and SKU group ids, a
 * count, price, points and postage values kept as text, a pay password, a remark and a nested
 * IntegralReceiptinfo. Values go in through setters and come out through getters and toString. No
 * method checks, converts or combines them.
 */
package com.dranotro.zczx.mvp.model.bean;

import com.dranotro.zczx.mvp.model.net.IntegralReceiptinfo;

import java.io.Serializable;

public class ExchangeParamBody implements Serializable {
    /**
     * Every field starts null, because none has an initializer and the constructor assigns
     * nothing. An Integer field auto-unboxed to int before it is set throws NullPointerException.
     */
    private Integer goodsId;
    private String payPwd;
    private Integer count;
    private String goods_path;
    /**
     * unit_price, pay_points and postage are Strings, so the caller must parse them to compute any
     * total. This class stores whatever text it is given, including null or non-numeric text.
     */
    private String unit_price;
    private String pay_points;
    private String postage;
    private Integer integral_sku_group_id;
    private String skuGroup;
    private String remark;

    /**
     * Java serialization of this object with a non-null integralReceiptinfo only succeeds if
     * IntegralReceiptinfo is itself Serializable; otherwise writeObject throws
     * NotSerializableException.
     */
    private IntegralReceiptinfo integralReceiptinfo;

    public ExchangeParamBody() {
        super();
    }

    public String getSkuGroup() {
        return skuGroup;
    }

    public String getPostage() {
        return postage;
    }

    public void setPostage(String postage) {
        this.postage = postage;
    }

    public void setSkuGroup(String skuGroup) {
        this.skuGroup = skuGroup;
    }

    public Integer getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(Integer goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoods_path() {
        return goods_path;
    }

    public String getPayPwd() {
        return payPwd;
    }

    public void setPayPwd(String payPwd) {
        this.payPwd = payPwd;
    }

    public void setGoods_path(String goods_path) {
        this.goods_path = goods_path;
    }

    public Integer getCount() {
        return count;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public String getUnit_price() {
        return unit_price;
    }

    public void setUnit_price(String unit_price) {
        this.unit_price = unit_price;
    }

    public String getPay_points() {
        return pay_points;
    }

    public void setPay_points(String pay_points) {
        this.pay_points = pay_points;
    }

    public Integer getIntegral_sku_group_id() {
        return integral_sku_group_id;
    }

    public void setIntegral_sku_group_id(Integer integral_sku_group_id) {
        this.integral_sku_group_id = integral_sku_group_id;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public IntegralReceiptinfo getIntegralReceiptinfo() {
        return integralReceiptinfo;
    }

    public void setIntegralReceiptinfo(IntegralReceiptinfo integralReceiptinfo) {
        this.integralReceiptinfo = integralReceiptinfo;
    }

    /**
     * Lists all eleven fields, with postage printed after skuGroup rather than in declaration
     * order. String fields are quoted, so null prints as 'null' and an empty value as ''.
     */
    @Override
    public String toString() {
        return "ExchangeParamBody{" +
                "goodsId=" + goodsId +
                ", payPwd='" + payPwd + '\'' +
                ", count=" + count +
                        ", goods_path='" + goods_path + '\'' +
                ", unit_price='" + unit_price + '\'' +
                ", pay_points='" + pay_points + '\'' +
                ", integral_sku_group_id=" + integral_sku_group_id +
                ", skuGroup='" + skuGroup + '\'' +
                ", postage='" + postage + '\'' +
                ", remark='" + remark + '\'' +
                ", integralReceiptinfo=" + integralReceiptinfo +
                '}';
    }
}
