/*
 * Holds a six-character code entered through addPassword and deleteLastPassword and draws it as
 * six boxed cells with one dot per character. addPassword calls the PasswordFullListener when the
 * text reaches exactly six characters.
 */
package com.dranotro.zczx.mvp.view.custom_view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v7.widget.AppCompatEditText;
import android.text.InputFilter;
import android.util.AttributeSet;

/**
 * 6位支付密码框：6个方格中以圆点显示已输入的位数，输满6位时回调 PasswordFullListener
 */
public class PasswordEditText extends AppCompatEditText {

    private static final int LENGTH = 6;

    private PasswordFullListener listener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PasswordEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Caps input at six characters even when text is typed directly.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(LENGTH)});
        setCursorVisible(false);
        setBackgroundColor(Color.WHITE);
    }

    public void addPassword(String number) {
        String password = getText().toString();
        // A full field ignores further input, so the full-callback fires at most once until a
        // character is deleted.
        if (password.length() >= LENGTH) {
            return;
        }
        password += number;
        setText(password);
        if (password.length() == LENGTH && listener != null) {
            listener.passwordFull(password);
        }
    }

    public void deleteLastPassword() {
        String password = getText().toString();
        if (password.length() > 0) {
            setText(password.substring(0, password.length() - 1));
        }
    }

    public void setOnPasswordFullListener(PasswordFullListener listener) {
        this.listener = listener;
    }

    /**
     * super.onDraw is not called, so the characters themselves never appear, only the grid and the
     * dots.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        // E.g. 600 px wide gives 100 px cells; with a 90 px height the dots are centred at x 50,
        // 150 and so on, with radius min(100, 90) / 8 = 11.25 px.
        float cell = (float) getWidth() / LENGTH;
        float h = getHeight();
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2);
        paint.setColor(Color.parseColor("#CCCCCC"));
        canvas.drawRect(1, 1, getWidth() - 1, h - 1, paint);
        for (int i = 1; i < LENGTH; i++) {
            canvas.drawLine(cell * i, 0, cell * i, h, paint);
        }
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#333333"));
        int count = getText().length();
        for (int i = 0; i < count; i++) {
            canvas.drawCircle(cell * i + cell / 2, h / 2, Math.min(cell, h) / 8, paint);
        }
    }

    public interface PasswordFullListener {
        void passwordFull(String password);
    }
}
