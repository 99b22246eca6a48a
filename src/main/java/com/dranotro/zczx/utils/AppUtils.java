/*
 * Small wrappers for hiding the keyboard from a view and reading this app's own version code and
 * name from the package manager, with 0 or an empty name when the lookup fails.
 */
package com.dranotro.zczx.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.view.View;

/**
 * 应用信息工具
 */
public class AppUtils {
    /**
     * Uses the view's own context to reach the input method service.
     */
    public static void hideSoftInput(View view) {
        KeyboardUtils.hiddenKeyboard(view.getContext(), view);
    }

    public static int getAppVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return 0;
        }
    }

    public static String getAppVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }
}
