/*
 * Binds the views of ShopnameActivity's layout into its fields and sends clicks on the back
 * button, the new-head setting row and the upload button to the activity's single onViewClicked
 * method. The constructor finds each view by id and casts it to the field's type. For each
 * clickable view it also keeps the view in a private field, so that unbind can later detach the
 * listener. unbind must run once, on the UI thread: it clears every field of the activity, then
 * removes the listeners from the kept views and clears them.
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

public class ShopnameActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled here; unbind sets it to null, and that null is what marks
     * the binding as already cleared.
     */
    private ShopnameActivity target;

    /**
     * These views are kept only so unbind can remove their click listeners; there is one for each
     * view given a listener below.
     */
    private View view7f09032b;
    private View view7f090296;
    private View view7f090081;

    @UiThread
    public ShopnameActivity_ViewBinding(ShopnameActivity target) {
        // This form uses the window's decor view as the root, so every id is searched for in the
        // whole window hierarchy.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ShopnameActivity_ViewBinding(final ShopnameActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws rather than returning null when the id is missing; the
        // description string names the field and method in that error.
        view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'onViewClicked'");
        target.toolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'toolbarBack'", ImageView.class);
        view7f09032b = view;
        // DebouncingOnClickListener filters rapid repeat clicks before passing a click on to
        // doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All three clickable views call the same onViewClicked, so the activity must tell
                // them apart by the view passed in, for example by its id.
                target.onViewClicked(p0);
            }
        });
        // Views without a click handler are found and cast in one step and are not kept by the
        // binding.
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.llToolbarContainer = Utils.findRequiredViewAsType(source, R.id.ll_toolbar_container, "field 'llToolbarContainer'", RelativeLayout.class);
        target.tvOldHead = Utils.findRequiredViewAsType(source, R.id.tv_old_head, "field 'tvOldHead'", TextView.class);
        target.ivOldHead = Utils.findRequiredViewAsType(source, R.id.iv_old_head, "field 'ivOldHead'", ImageView.class);
        target.rlOldHeadSetting = Utils.findRequiredViewAsType(source, R.id.rl_old_head_setting, "field 'rlOldHeadSetting'", RelativeLayout.class);
        target.tvNewHead = Utils.findRequiredViewAsType(source, R.id.tv_new_head, "field 'tvNewHead'", TextView.class);
        target.ivNewHead = Utils.findRequiredViewAsType(source, R.id.iv_new_head, "field 'ivNewHead'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_new_head_setting, "field 'rlNewHeadSetting' and method 'onViewClicked'");
        target.rlNewHeadSetting = Utils.castView(view, R.id.rl_new_head_setting, "field 'rlNewHeadSetting'", RelativeLayout.class);
        view7f090296 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_upload, "field 'btnUpload' and method 'onViewClicked'");
        target.btnUpload = Utils.castView(view, R.id.btn_upload, "field 'btnUpload'", Button.class);
        view7f090081 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ShopnameActivity target = this.target;
        // A second call throws instead of doing nothing, so each binding must be unbound exactly
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping these references stops the activity from holding views after unbinding.
        target.toolbarBack = null;
        target.toolbarTitle = null;
        target.llToolbarContainer = null;
        target.tvOldHead = null;
        target.ivOldHead = null;
        target.rlOldHeadSetting = null;
        target.tvNewHead = null;
        target.ivNewHead = null;
        target.rlNewHeadSetting = null;
        target.btnUpload = null;

        // Removing the listeners stops the views from holding the anonymous listeners, each of
        // which refers to the activity.
        view7f09032b.setOnClickListener(null);
        view7f09032b = null;
        view7f090296.setOnClickListener(null);
        view7f090296 = null;
        view7f090081.setOnClickListener(null);
        view7f090081 = null;
    }
}
