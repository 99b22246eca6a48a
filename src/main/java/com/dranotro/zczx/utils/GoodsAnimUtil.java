/*
 * Flies a small red dot from the centre of a tapped view to the centre of the cart icon over 500
 * ms, drawn on the activity's decor view. When the flight ends the dot is removed and one static
 * listener is notified.
 */
package com.dranotro.zczx.utils;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * 加入购物车动画: 一个小圆点从点击处飞到购物车图标, 结束时回调 OnEndAnimListener
 */
public class GoodsAnimUtil {
    /**
     * Static and shared, so whichever screen set it last receives the end callback of every
     * animation.
     */
    private static OnEndAnimListener mOnEndAnimListener;

    public interface OnEndAnimListener {
        void onEndAnim();
    }

    public static void setOnEndAnimListener(OnEndAnimListener listener) {
        mOnEndAnimListener = listener;
    }

    public static void setAnim(Activity activity, View startView, ImageView cartIcon) {
        final ViewGroup root = (ViewGroup) activity.getWindow().getDecorView();
        // The dot is 16 dp across, e.g. 44 px at density 2.75.
        int size = DensityUtils.dip2px(activity, 16);
        GradientDrawable dot = new GradientDrawable();
        dot.setShape(GradientDrawable.OVAL);
        dot.setColor(Color.RED);
        final ImageView ball = new ImageView(activity);
        ball.setImageDrawable(dot);
        root.addView(ball, new FrameLayout.LayoutParams(size, size));

        int[] start = new int[2];
        int[] end = new int[2];
        // Both ends are read in window coordinates, and the dot is placed on the decor view with
        // them.
        startView.getLocationInWindow(start);
        cartIcon.getLocationInWindow(end);
        // Subtracting half the dot size centres it: a start view at x 100 that is 60 px wide, with
        // a 44 px dot, gives 100 + 30 − 22 = 108.
        ball.setX(start[0] + startView.getWidth() / 2f - size / 2f);
        ball.setY(start[1] + startView.getHeight() / 2f - size / 2f);
        ball.animate()
                .x(end[0] + cartIcon.getWidth() / 2f - size / 2f)
                .y(end[1] + cartIcon.getHeight() / 2f - size / 2f)
                .setDuration(500)
                .withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        // The dot is removed before the callback runs, so no tap leaves a view
                        // behind.
                        root.removeView(ball);
                        if (mOnEndAnimListener != null) {
                            mOnEndAnimListener.onEndAnim();
                        }
                    }
                });
    }
}
