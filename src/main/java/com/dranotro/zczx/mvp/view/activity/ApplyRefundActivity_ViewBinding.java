/*
 * Binds the views of an ApplyRefundActivity into its fields and routes clicks on three of them to
 * the activity's onViewClicked, then undoes both in unbind. The two-argument constructor looks up
 * every view under a root view and throws if one is missing or has the wrong type. The
 * one-argument form searches from the window's decor view, so the content view must already be
 * set. The three clickable views are also kept in this object, because unbind has to remove their
 * listeners after it has nulled the target's fields.
 */
package com.dranotro.zczx.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dranotro.zczx.R;

public class ApplyRefundActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null, and that null is how a second unbind is
   * detected.
   */
  private ApplyRefundActivity target;

  /**
   * Kept only so unbind can remove this view's click listener; the next two fields serve the same
   * purpose for their views.
   */
  private View view7f09032b;

  private View view7f09007c;

  private View view7f09044f;

  @UiThread
  public ApplyRefundActivity_ViewBinding(ApplyRefundActivity target) {
    // Using the decor view as the root lets every view in the activity's layout be found, provided
    // setContentView has already run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyRefundActivity_ViewBinding(final ApplyRefundActivity target, View source) {
    this.target = target;

    View view;
    // The view is looked up first and cast afterwards, because the same view must both fill a
    // field and receive a click listener.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'onViewClicked'");
    target.toolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'toolbarBack'", ImageView.class);
    view7f09032b = view;
    // The debouncing listener suppresses rapid repeat taps, so a double tap does not call
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three clickable views call the same onViewClicked, so that method must tell them
        // apart by the view it receives.
        target.onViewClicked(p0);
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarOther = Utils.findRequiredViewAsType(source, R.id.toolbar_other, "field 'toolbarOther'", TextView.class);
    target.addBank = Utils.findRequiredViewAsType(source, R.id.add_bank, "field 'addBank'", ImageView.class);
    target.llToolbarContainer = Utils.findRequiredViewAsType(source, R.id.ll_toolbar_container, "field 'llToolbarContainer'", RelativeLayout.class);
    target.tvIsReceiving = Utils.findRequiredViewAsType(source, R.id.tv_is_receiving, "field 'tvIsReceiving'", TextView.class);
    target.spinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'spinner'", Spinner.class);
    target.tvRefundCount = Utils.findRequiredViewAsType(source, R.id.tv_refund_count, "field 'tvRefundCount'", TextView.class);
    target.llRefundCount = Utils.findRequiredViewAsType(source, R.id.ll_refund_count, "field 'llRefundCount'", LinearLayout.class);
    target.tvRefundMoney = Utils.findRequiredViewAsType(source, R.id.tv_refund_money, "field 'tvRefundMoney'", TextView.class);
    target.tvRefundPostage = Utils.findRequiredViewAsType(source, R.id.tv_refund_postage, "field 'tvRefundPostage'", TextView.class);
    target.spinnerCause = Utils.findRequiredViewAsType(source, R.id.spinner_cause, "field 'spinnerCause'", Spinner.class);
    target.etRefundCause = Utils.findRequiredViewAsType(source, R.id.et_refund_cause, "field 'etRefundCause'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    view7f09007c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.upload_evidence, "field 'uploadEvidence' and method 'onViewClicked'");
    target.uploadEvidence = Utils.castView(view, R.id.upload_evidence, "field 'uploadEvidence'", ImageView.class);
    view7f09044f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llIsReceiving = Utils.findRequiredViewAsType(source, R.id.ll_is_receiving, "field 'llIsReceiving'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyRefundActivity target = this.target;
    // Guards against a second call; after the first call target is null and this line throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later call fails at the check above.
    this.target = null;

    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbarOther = null;
    target.addBank = null;
    target.llToolbarContainer = null;
    target.tvIsReceiving = null;
    target.spinner = null;
    target.tvRefundCount = null;
    target.llRefundCount = null;
    target.tvRefundMoney = null;
    target.tvRefundPostage = null;
    target.spinnerCause = null;
    target.etRefundCause = null;
    target.btnSubmit = null;
    target.uploadEvidence = null;
    target.llIsReceiving = null;

    // The anonymous listeners capture the target, so removing them stops these views from keeping
    // the activity reachable.
    view7f09032b.setOnClickListener(null);
    view7f09032b = null;
    view7f09007c.setOnClickListener(null);
    view7f09007c = null;
    view7f09044f.setOnClickListener(null);
    view7f09044f = null;
  }
}
