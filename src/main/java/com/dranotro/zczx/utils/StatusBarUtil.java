/*
 * Colours the status bar and switches its icons to dark, each guarded by the API level where the
 * window call exists.
 */
package com.dranotro.zczx.utils;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * 状态栏工具
 */
public class StatusBarUtil {
    /**
     * 白色背景, 黑色字体
     */
    public static void StatusBarLightMode(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Window window = activity.getWindow();
            // The OR keeps the system UI flags that are already set.
            window.getDecorView().setSystemUiVisibility(window.getDecorView().getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            customStatusBarBgColor(activity, "#ffffff");
        }
    }

    /**
     * 设置状态栏颜色, 如 "#FFDE1F"
     */
    public static void customStatusBarBgColor(Activity activity, String color) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            // setStatusBarColor only takes effect with the translucent flag cleared and the
            // bar-backgrounds flag set.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // parseColor throws IllegalArgumentException for a string it cannot parse.
            window.setStatusBarColor(Color.parseColor(color));
        }
    }
}
