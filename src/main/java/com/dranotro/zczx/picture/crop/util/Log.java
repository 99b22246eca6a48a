/*
 * Writes error-level messages to Android's log under one fixed tag.
 */
package com.dranotro.zczx.picture.crop.util;

/**
 * 调试日志，标签固定为 "crop"
 */
public class Log {

    private static final String TAG = "crop";

    public static void e(String msg) {
        android.util.Log.e(TAG, msg);
    }
}
