/*
 * Serializable, read-only record of one cart line with getters only. Numbers other than price are
 * boxed Integers, so any may be null and unboxing a missing one throws NullPointerException.
 */
package com.dranotro.zczx.mvp.model.net;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 购物车里的一件商品
 */
public class CartItem implements Serializable {

    private Integer goodsId;
    private Integer count;//数量
    /**
     * BigDecimal keeps the unit price exact: 12.50 multiplied by BigDecimal.valueOf(3) gives 37.50
     * with no floating-point drift.
     */
    private BigDecimal price;//单价
    private String goodsName;
    private String goodsImgUrl;
    private String merCode;//店铺编号
    private String mNumber;//会员编号
    private String discountCode;
    private Integer status;

    public Integer getGoodsId() {
        return goodsId;
    }

    public Integer getCount() {
        return count;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getGoodsImgUrl() {
        return goodsImgUrl;
    }

    public String getMerCode() {
        return merCode;
    }

    public String getmNumber() {
        return mNumber;
    }

    public String getDiscountCode() {
        return discountCode;
    }

    public Integer getStatus() {
        return status;
    }
}
