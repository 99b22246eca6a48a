/*
 * Builds a title-less dialog with a white window from an inflated layout. The Builder collects
 * size, gravity and cancelability, wires click listeners on views inside the layout, and create()
 * applies everything to a new dialog that the Builder keeps for dismiss(). setView has to come
 * before setOnClickListener, getView and create, because each of them works on the inflated view.
 */
package com.dranotro.zczx.mvp.view.custom_view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.LayoutRes;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * 通用对话框，由 Builder 设置布局、宽高、位置和点击事件
 */
public class CommonDialog extends Dialog {

    /**
     * Private so instances come only from Builder.create().
     */
    private CommonDialog(Context context) {
        super(context);
    }

    public static class Builder {

        private Context context;
        private View view;
        /**
         * Width and height default to wrap content and gravity to centre; fullWidth and fromBottom
         * switch to a full-width dialog at the bottom.
         */
        private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int gravity = Gravity.CENTER;
        private boolean cancelable = true;
        private CommonDialog dialog;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder fullWidth() {
            width = ViewGroup.LayoutParams.MATCH_PARENT;
            return this;
        }

        public Builder fromBottom() {
            gravity = Gravity.BOTTOM;
            return this;
        }

        public Builder setWidth(int width) {
            this.width = width;
            return this;
        }

        public Builder setHeight(int height) {
            this.height = height;
            return this;
        }

        public Builder setView(@LayoutRes int layoutId) {
            // Inflated without a parent, so the root's own layout attributes are ignored and the
            // window attributes set in create decide the size.
            view = LayoutInflater.from(context).inflate(layoutId, null);
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setOnClickListener(int viewId, View.OnClickListener listener) {
            view.findViewById(viewId).setOnClickListener(listener);
            return this;
        }

        public <T extends View> T getView(int viewId) {
            // Unchecked cast: the caller's expected type must match the view, or the assignment
            // throws ClassCastException.
            return (T) view.findViewById(viewId);
        }

        /**
         * Each call creates a new dialog and replaces the stored one, so dismiss() only closes the
         * latest.
         */
        public CommonDialog create() {
            dialog = new CommonDialog(context);
            // The title feature has to be requested before setContentView, which is why it comes
            // first.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(view);
            dialog.setCancelable(cancelable);
            Window window = dialog.getWindow();
            window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
            // Size and gravity are written into the window's attributes after the content is set.
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = width;
            lp.height = height;
            lp.gravity = gravity;
            window.setAttributes(lp);
            return dialog;
        }

        public void dismiss() {
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    }
}
