/*
 * One page of shop search results with the position flags of that page; each primitive flag reads
 * false when absent.
 */
package com.dranotro.zczx.mvp.model.net;

import java.util.List;

/**
 * 店铺搜索分页（PageHelper 格式）
 */
public class SearchShopsData {

    private List<ShopsBean> list;
    private boolean isFirstPage;
    private boolean isLastPage;
    /**
     * Absent from a response it reads false, which is the same as no further page.
     */
    private boolean hasNextPage;

    public List<ShopsBean> getList() {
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
