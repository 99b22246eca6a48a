/*
 * Binds the views and click handlers of CheckExpressActivity to its fields and later clears them.
 * The constructor looks up each required view by id, casts it to the field's type and stores it on
 * the activity. The back button, the check button and the copy text view each get a debounced
 * listener that forwards to onViewClicked. These three clickable views are also kept here, so that
 * unbind can detach their listeners after it nulls every view field on the activity.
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

public class CheckExpressActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the binding as cleared.
   */
  private CheckExpressActivity target;

  private View toolbarBackView;
  /**
   * The copy view has no field on the activity, so this reference is the only handle unbind has
   * for removing its listener.
   */
  private View tvCopyView;
  private View btnCheckExpressView;

  @UiThread
  public CheckExpressActivity_ViewBinding(CheckExpressActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckExpressActivity_ViewBinding(final CheckExpressActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException naming the field and method when the id is
    // absent from the layout. A layout missing any of these ids therefore fails at bind time
    // rather than on first use.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'onViewClicked'");
    target.toolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'toolbarBack'", ImageView.class);
    toolbarBackView = view;
    // The debouncing listener drops further clicks until the main thread has handled the current
    // one, so a rapid double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarOther = Utils.findRequiredViewAsType(source, R.id.toolbar_other, "field 'toolbarOther'", TextView.class);
    target.addBank = Utils.findRequiredViewAsType(source, R.id.add_bank, "field 'addBank'", ImageView.class);
    target.llToolbarContainer = Utils.findRequiredViewAsType(source, R.id.ll_toolbar_container, "field 'llToolbarContainer'", RelativeLayout.class);
    target.tvSendTime = Utils.findRequiredViewAsType(source, R.id.tv_send_time, "field 'tvSendTime'", TextView.class);
    target.tvExpressCompany = Utils.findRequiredViewAsType(source, R.id.tv_express_company, "field 'tvExpressCompany'", TextView.class);
    target.tvExpressCode = Utils.findRequiredViewAsType(source, R.id.tv_express_code, "field 'tvExpressCode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_check_express, "field 'btnCheckExpress' and method 'onViewClicked'");
    target.btnCheckExpress = Utils.castView(view, R.id.btn_check_express, "field 'btnCheckExpress'", Button.class);
    btnCheckExpressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_copy, "method 'onViewClicked'");
    tvCopyView = view;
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
    CheckExpressActivity target = this.target;
    // A second call to unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbarOther = null;
    target.addBank = null;
    target.llToolbarContainer = null;
    target.tvSendTime = null;
    target.tvExpressCompany = null;
    target.tvExpressCode = null;
    target.btnCheckExpress = null;

    // Removing the listeners stops the views from keeping a reference back to the activity through
    // the anonymous listener classes.
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
    btnCheckExpressView.setOnClickListener(null);
    btnCheckExpressView = null;
    tvCopyView.setOnClickListener(null);
    tvCopyView = null;
  }
}
