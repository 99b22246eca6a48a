/*
 * Looks up a row's child views by id and caches each one in a SparseArray stored as the row's tag,
 * so later binds of a recycled row skip findViewById.
 */
package com.dranotro.zczx.mvp.view.adapter;

import android.util.SparseArray;
import android.view.View;

/**
 * GridView/ListView 条目的通用ViewHolder：按id缓存子控件，存放在convertView的tag中
 */
public class MyGrideViewBaseViewHolder {

    @SuppressWarnings("unchecked")
    public static <T extends View> T get(View convertView, int id) {
        // The row's tag must be unset or already this array, since any other tag object makes this
        // cast fail.
        SparseArray<View> viewHolder = (SparseArray<View>) convertView.getTag();
        if (viewHolder == null) {
            viewHolder = new SparseArray<>();
            convertView.setTag(viewHolder);
        }
        View childView = viewHolder.get(id);
        if (childView == null) {
            childView = convertView.findViewById(id);
            viewHolder.put(id, childView);
        }
        return (T) childView;
    }
}
