/*
 * Draws a column of 27 index letters, "#" then A to Z, each in an equal slice of the view's
 * height, and turns touches into a selected letter. onTouchEvent maps the finger's y to a slot and
 * stores it in choose. It reports each change of slot once to the sliding listener and mirrors the
 * letter in the optional overlay TextView, while onDraw paints that slot orange and the rest grey.
 * Lifting or cancelling the touch resets choose to -1 and hides the overlay.
 */
package com.dranotro.zczx.mvp.view.custom_view.switch_city;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * 城市列表右侧的字母索引条：按下或滑动到某个字母时回调该字母，并在浮层TextView中显示
 */
public class MyLetterView extends View {

    private static final String[] LETTERS = {"#", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L",
            "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};

    private OnSlidingListener onSlidingListener;
    private TextView textView;
    /**
     * Index into LETTERS of the highlighted letter, or -1 while no finger is down; comparing
     * against it keeps repeated MOVE events in the same slot from calling the listener again.
     */
    private int choose = -1;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public MyLetterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Twelve scaled pixels, so the letter size follows the user's font-size setting as well as
        // screen density.
        paint.setTextSize(12 * context.getResources().getDisplayMetrics().scaledDensity);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setTextView(TextView textView) {
        this.textView = textView;
    }

    public void setOnSlidingListener(OnSlidingListener onSlidingListener) {
        this.onSlidingListener = onSlidingListener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float itemHeight = getHeight() / (float) LETTERS.length;
        for (int i = 0; i < LETTERS.length; i++) {
            paint.setColor(i == choose ? Color.parseColor("#FF831F") : Color.parseColor("#666666"));
            // The baseline sits a quarter slot above the slot's bottom edge: a height of 540 gives
            // 20 px slots, so "A" (i = 1) is drawn at y = 40 - 5 = 35.
            canvas.drawText(LETTERS[i], getWidth() / 2f, itemHeight * (i + 1) - itemHeight / 4, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Scales y to a slot: with 27 letters and a height of 540, y = 100 gives 100 / 540 * 27 =
        // 5.0, which is "E". The clamp keeps drags above or below the view on "#" or "Z".
        int index = (int) (event.getY() / getHeight() * LETTERS.length);
        index = Math.max(0, Math.min(LETTERS.length - 1, index));
        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            choose = -1;
            if (textView != null) {
                textView.setVisibility(INVISIBLE);
            }
        } else if (index != choose) {
            choose = index;
            if (onSlidingListener != null) {
                onSlidingListener.sliding(LETTERS[index]);
            }
            if (textView != null) {
                textView.setText(LETTERS[index]);
                textView.setVisibility(VISIBLE);
            }
        }
        invalidate();
        // Returning true claims the gesture, so this view keeps receiving its MOVE and UP events.
        return true;
    }

    public interface OnSlidingListener {
        void sliding(String word);
    }
}
