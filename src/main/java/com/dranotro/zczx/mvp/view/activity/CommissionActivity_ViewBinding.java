/*
 * Binds CommissionActivity's commission screen (toolbar, profile text, cash balance, exchangeable
 * points, and transfer and exchange buttons) to fields on the activity. Four views get debouncing
 * click listeners, and the exchange button's listener calls two handlers. Holder fields keep those
 * four views so unbind() can detach their listeners after nulling the activity's fields.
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
import com.dranotro.zczx.picture.photo.view.CircleImageview;

public class CommissionActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind(); unbind() relies on null to reject a second
   * release.
   */
  private CommissionActivity target;

  private View toolbarBackViewHolder;

  private View toolbarOtherViewHolder;

  private View btnTransferToCashViewHolder;

  private View btnExchangeIntegraViewHolder;

  /**
   * Looks up views from the window's decor view, which needs the content view to be set already.
   */
  @UiThread
  public CommissionActivity_ViewBinding(CommissionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommissionActivity_ViewBinding(final CommissionActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'onViewClicked'");
    target.toolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'toolbarBack'", ImageView.class);
    toolbarBackViewHolder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    // Unlike the cash screen, toolbar_other here is both a field and a click source.
    view = Utils.findRequiredView(source, R.id.toolbar_other, "field 'toolbarOther' and method 'onViewClicked'");
    target.toolbarOther = Utils.castView(view, R.id.toolbar_other, "field 'toolbarOther'", TextView.class);
    toolbarOtherViewHolder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.llToolbarContainer = Utils.findRequiredViewAsType(source, R.id.ll_toolbar_container, "field 'llToolbarContainer'", RelativeLayout.class);
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", CircleImageview.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    target.tvIdNumber = Utils.findRequiredViewAsType(source, R.id.tv_id_number, "field 'tvIdNumber'", TextView.class);
    target.tvCashBalance = Utils.findRequiredViewAsType(source, R.id.tv_cash_balance, "field 'tvCashBalance'", TextView.class);
    // The transfer button sends its click to the same onViewClicked(View) as the toolbar views.
    view = Utils.findRequiredView(source, R.id.btn_transfer_to_cash, "field 'btnTransferToCash' and method 'onViewClicked'");
    target.btnTransferToCash = Utils.castView(view, R.id.btn_transfer_to_cash, "field 'btnTransferToCash'", Button.class);
    btnTransferToCashViewHolder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvCanExchangePoint = Utils.findRequiredViewAsType(source, R.id.tv_can_exchange_point, "field 'tvCanExchangePoint'", TextView.class);
    // The description names onViewClicked twice because two handler methods are attached to this
    // one button.
    view = Utils.findRequiredView(source, R.id.btn_exchange_integra, "field 'btnExchangeIntegra', method 'onViewClicked', and method 'onViewClicked'");
    target.btnExchangeIntegra = Utils.castView(view, R.id.btn_exchange_integra, "field 'btnExchangeIntegra'", Button.class);
    btnExchangeIntegraViewHolder = view;
    // One debounced click runs onViewClicked(View) and then the no-argument onViewClicked(), in
    // that order; if the first throws, the second does not run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
        target.onViewClicked();
      }
    });
  }

  /**
   * Throws if already unbound. Otherwise it nulls target and the eleven view fields, then removes
   * the four listeners so the views stop holding the activity.
   */
  @Override
  @CallSuper
  public void unbind() {
    CommissionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbarOther = null;
    target.llToolbarContainer = null;
    target.head = null;
    target.tvNickname = null;
    target.tvIdNumber = null;
    target.tvCashBalance = null;
    target.btnTransferToCash = null;
    target.tvCanExchangePoint = null;
    target.btnExchangeIntegra = null;

    toolbarBackViewHolder.setOnClickListener(null);
    toolbarBackViewHolder = null;
    toolbarOtherViewHolder.setOnClickListener(null);
    toolbarOtherViewHolder = null;
    btnTransferToCashViewHolder.setOnClickListener(null);
    btnTransferToCashViewHolder = null;
    btnExchangeIntegraViewHolder.setOnClickListener(null);
    btnExchangeIntegraViewHolder = null;
  }
}
