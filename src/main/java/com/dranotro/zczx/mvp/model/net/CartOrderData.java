/*
 * Read-only page of orders: list carries the entries and three booleans describe where the page
 * sits; being primitives, all three read false when a response omits them.
 */
package com.dranotro.zczx.mvp.model.net;

import java.util.List;

/**
 * 商城订单分页（PageHelper 格式）
 */
public class CartOrderData {

    private List<Order> list;
    private boolean isFirstPage;
    private boolean isLastPage;
    private boolean hasNextPage;

    public List<Order> getList() {
        return list;
    }

    public boolean isFirstPage() {
        return isFirstPage;
    }

    public boolean isLastPage() {
        return isLastPage;
    }

    public boolean isHasNextPage() {
        return hasNextPage;
    }
}
