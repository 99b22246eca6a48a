/*
 * Adds space after every item in a RecyclerView: the horizontal amount on its right and the
 * vertical amount below, with nothing on the left or top.
 */
package com.dranotro.zczx.mvp.view.custom_view.my_custom_view;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 列表条目间距：水平间距和垂直间距（像素），每个条目的右边和下边各留出对应的空白
 */
public class MyDividerItem extends RecyclerView.ItemDecoration {

    private int horizontalSpace;
    private int verticalSpace;

    public MyDividerItem(int horizontalSpace, int verticalSpace) {
        this.horizontalSpace = horizontalSpace;
        this.verticalSpace = verticalSpace;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Applied to each item alike, including the last in a row or column, so the list ends with
        // one gap too.
        outRect.set(0, 0, horizontalSpace, verticalSpace);
    }
}
