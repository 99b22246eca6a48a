/*
 * Describes one item in the points mall: id, name, picture path, points cost, price, postage,
 * stock, remark and supplier id. Points, price, postage and stock are kept as strings, so any
 * arithmetic on them needs parsing first. Only the picture path and stock have setters, so callers
 * can rewrite just those after loading. Serializable lets an instance travel in an Intent extra.
 */
package com.dranotro.zczx.mvp.model.net;

import java.io.Serializable;

/**
 * 积分商品
 */
public class IntegralGoods implements Serializable {

    private Integer id;
    private String goods_name;
    private String file_path;//图片
    private String pay_points;//所需积分
    private String price;
    private String postage;//邮费
    private String count;//数量/库存
    private String remark;
    private Integer integral_supplier_id;

    public Integer getId() {
        return id;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public String getFile_path() {
        return file_path;
    }

    public void setFile_path(String file_path) {
        this.file_path = file_path;
    }

    public String getPay_points() {
        return pay_points;
    }

    public String getPrice() {
        return price;
    }

    public String getPostage() {
        return postage;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getRemark() {
        return remark;
    }

    public Integer getIntegral_supplier_id() {
        return integral_supplier_id;
    }
}
