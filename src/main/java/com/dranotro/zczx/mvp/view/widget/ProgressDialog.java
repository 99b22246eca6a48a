/*
 * Holds a single static platform progress dialog. show dismisses any earlier dialog first, then
 * builds one on the given activity unless that activity is null or finishing.
 */
package com.dranotro.zczx.mvp.view.widget;

import android.app.Activity;

/**
 * 网络请求时的等待框：同一时间最多显示一个；cancle() 在没有显示时什么也不做
 */
public class ProgressDialog {

    /**
     * Static, so the last dialog stays referenced until cancle clears it; show and cancle touch
     * the UI and belong on the main thread.
     */
    private static android.app.ProgressDialog dialog;

    public static void show(Activity activity, boolean cancelable, String msg) {
        cancle();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        dialog = new android.app.ProgressDialog(activity);
        dialog.setCancelable(cancelable);
        dialog.setMessage(msg);
        dialog.show();
    }

    public static void cancle() {
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            dialog = null;
        }
    }
}
