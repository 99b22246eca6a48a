// Replacement for BaseRecyclerViewAdapterHelper 2.x (listener.OnItemChildClickListener), which is
// not served: a RecyclerView touch listener that reports taps on the child views a row registered
// with BaseViewHolder.addOnClickListener.
package com.chad.library.adapter.base.listener;

import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public abstract class OnItemChildClickListener implements RecyclerView.OnItemTouchListener {

    private float downX, downY;

    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        onSimpleItemChildClick(adapter, view, position);
    }

    public abstract void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position);

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = e.getX();
            downY = e.getY();
        } else if (e.getActionMasked() == MotionEvent.ACTION_UP) {
            int slop = ViewConfiguration.get(rv.getContext()).getScaledTouchSlop();
            if (Math.abs(e.getX() - downX) <= slop && Math.abs(e.getY() - downY) <= slop) {
                onTap(rv, e);
            }
        }
        return false;
    }

    /** 命中最小的已登记子控件（行容器里嵌套的按钮优先） */
    private void onTap(RecyclerView rv, MotionEvent e) {
        View row = rv.findChildViewUnder(e.getX(), e.getY());
        if (row == null || !(rv.getAdapter() instanceof BaseQuickAdapter)) {
            return;
        }
        BaseQuickAdapter adapter = (BaseQuickAdapter) rv.getAdapter();
        RecyclerView.ViewHolder holder = rv.getChildViewHolder(row);
        int position = holder.getLayoutPosition() - adapter.getHeaderLayoutCount();
        if (!(holder instanceof BaseViewHolder) || position < 0 || position >= adapter.getData().size()) {
            return;
        }
        int[] rvLoc = new int[2], loc = new int[2];
        rv.getLocationOnScreen(rvLoc);
        float x = rvLoc[0] + e.getX(), y = rvLoc[1] + e.getY();
        View hit = null;
        for (int id : ((BaseViewHolder) holder).getChildClickViewIds()) {
            View child = ((BaseViewHolder) holder).getView(id);
            if (child == null || !child.isShown()) {
                continue;
            }
            child.getLocationOnScreen(loc);
            // BaseRecyclerViewAdapterHelper's own listener stops at the first enabled registered
            // child under the tap, in registration order. This stub tests every shown child, keeps
            // the smallest, and does not check whether it is enabled.
            if (x >= loc[0] && x < loc[0] + child.getWidth() && y >= loc[1] && y < loc[1] + child.getHeight()
                    && (hit == null || child.getWidth() * child.getHeight() < hit.getWidth() * hit.getHeight())) {
                hit = child;
            }
        }
        if (hit != null) {
            onItemChildClick(adapter, hit, position);
        }
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
