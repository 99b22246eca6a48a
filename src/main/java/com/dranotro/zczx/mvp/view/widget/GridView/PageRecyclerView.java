/*
 * Declares a RecyclerView subclass that has only the constructor used for inflation from XML, plus
 * an empty abstract adapter fixed to the plain ViewHolder type.
 */
package com.dranotro.zczx.mvp.view.widget.GridView;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * 分页RecyclerView（分页网格已由 custom_gridview.PageGridView 实现，此类只作字段类型）
 */
public class PageRecyclerView extends RecyclerView {

    public PageRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public abstract static class PageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    }
}
