/*
 * Holds one record with ids for goods, member, supplier and SKU group, points, prices and postage
 * as text, a purchase count and timestamps. Each value has a getter and setter pair, and toString
 * renders all of them. Nothing is checked or derived: every setter stores its argument as given
 * and every getter returns the stored value, so callers must parse the text amounts themselves.
 */
package com.dranotro.zczx.mvp.model.net;

import java.io.Serializable;

/**
 * Implements Serializable with no declared serialVersionUID, so Java derives one from the class
 * shape. Adding, removing or retyping a field changes that id, and copies serialized before the
 * change can no longer be read back.
 */
public class Integralitem implements Serializable {
    /**
     * Ids and counts use boxed Integer, so an absent value stays null rather than becoming 0.
     * Unboxing one into an int without a null check throws NullPointerException.
     */
    private Integer id;
    private Integer integral_goods_id;
    private Integer integral_member_ccs_id;
    /**
     * Points, status, price, postage and date values are kept as raw strings, and this class does
     * no numeric or date parsing on them.
     */
    private String pay_points;
    private String status;
    private String item_code;
    private String create_date;
    private String update_date;
    private String remark;
    private Integer integral_supplier_id;
    private String goods_name;
    private String unit_price;
    private Integer buy_count;
    private String goods_path;
    private Integer integral_sku_group_id;
    private String sku_group;
    private String postage;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getIntegral_goods_id() {
        return integral_goods_id;
    }

    public void setIntegral_goods_id(Integer integral_goods_id) {
        this.integral_goods_id = integral_goods_id;
    }

    public Integer getIntegral_member_ccs_id() {
        return integral_member_ccs_id;
    }

    public void setIntegral_member_ccs_id(Integer integral_member_ccs_id) {
        this.integral_member_ccs_id = integral_member_ccs_id;
    }

    public String getPay_points() {
        return pay_points;
    }

    public void setPay_points(String pay_points) {
        this.pay_points = pay_points;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getItem_code() {
        return item_code;
    }

    public void setItem_code(String item_code) {
        this.item_code = item_code;
    }

    public String getCreate_date() {
        return create_date;
    }

    public void setCreate_date(String create_date) {
        this.create_date = create_date;
    }

    public String getUpdate_date() {
        return update_date;
    }

    public void setUpdate_date(String update_date) {
        this.update_date = update_date;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public Integer getIntegral_supplier_id() {
        return integral_supplier_id;
    }

    public void setIntegral_supplier_id(Integer integral_supplier_id) {
        this.integral_supplier_id = integral_supplier_id;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public String getUnit_price() {
        return unit_price;
    }

    public void setUnit_price(String unit_price) {
        this.unit_price = unit_price;
    }

    /**
     * Returns null when no count was set. A caller that multiplies it by unit_price must first
     * handle that null and parse the price string.
     */
    public Integer getBuy_count() {
        return buy_count;
    }

    public void setBuy_count(Integer buy_count) {
        this.buy_count = buy_count;
    }

    public String getGoods_path() {
        return goods_path;
    }

    public void setGoods_path(String goods_path) {
        this.goods_path = goods_path;
    }

    public Integer getIntegral_sku_group_id() {
        return integral_sku_group_id;
    }

    public void setIntegral_sku_group_id(Integer integral_sku_group_id) {
        this.integral_sku_group_id = integral_sku_group_id;
    }

    public String getSku_group() {
        return sku_group;
    }

    public void setSku_group(String sku_group) {
        this.sku_group = sku_group;
    }

    public String getPostage() {
        return postage;
    }

    public void setPostage(String postage) {
        this.postage = postage;
    }

    @Override
    public String toString() {
        // Builds a single-line dump in which Integer fields print bare and unset ones print as the
        // word null. Most String fields are wrapped in single quotes, but create_date and
        // update_date print unquoted, as in id=3, create_date=null.
        return "Integralitem{" +
                "id=" + id +
                ", integral_goods_id=" + integral_goods_id +
                ", integral_member_ccs_id=" + integral_member_ccs_id +
                ", pay_points='" + pay_points + '\'' +
                ", status='" + status + '\'' +
                ", item_code='" + item_code + '\'' +
                ", create_date=" + create_date +
                ", update_date=" + update_date +
                ", remark='" + remark + '\'' +
                ", integral_supplier_id=" + integral_supplier_id +
                ", goods_name='" + goods_name + '\'' +
                ", unit_price='" + unit_price + '\'' +
                ", buy_count=" + buy_count +
                ", goods_path='" + goods_path + '\'' +
                ", integral_sku_group_id=" + integral_sku_group_id +
                ", sku_group='" + sku_group + '\'' +
                ", postage='" + postage + '\'' +
                '}';
    }
}
