/*
 * Draws one step of a horizontal step indicator with Canvas: a dot, connector lines towards both
 * neighbours and a label below. Callers set the flags per step; each setter stores its value and
 * invalidates, while setStepCount requests a new layout because the step count decides the
 * measured width. Orange marks a completed state and grey an open one.
 */
package com.dranotro.zczx.mvp.view.custom_view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

/**
 * 步骤进度条中的一步：圆点、左右连线和下方的步骤名称。
 * 当前步骤已完成时圆点和左侧连线为橙色，下一步已完成时右侧连线为橙色。
 */
public class AuditProgressView extends View {

    private static final int DONE = Color.parseColor("#FF831F");
    private static final int TODO = Color.parseColor("#CCCCCC");

    /**
     * Kept at least 1 by setStepCount, so the width division in onMeasure never divides by zero.
     */
    private int stepCount = 1;
    private boolean isCurrentComplete;
    private boolean isNextComplete;
    private boolean isFirstStep;
    private boolean isLastStep;
    private String text = "";
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;

    public AuditProgressView(Context context) {
        super(context);
        density = context.getResources().getDisplayMetrics().density;
    }

    public void setStepCount(int stepCount) {
        this.stepCount = Math.max(1, stepCount);
        requestLayout();
    }

    public void setIsCurrentComplete(boolean isCurrentComplete) {
        this.isCurrentComplete = isCurrentComplete;
        invalidate();
    }

    public void setIsNextComplete(boolean isNextComplete) {
        this.isNextComplete = isNextComplete;
        invalidate();
    }

    public void setIsFirstStep(boolean isFirstStep) {
        this.isFirstStep = isFirstStep;
        invalidate();
    }

    public void setIsLastStep(boolean isLastStep) {
        this.isLastStep = isLastStep;
        invalidate();
    }

    public void setText(String text) {
        this.text = text == null ? "" : text;
        invalidate();
    }

    public String getText() {
        return text;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Each step takes an equal share of the full screen width regardless of the parent's spec,
        // e.g. a 1080 px screen with 4 steps gives 270 px; the height is fixed at 56dp.
        int width = getResources().getDisplayMetrics().widthPixels / stepCount;
        setMeasuredDimension(width, (int) (56 * density));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The dot centre sits mid-view horizontally and 16dp from the top with a 6dp radius; lines
        // stop at the dot's edge so they do not run under it.
        float cx = getWidth() / 2f;
        float cy = 16 * density;
        float r = 6 * density;
        paint.setStrokeWidth(2 * density);
        // The first step draws no left line and the last no right line; the left line follows this
        // step's state, the right one the next step's.
        if (!isFirstStep) {
            paint.setColor(isCurrentComplete ? DONE : TODO);
            canvas.drawLine(0, cy, cx - r, cy, paint);
        }
        if (!isLastStep) {
            paint.setColor(isNextComplete ? DONE : TODO);
            canvas.drawLine(cx + r, cy, getWidth(), cy, paint);
        }
        paint.setColor(isCurrentComplete ? DONE : TODO);
        canvas.drawCircle(cx, cy, r, paint);
        paint.setTextSize(12 * density);
        paint.setTextAlign(Paint.Align.CENTER);
        // The label baseline is 18dp below the dot's bottom edge, i.e. 40dp from the top, in
        // orange when complete and grey otherwise.
        paint.setColor(isCurrentComplete ? DONE : Color.parseColor("#999999"));
        canvas.drawText(text, cx, cy + r + 18 * density, paint);
    }
}
