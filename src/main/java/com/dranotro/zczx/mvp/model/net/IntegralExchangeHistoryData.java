/*
 * Read-only page of exchange history entries with the same list-plus-flags layout as the other
 * paged beans; the three flags are primitives, so they read false unless the data sets them.
 */
package com.dranotro.zczx.mvp.model.net;

import java.util.List;

/**
 * 积分兑换记录分页（PageHelper 格式）
 */
public class IntegralExchangeHistoryData {

    private List<IntegralHistory> list;
    private boolean isFirstPage;
    private boolean isLastPage;
    private boolean hasNextPage;

    public List<IntegralHistory> getList() {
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
