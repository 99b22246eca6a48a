/*
 * Shows short or long toasts through the application context, so callers need no activity and the
 * toast holds none.
 */
package com.dranotro.zczx.utils;

import android.widget.Toast;

import com.dranotro.zczx.MyApplication;

/**
 * 使用应用上下文的 Toast
 */
public class ToastUtils {
    public static void showShort(String msg) {
        Toast.makeText(MyApplication.getAppContext(), msg, Toast.LENGTH_SHORT).show();
    }

    public static void showLong(String msg) {
        Toast.makeText(MyApplication.getAppContext(), msg, Toast.LENGTH_LONG).show();
    }
}
