/*
 * Builds a numeric keypad of TextViews in code: four rows of three keys from KEYS, with every
 * clickable key routed through onClick to the CustomerKeyboardClickListener. A key's own text
 * decides what it reports, so the labels in KEYS double as the values sent to the listener.
 */
package com.dranotro.zczx.mvp.view.custom_view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 支付密码的数字键盘：1-9、0 和删除键，按键通过 CustomerKeyboardClickListener 回调
 */
public class CustomerKeyboard extends LinearLayout implements View.OnClickListener {

    private static final String DELETE = "删除";
    /**
     * Twelve entries laid out row by row: 1-2-3, 4-5-6, 7-8-9, then a blank cell, 0 and delete.
     */
    private static final String[] KEYS = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "", "0", DELETE};

    private CustomerKeyboardClickListener listener;

    public CustomerKeyboard(Context context) {
        this(context, null);
    }

    public CustomerKeyboard(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.parseColor("#DDDDDD"));
        int height = (int) (50 * context.getResources().getDisplayMetrics().density);
        LinearLayout row = null;
        for (int i = 0; i < KEYS.length; i++) {
            // Every third key starts a new row, at indices 0, 3, 6 and 9.
            if (i % 3 == 0) {
                row = new LinearLayout(context);
                addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, height, 1));
            }
            TextView key = new TextView(context);
            key.setText(KEYS[i]);
            key.setTextSize(20);
            key.setTextColor(Color.parseColor("#333333"));
            key.setGravity(Gravity.CENTER);
            // Single-character keys (the digits) get a white face; the blank cell and the
            // two-character delete label keep the grey background.
            key.setBackgroundColor(KEYS[i].length() == 1 ? Color.WHITE : Color.parseColor("#DDDDDD"));
            // The blank cell gets no listener, so tapping it reports nothing.
            if (KEYS[i].length() > 0) {
                key.setOnClickListener(this);
            }
            // Zero width with weight 1 splits each row into three equal keys; the 1 px margins let
            // the grey background show as grid lines.
            LayoutParams lp = new LayoutParams(0, LayoutParams.MATCH_PARENT, 1);
            lp.setMargins(1, 1, 1, 1);
            row.addView(key, lp);
        }
    }

    @Override
    public void onClick(View v) {
        // With no listener set, taps are ignored.
        if (listener == null) {
            return;
        }
        String key = ((TextView) v).getText().toString();
        // Delete is recognised by its label; any other label is passed on as the digit.
        if (DELETE.equals(key)) {
            listener.delete();
        } else {
            listener.click(key);
        }
    }

    public void setOnCustomerKeyboardClickListener(CustomerKeyboardClickListener listener) {
        this.listener = listener;
    }

    public interface CustomerKeyboardClickListener {
        void click(String number);

        void delete();
    }
}
