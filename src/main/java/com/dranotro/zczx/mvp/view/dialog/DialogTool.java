/*
 * Two static factories wrap AlertDialog.Builder: one puts a caller's view between a positive and a
 * negative button, and the other shows a clickable item list with a negative button. Each returns
 * the dialog without showing it, so the caller must call show().
 */
package com.dranotro.zczx.mvp.view.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

/**
 * 生成常用的 AlertDialog；iconRes 为 -1 时不显示图标
 */
public class DialogTool {

    /**
     * 带自定义内容、确定和取消按钮的对话框
     */
    public static Dialog createRandomDialog(Context context, String title, String posText, String negText,
                                            DialogInterface.OnClickListener posListener,
                                            DialogInterface.OnClickListener negListener,
                                            View customView, int iconRes) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle(title)
                .setView(customView)
                .setPositiveButton(posText, posListener)
                .setNegativeButton(negText, negListener);
        // Any value other than -1, including 0, is passed on to setIcon as a drawable resource id.
        if (iconRes != -1) {
            builder.setIcon(iconRes);
        }
        return builder.create();
    }

    /**
     * 列表选择对话框，点击某项时回调 itemListener（which 为该项的位置）
     */
    public static Dialog createListDialog(Context context, String title, String[] items, String negText,
                                          DialogInterface.OnClickListener negListener,
                                          DialogInterface.OnClickListener itemListener, int iconRes) {
        // With setItems, tapping an item calls itemListener with that item's index and then closes
        // the dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle(title)
                .setItems(items, itemListener)
                .setNegativeButton(negText, negListener);
        if (iconRes != -1) {
            builder.setIcon(iconRes);
        }
        return builder.create();
    }
}
