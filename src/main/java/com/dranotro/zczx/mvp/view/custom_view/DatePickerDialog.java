/*
 * Shows the platform date picker with its day column hidden, so only year and month are picked.
 */
package com.dranotro.zczx.mvp.view.custom_view;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

/**
 * 月份选择框：系统日期选择框去掉“日”一栏，只选年和月
 */
public class DatePickerDialog extends android.app.DatePickerDialog {

    public DatePickerDialog(Context context, int theme, OnDateSetListener listener, int year, int month, int dayOfMonth) {
        super(context, theme, listener, year, month, dayOfMonth);
        hideDay(this);
    }

    static void hideDay(android.app.DatePickerDialog dialog) {
        // Looks up the platform's internal "day" view id by name; if the picker has no view under
        // it, nothing is hidden and the day column stays.
        View day = dialog.getDatePicker().findViewById(Resources.getSystem().getIdentifier("day", "id", "android"));
        if (day != null) {
            day.setVisibility(View.GONE);
        }
    }
}
