/*
 * Read-only page of points-store goods in the same shape as CartOrderData: an item list plus three
 * primitive paging flags that default to false when not supplied.
 */
package com.dranotro.zczx.mvp.model.net;

import java.util.List;

/**
 * 积分商品分页（PageHelper 格式）
 */
public class HomeIntegralGoodsData {

    private List<IntegralGoods> list;
    private boolean isFirstPage;
    private boolean isLastPage;
    private boolean hasNextPage;

    public List<IntegralGoods> getList() {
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
