/*
 * Opens a date picker set to the current year and month on day 1 and, unless showLongTime is true,
 * hides the day column through the package's DatePickerDialog.hideDay.
 */
package com.dranotro.zczx.mvp.view.custom_view;

import android.content.Context;

import java.util.Calendar;

/**
 * 自定义的月份选择框，打开时为当前年月；showLongTime 为 true 时同时显示“日”
 */
public class CustomDatePickerDialog extends android.app.DatePickerDialog {

    public CustomDatePickerDialog(Context context, int theme, OnDateSetListener listener, boolean showLongTime) {
        super(context, theme, listener, Calendar.getInstance().get(Calendar.YEAR),
                Calendar.getInstance().get(Calendar.MONTH), 1);
        if (!showLongTime) {
            DatePickerDialog.hideDay(this);
        }
    }
}
