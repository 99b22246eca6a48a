package com.dranotro.zczx.mvp.model.net;

/**
 * 只作为 HomeRecycleViewAdapter 里一个未用到的字段的类型
 */
public class ListBean {
}
