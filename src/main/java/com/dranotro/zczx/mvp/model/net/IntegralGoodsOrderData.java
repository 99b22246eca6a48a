/*
 * One page of points orders: the items on this page and whether a further page can be requested.
 */
package com.dranotro.zczx.mvp.model.net;

import java.util.List;

/**
 * 积分订单分页（PageHelper 格式）
 */
public class IntegralGoodsOrderData {

    /**
     * Stays null if the response carried no list, so check before iterating.
     */
    private List<Integralitem> list;
    private boolean hasNextPage;

    public List<Integralitem> getList() {
        return list;
    }

    public boolean isHasNextPage() {
        return hasNextPage;
    }
}
