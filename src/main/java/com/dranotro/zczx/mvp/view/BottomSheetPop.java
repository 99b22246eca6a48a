/*
 * Adds nothing to PopupWindow beyond building it with a Context.
 */
package com.dranotro.zczx.mvp.view;

import android.content.Context;
import android.widget.PopupWindow;

/**
 * 底部弹出的分享/地图选择窗口，内容、宽高和位置由调用者设置
 */
public class BottomSheetPop extends PopupWindow {

    public BottomSheetPop(Context context) {
        super(context);
    }
}
