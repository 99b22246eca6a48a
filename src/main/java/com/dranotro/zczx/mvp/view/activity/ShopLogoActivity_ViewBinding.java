/*
 * Connects ShopLogoActivity's fields to the views of its layout and routes clicks on the back
 * icon, the new-logo row and the upload button to onViewClicked. The constructor looks up each
 * required view and fails with a message naming the field when a view is absent or of the wrong
 * type. unbind nulls the target's fields and detaches the listeners, and may run only once.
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

public class ShopLogoActivity_ViewBinding implements Unbinder {
  private ShopLogoActivity target;

  /**
   * These three fields keep the clickable views so unbind can clear their listeners after the
   * target's fields are nulled.
   */
  private View view7f09032b;

  private View view7f090296;

  private View view7f090081;

  @UiThread
  public ShopLogoActivity_ViewBinding(ShopLogoActivity target) {
    // The window's decor view is used as the root, so any view in the activity's content can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopLogoActivity_ViewBinding(final ShopLogoActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'onViewClicked'");
    target.toolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'toolbarBack'", ImageView.class);
    view7f09032b = view;
    // DebouncingOnClickListener ignores a click arriving right after another, so a quick double
    // tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handling are only looked up and cast.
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
    ShopLogoActivity target = this.target;
    // Clearing target first makes a second unbind throw IllegalStateException instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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

    // Removing the listeners drops the references the anonymous listeners hold to the activity.
    view7f09032b.setOnClickListener(null);
    view7f09032b = null;
    view7f090296.setOnClickListener(null);
    view7f090296 = null;
    view7f090081.setOnClickListener(null);
    view7f090081 = null;
  }
}
