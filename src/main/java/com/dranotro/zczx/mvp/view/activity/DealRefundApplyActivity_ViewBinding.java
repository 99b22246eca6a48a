/*
 * Attaches the views of a DealRefundApplyActivity window to the activity's fields and sends clicks
 * from five of them to target.onViewClicked, then undoes all of it in unbind. The constructor
 * looks up each view by resource id under source, checks its widget type and stores it on the
 * target. Clickable views are also kept in this class's own fields so their listeners can be
 * removed later. unbind may run only once after binding, and leaves the activity's view fields and
 * the kept views null.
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

public class DealRefundApplyActivity_ViewBinding implements Unbinder {
  private DealRefundApplyActivity target;

  /**
   * These five views are held only so unbind can detach their click listeners; the matching
   * activity fields are cleared separately.
   */
  private View toolbarBackView;

  private View toolbarOtherView;

  private View disagreeView;

  private View agreeView;

  private View agreeRefundView;

  @UiThread
  public DealRefundApplyActivity_ViewBinding(DealRefundApplyActivity target) {
    // Uses the window's decor view as the lookup root, so every id below must already be in the
    // activity's content; this must run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DealRefundApplyActivity_ViewBinding(final DealRefundApplyActivity target, View source) {
    // The target is kept so unbind can clear its fields and can tell a second call by finding this
    // null.
    this.target = target;

    View view;
    // findRequiredView fails with an exception whose message carries this description when the id
    // is missing, so a layout without toolbar_back breaks binding here.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'onViewClicked'");
    // castView checks the found view against ImageView, so a different widget type in the layout
    // fails here rather than at a later cast.
    target.toolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'toolbarBack'", ImageView.class);
    toolbarBackView = view;
    // DebouncingOnClickListener drops a click on any debounced view that arrives before the main
    // thread re-enables clicks after the previous one, so quick double taps reach onViewClicked
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five clickable views call the same onViewClicked, so the activity must tell them
        // apart by p0.getId().
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and type-checked in one call and are not kept by
    // this class.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_other, "field 'toolbarOther' and method 'onViewClicked'");
    target.toolbarOther = Utils.castView(view, R.id.toolbar_other, "field 'toolbarOther'", TextView.class);
    toolbarOtherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.addBank = Utils.findRequiredViewAsType(source, R.id.add_bank, "field 'addBank'", ImageView.class);
    target.llToolbarContainer = Utils.findRequiredViewAsType(source, R.id.ll_toolbar_container, "field 'llToolbarContainer'", RelativeLayout.class);
    target.tvDescribe = Utils.findRequiredViewAsType(source, R.id.tv_describe, "field 'tvDescribe'", TextView.class);
    target.tvRefundMoney = Utils.findRequiredViewAsType(source, R.id.tv_refund_money, "field 'tvRefundMoney'", TextView.class);
    // Two separate spinners are bound, spinnerRefuseCause here and spinnerDisagreeRefuseCause
    // below, and each needs its own id in the layout.
    target.spinnerRefuseCause = Utils.findRequiredViewAsType(source, R.id.spinner_refuse_cause, "field 'spinnerRefuseCause'", Spinner.class);
    target.etBuyerRefundReason = Utils.findRequiredViewAsType(source, R.id.et_buyer_refund_reason, "field 'etBuyerRefundReason'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_disagree, "field 'btnDisagree' and method 'onViewClicked'");
    target.btnDisagree = Utils.castView(view, R.id.btn_disagree, "field 'btnDisagree'", Button.class);
    disagreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_agree, "field 'btnAgree' and method 'onViewClicked'");
    target.btnAgree = Utils.castView(view, R.id.btn_agree, "field 'btnAgree'", Button.class);
    agreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llRefuseReason = Utils.findRequiredViewAsType(source, R.id.ll_refuse_reason, "field 'llRefuseReason'", LinearLayout.class);
    target.llIsAgreeBtn = Utils.findRequiredViewAsType(source, R.id.ll_isAgree_btn, "field 'llIsAgreeBtn'", LinearLayout.class);
    target.tvRefundReasonTitle = Utils.findRequiredViewAsType(source, R.id.tv_refund_reason_title, "field 'tvRefundReasonTitle'", TextView.class);
    target.tvIsReceiving = Utils.findRequiredViewAsType(source, R.id.tv_is_receiving, "field 'tvIsReceiving'", TextView.class);
    target.llIsReceiving = Utils.findRequiredViewAsType(source, R.id.ll_is_receiving, "field 'llIsReceiving'", LinearLayout.class);
    target.tvRefundTime = Utils.findRequiredViewAsType(source, R.id.tv_refund_time, "field 'tvRefundTime'", TextView.class);
    target.tvDisagreeReasonTitle = Utils.findRequiredViewAsType(source, R.id.tv_disagree_reason_title, "field 'tvDisagreeReasonTitle'", TextView.class);
    target.spinnerDisagreeRefuseCause = Utils.findRequiredViewAsType(source, R.id.spinner_disagree_refuse_cause, "field 'spinnerDisagreeRefuseCause'", Spinner.class);
    target.etDisagreeReason = Utils.findRequiredViewAsType(source, R.id.et_disagree_reason, "field 'etDisagreeReason'", EditText.class);
    target.llDisagreeReason = Utils.findRequiredViewAsType(source, R.id.ll_disagree_reason, "field 'llDisagreeReason'", LinearLayout.class);
    // btnAgreeRefund is a different view from btnAgree, yet both send their clicks to the same
    // handler.
    view = Utils.findRequiredView(source, R.id.btn_agree_refund, "field 'btnAgreeRefund' and method 'onViewClicked'");
    target.btnAgreeRefund = Utils.castView(view, R.id.btn_agree_refund, "field 'btnAgreeRefund'", Button.class);
    agreeRefundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.uploadEvidence = Utils.findRequiredViewAsType(source, R.id.upload_evidence, "field 'uploadEvidence'", ImageView.class);
    target.llRefundImg = Utils.findRequiredViewAsType(source, R.id.ll_refund_img, "field 'llRefundImg'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DealRefundApplyActivity target = this.target;
    // A second unbind throws instead of doing nothing, because the listener fields below would
    // already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbarOther = null;
    target.addBank = null;
    target.llToolbarContainer = null;
    target.tvDescribe = null;
    target.tvRefundMoney = null;
    target.spinnerRefuseCause = null;
    target.etBuyerRefundReason = null;
    target.btnDisagree = null;
    target.btnAgree = null;
    target.llRefuseReason = null;
    target.llIsAgreeBtn = null;
    target.tvRefundReasonTitle = null;
    target.tvIsReceiving = null;
    target.llIsReceiving = null;
    target.tvRefundTime = null;
    target.tvDisagreeReasonTitle = null;
    target.spinnerDisagreeRefuseCause = null;
    target.etDisagreeReason = null;
    target.llDisagreeReason = null;
    target.btnAgreeRefund = null;
    target.uploadEvidence = null;
    target.llRefundImg = null;

    // The anonymous listeners hold a reference to the activity, so removing them stops the views
    // from keeping it reachable after unbind.
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
    toolbarOtherView.setOnClickListener(null);
    toolbarOtherView = null;
    disagreeView.setOnClickListener(null);
    disagreeView = null;
    agreeView.setOnClickListener(null);
    agreeView = null;
    agreeRefundView.setOnClickListener(null);
    agreeRefundView = null;
  }
}
