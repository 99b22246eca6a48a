/*
 * Shows the dialog_loading layout in a window with no title and a transparent background. Touches
 * outside do not close it, but the back key still cancels it, because setCancelable is left at its
 * default.
 */
package com.dranotro.zczx.mvp.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;

import com.dranotro.zczx.R;

/**
 * 加载中对话框，提示文字在 R.id.tips_loading_msg
 */
public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_loading);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setCanceledOnTouchOutside(false);
    }
}
