/*
 * Draws the image clipped to the largest circle centred in the view, rebuilding the clip path on
 * every draw so it follows the current size.
 */
package com.dranotro.zczx.picture.photo.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * 圆形图片：按控件内切圆裁剪显示
 */
public class CircleImageview extends AppCompatImageView {

    private final Path path = new Path();

    public CircleImageview(Context context) {
        super(context);
    }

    public CircleImageview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        path.reset();
        // The radius is half the shorter side, so a 200×100 view gets a circle at (100, 50) with
        // radius 50.
        path.addCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f, Path.Direction.CW);
        canvas.save();
        canvas.clipPath(path);
        super.onDraw(canvas);
        // Restoring drops the clip, so later drawing on this canvas is not cut to the circle.
        canvas.restore();
    }
}
