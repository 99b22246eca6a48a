/*
 * Keeps the activity's content child sized to the visible window area by recomputing its height on
 * each global layout, so content above the soft keyboard stays reachable.
 */
package com.dranotro.zczx.utils;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

/**
 * 全屏/沉浸式状态栏下 adjustResize 无效的问题(Android bug 5497):
 * 软键盘弹出时把内容区的高度改为可见区域的高度
 */
public class AndroidBug5497Workaround {
    private final View mChildOfContent;
    private final ViewGroup.LayoutParams frameLayoutParams;
    private int usableHeightPrevious;

    /**
     * @param content findViewById(android.R.id.content)
     */
    public static void assistActivity(View content) {
        // No reference needs to be kept, because the registered layout listener holds the
        // instance.
        new AndroidBug5497Workaround(content);
    }

    private AndroidBug5497Workaround(View content) {
        // The content view must be a ViewGroup with at least one child.
        mChildOfContent = ((ViewGroup) content).getChildAt(0);
        mChildOfContent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                possiblyResizeChildOfContent();
            }
        });
        frameLayoutParams = mChildOfContent.getLayoutParams();
    }

    private void possiblyResizeChildOfContent() {
        Rect r = new Rect();
        mChildOfContent.getWindowVisibleDisplayFrame(r);
        int usableHeightNow = r.bottom;
        // Reacts only when the visible bottom moved, which also keeps the requestLayout below from
        // looping; the first pass always runs because the previous value starts at 0.
        if (usableHeightNow != usableHeightPrevious) {
            int usableHeightSansKeyboard = mChildOfContent.getRootView().getHeight();
            int heightDifference = usableHeightSansKeyboard - usableHeightNow;
            // A gap larger than a quarter of the root height is taken as the keyboard: root 1920
            // and visible bottom 1100 give 820 > 480, so the child becomes 1100 px tall.
            if (heightDifference > usableHeightSansKeyboard / 4) {
                // 软键盘弹出
                frameLayoutParams.height = usableHeightSansKeyboard - heightDifference;
            } else {
                frameLayoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            }
            mChildOfContent.requestLayout();
            usableHeightPrevious = usableHeightNow;
        }
    }
}
