/*
 * Reports whether a call comes within 500 ms of the last accepted one, across the whole process.
 */
package com.dranotro.zczx.mvp.view.dialog;

/**
 * 快速双击
 */
public class ZDialogClickUtil {
    private static long lastClickTime;

    public synchronized static boolean isFastClick() {
        long time = System.currentTimeMillis();
        if ((time - lastClickTime) < 500) {
            return true;
        }
        lastClickTime = time;
        return false;
    }
}
