/*
 * Builds, in code and with no layout file, a full-width sheet anchored to the bottom of the screen
 * with three stacked 50dp buttons. The gallery and camera buttons dismiss the dialog first and
 * then call their listener if one is set. The third button cancels the dialog. The setCancelBtn
 * methods restyle that third button and return the dialog, so they can be chained before
 * showChoosePictrueDialog.
 */
package com.dranotro.zczx.mvp.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 从底部弹出的选择图片对话框：从相册选择 / 拍照 / 取消
 */
public class ChoosePictrueDialog extends Dialog {

    /**
     * Both listeners are read at click time, so they may be set before or after the dialog is
     * shown.
     */
    private OnLocalListener onLocalListener;
    private OnPhotoListener onPhotoListener;
    private TextView tvCancel;

    public ChoosePictrueDialog(Context context) {
        super(context);
        // This must run before setContentView, because a window feature requested after content is
        // added throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundColor(Color.parseColor("#EEEEEE"));
        addButton(layout, "从相册选择").setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeChoosePictrueDialog();
                if (onLocalListener != null) {
                    onLocalListener.onLocal();
                }
            }
        });
        addButton(layout, "拍照").setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeChoosePictrueDialog();
                if (onPhotoListener != null) {
                    onPhotoListener.onPhoto();
                }
            }
        });
        tvCancel = addButton(layout, "取消");
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // cancel() rather than dismiss(), so any OnCancelListener set on the dialog also
                // fires.
                cancel();
            }
        });
        setContentView(layout);
        Window window = getWindow();
        // The transparent window background removes the default dialog frame, leaving only the
        // buttons and the grey gaps between them visible.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Set after setContentView so the window spans the screen width and wraps the three
        // buttons' height.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM);
    }

    private TextView addButton(LinearLayout layout, String text) {
        TextView tv = new TextView(getContext());
        tv.setText(text);
        // The value is in sp, because setTextSize with a bare number uses sp; setCancelBtnSize
        // takes sp for the same reason.
        tv.setTextSize(16);
        tv.setTextColor(Color.parseColor("#333333"));
        tv.setGravity(Gravity.CENTER);
        tv.setBackgroundColor(Color.WHITE);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                (int) (50 * getContext().getResources().getDisplayMetrics().density));
        // A one-pixel top margin lets the layout's #EEEEEE background show through as a divider
        // above each button.
        lp.topMargin = 1;
        layout.addView(tv, lp);
        return tv;
    }

    public void showChoosePictrueDialog() {
        show();
    }

    public void closeChoosePictrueDialog() {
        dismiss();
    }

    public ChoosePictrueDialog setCancelBtnSize(int size) {
        tvCancel.setTextSize(size);
        return this;
    }

    public ChoosePictrueDialog setCancelBtnColor(String color) {
        // Expects a color string such as "#333333"; parseColor throws IllegalArgumentException for
        // anything it cannot parse.
        tvCancel.setTextColor(Color.parseColor(color));
        return this;
    }

    public ChoosePictrueDialog setCancelBtnText(String text) {
        tvCancel.setText(text);
        return this;
    }

    public void setOnLocalListener(OnLocalListener onLocalListener) {
        this.onLocalListener = onLocalListener;
    }

    public void setOnPhotoListener(OnPhotoListener onPhotoListener) {
        this.onPhotoListener = onPhotoListener;
    }

    public interface OnLocalListener {
        void onLocal();
    }

    public interface OnPhotoListener {
        void onPhoto();
    }
}
