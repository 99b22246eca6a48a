/*
 * Shared dialog helpers for screens in this package. showDatePickerDialog opens a custom month
 * picker whose listener writes the chosen year and month into the yearAndMonth field.
 * showHintDialog builds a two-button confirmation dialog about closing the shop. In that dialog
 * both buttons only show a short toast and then dismiss the dialog.
 */
package com.dranotro.zczx.mvp.view;

import android.content.Context;
import android.support.v7.app.AppCompatActivity;
import android.widget.DatePicker;
import android.widget.Toast;

import com.dranotro.zczx.mvp.view.custom_view.CustomDatePickerDialog;
import com.dranotro.zczx.mvp.view.custom_view.CustomDialog;
import com.dranotro.zczx.utils.DensityUtils;

public class CommonMethod extends AppCompatActivity {
    /**
     * Filled in only by the date-set listener below, as a new buffer each time a date is
     * confirmed, so it stays null until the user has picked once.
     */
    private StringBuffer yearAndMonth = null;
    /**
     * App中公共类，需要用到的一些公用的基本方法
     */

    /**
     * 显示月份选取的弹出框
     */
    public StringBuffer showDatePickerDialog(Context context,boolean showLongTime) {
        // The dialog is built with this activity as its context, not with the context parameter,
        // so the method must be called on a live CommonMethod instance.
        CustomDatePickerDialog dialog = new CustomDatePickerDialog(
                this, 0,
                new CustomDatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker dp, int year, int month,
                                          int dayOfMonth) {

                        // A fresh buffer is created each time, so confirming a second time
                        // replaces the earlier value instead of appending to it.
                        yearAndMonth = new StringBuffer();
                        // DatePicker months are zero-based, so one is added: picker month 0
                        // becomes "year-1" and month 11 becomes "year-12"; the month is not
                        // zero-padded.
                        yearAndMonth.append(year).append("-")
                                .append(month + 1);



                    }
                }, showLongTime);
        dialog.show();
        // The window is sized after show(), to 300 by 350 dp converted to pixels through
        // DensityUtils.dip2px for this activity's display.
        dialog.getWindow().setLayout(DensityUtils.dip2px(this, 300),DensityUtils.dip2px(this, 350));
        return yearAndMonth;
    }

    /**
     * 显示毕店确认的提示弹出框
     */
    public void showHintDialog(Context context) {
        // Final so the anonymous button listeners below can dismiss this same dialog instance.
        final CustomDialog customDialog = new CustomDialog(context);
        customDialog.setTitleStr("示例平台提示您:");
        customDialog.setContentMsg("毕店后,商铺身份不能进行任何资金交易");
        // The left button is the confirm action; its handler shows a toast using the application
        // context and then closes the dialog.
        customDialog.setLeftOnclickListener("确认毕店",
                new CustomDialog.LeftBtnOnclickListener() {
                    @Override
                    public void onClickLeft() {
                        Toast.makeText(getApplicationContext(), "点击左边按钮",
                                Toast.LENGTH_SHORT).show();
                        customDialog.dismiss();
                    }
                });
        // The right button is the back-out action; it behaves like the left one, with a toast
        // followed by dismiss.
        customDialog.setRightOnclickListener("我在想想",
                new CustomDialog.RightBtnOnclickListener() {

                    @Override
                    public void onClickRight() {
                        Toast.makeText(getApplicationContext(), "点击右边按钮",
                                Toast.LENGTH_SHORT).show();
                        customDialog.dismiss();
                    }

                });
        customDialog.show();
    }
}
