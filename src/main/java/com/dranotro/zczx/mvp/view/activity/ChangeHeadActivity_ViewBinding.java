/*
 * Connects ChangeHeadActivity's annotated fields to views found by id and routes clicks on the
 * back arrow, new-head row and upload button to onViewClicked. unbind reverses this by nulling
 * every field and detaching the listeners. That can happen only once, because the target is
 * cleared on the first call.
 */
package com.dranotro.zczx.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dranotro.zczx.R;

public class ChangeHeadActivity_ViewBinding implements Unbinder {
    private ChangeHeadActivity target;

    @UiThread
    public ChangeHeadActivity_ViewBinding(ChangeHeadActivity target) {
        // Uses the window's decor view as the root, so every id is searched in the whole activity
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChangeHeadActivity_ViewBinding(final ChangeHeadActivity target, View source) {
        this.target = target;

        // Throws if the id is absent. The text names the field and method so the exception
        // identifies which binding failed.
        View view = Utils.findRequiredView(source, R.id.toolbar_back,
                "field 'toolbarBack' and method 'onViewClicked'");
        target.toolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'toolbarBack'", ImageView.class);
        // Kept so unbind can remove this listener later. The same applies to the other two
        // clickable views.
        toolbarBackView = view;
        // The debouncing listener ignores further clicks until it re-enables itself, so a quick
        // double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title,
                "field 'toolbarTitle'", TextView.class);
        target.toolbarOther = Utils.findRequiredViewAsType(source, R.id.toolbar_other,
                "field 'toolbarOther'", TextView.class);
        target.llToolbarContainer = Utils.findRequiredViewAsType(source,
                R.id.ll_toolbar_container, "field 'llToolbarContainer'", RelativeLayout.class);
        target.tvOldHead = Utils.findRequiredViewAsType(source, R.id.tv_old_head,
                "field 'tvOldHead'", TextView.class);
        target.ivOldHead = Utils.findRequiredViewAsType(source, R.id.iv_old_head,
                "field 'ivOldHead'", ImageView.class);
        target.rlOldHeadSetting = Utils.findRequiredViewAsType(source, R.id.rl_old_head_setting,
                "field 'rlOldHeadSetting'", RelativeLayout.class);
        target.tvNewHead = Utils.findRequiredViewAsType(source, R.id.tv_new_head,
                "field 'tvNewHead'", TextView.class);
        target.ivNewHead = Utils.findRequiredViewAsType(source, R.id.iv_new_head,
                "field 'ivNewHead'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_new_head_setting,
                "field 'rlNewHeadSetting' and method 'onViewClicked'");
        target.rlNewHeadSetting = Utils.castView(view, R.id.rl_new_head_setting, "field 'rlNewHeadSetting'",
                RelativeLayout.class);
        rlNewHeadSettingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_upload,
                "field 'btnUpload' and method 'onViewClicked'");
        target.btnUpload = Utils.castView(view, R.id.btn_upload, "field 'btnUpload'", Button.class);
        btnUploadView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ChangeHeadActivity target = this.target;
        // A second unbind fails here because the first one set target to null.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbarBack = null;
        target.toolbarTitle = null;
        target.toolbarOther = null;
        target.llToolbarContainer = null;
        target.tvOldHead = null;
        target.ivOldHead = null;
        target.rlOldHeadSetting = null;
        target.tvNewHead = null;
        target.ivNewHead = null;
        target.rlNewHeadSetting = null;
        target.btnUpload = null;
        // Removing listeners drops their reference to the activity held through the final target
        // captured in each listener.
        toolbarBackView.setOnClickListener(null);
        toolbarBackView = null;
        rlNewHeadSettingView.setOnClickListener(null);
        rlNewHeadSettingView = null;
        btnUploadView.setOnClickListener(null);
        btnUploadView = null;
    }
    private View toolbarBackView;
    private View rlNewHeadSettingView;
    private View btnUploadView;
}
