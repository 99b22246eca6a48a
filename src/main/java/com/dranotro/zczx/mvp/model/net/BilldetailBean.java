/*
 * Read-only page of bill entries: consumerSales holds this page's items, while pageNo and
 * totalPage are primitives that read 0 when absent.
 */
package com.dranotro.zczx.mvp.model.net;

import java.util.List;

/**
 * 账单分页
 */
public class BilldetailBean {

    private List<ConsumerSales> consumerSales;
    private int pageNo;
    private int totalPage;

    public List<ConsumerSales> getConsumerSales() {
        return consumerSales;
    }

    public int getPageNo() {
        return pageNo;
    }

    public int getTotalPage() {
        return totalPage;
    }
}
