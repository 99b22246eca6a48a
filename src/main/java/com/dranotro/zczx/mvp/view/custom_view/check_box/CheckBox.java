/*
 * Plain AppCompat checkbox subclass that adds no behaviour; all state and drawing come from
 * AppCompatCheckBox.
 */
package com.dranotro.zczx.mvp.view.custom_view.check_box;

import android.content.Context;
import android.support.v7.widget.AppCompatCheckBox;
import android.util.AttributeSet;

/**
 * 全选 / 反选用的复选框
 */
public class CheckBox extends AppCompatCheckBox {

    public CheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
