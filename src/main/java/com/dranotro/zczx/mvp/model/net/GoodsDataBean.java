/*
 * Read-only wrapper around one list of goods; the list stays null until filled.
 */
package com.dranotro.zczx.mvp.model.net;

import java.util.List;

/**
 * 店铺商品分页
 */
public class GoodsDataBean {

    private List<Goods> list;

    public List<Goods> getList() {
        return list;
    }
}
