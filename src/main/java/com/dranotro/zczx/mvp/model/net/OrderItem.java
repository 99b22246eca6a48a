/*
 * One goods line inside an order: goods id and name, image, merchant code, unit price, quantity
 * and line total. Order id, goods id, merchant code and unit price are write-only, while name,
 * image, quantity and total can be read back. totalPrice is stored, not computed: setting price
 * 12.50 and count 2 still leaves it null until setTotalPrice is called.
 */
package com.dranotro.zczx.mvp.model.net;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 订单里的一件商品
 */
public class OrderItem implements Serializable {

    private String orderId;
    private Integer goodsId;
    private String goodsName;
    private String goodsImg;
    private String merCode;
    private BigDecimal price;//单价
    /**
     * Boxed Integer, so it may be null, and unboxing a null into an int throws
     * NullPointerException.
     */
    private Integer count;//数量
    private BigDecimal totalPrice;

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setGoodsId(Integer goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getGoodsImg() {
        return goodsImg;
    }

    public void setGoodsImg(String goodsImg) {
        this.goodsImg = goodsImg;
    }

    public void setMerCode(String merCode) {
        this.merCode = merCode;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    public Integer getCount() {
        return count;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public BigDecimal getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(BigDecimal totalPrice) {
        this.totalPrice = totalPrice;
    }
}
