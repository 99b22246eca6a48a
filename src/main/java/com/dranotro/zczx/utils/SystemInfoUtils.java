/*
 * Returns the application package name from the given context.
 */
package com.dranotro.zczx.utils;

import android.content.Context;

/**
 * 系统信息工具
 */
public class SystemInfoUtils {
    public static String getPackageName(Context context) {
        return context.getPackageName();
    }
}
