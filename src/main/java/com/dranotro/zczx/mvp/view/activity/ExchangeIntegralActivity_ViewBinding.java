/*
 * Looks up each bound view of ExchangeIntegralActivity in a root view, casts it to its declared
 * type and stores it in the activity's field. The back icon, the exchangeable-points text and the
 * exchange button each get a debounced click listener that forwards to onViewClicked. The
 * one-argument constructor uses the window's decor view as the root, so it needs the content view
 * set first. Those three clickable views are also kept in fields so that unbind can detach their
 * listeners before it clears every view field.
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
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dranotro.zczx.R;

public class ExchangeIntegralActivity_ViewBinding implements Unbinder {
  private ExchangeIntegralActivity target;

  /**
   * Keeps the back icon so unbind can remove its listener; the next two fields do the same for the
   * points text and the exchange button.
   */
  private View view2131297067;

  private View view2131297120;

  private View view2131296357;

  @UiThread
  public ExchangeIntegralActivity_ViewBinding(ExchangeIntegralActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExchangeIntegralActivity_ViewBinding(final ExchangeIntegralActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the view is absent, and the message names both the field and the
    // click method.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'onViewClicked'");
    target.toolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'toolbarBack'", ImageView.class);
    view2131297067 = view;
    // The debouncing listener drops rapid repeat clicks before calling onViewClicked with the
    // clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.llToolbarContainer = Utils.findRequiredViewAsType(source, R.id.ll_toolbar_container, "field 'llToolbarContainer'", RelativeLayout.class);
    target.etMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'etMoney'", EditText.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_can_exchange_point, "field 'tvCanExchangePoint' and method 'onViewClicked'");
    target.tvCanExchangePoint = Utils.castView(view, R.id.tv_can_exchange_point, "field 'tvCanExchangePoint'", TextView.class);
    view2131297120 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tlContainer = Utils.findRequiredViewAsType(source, R.id.tl_container, "field 'tlContainer'", RelativeLayout.class);
    target.tvEstimatedPoint = Utils.findRequiredViewAsType(source, R.id.tv_estimated_point, "field 'tvEstimatedPoint'", TextView.class);
    target.llEstimatedPoint = Utils.findRequiredViewAsType(source, R.id.ll_estimated_point, "field 'llEstimatedPoint'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_do_exchange, "field 'btnDoExchange' and method 'onViewClicked'");
    target.btnDoExchange = Utils.castView(view, R.id.btn_do_exchange, "field 'btnDoExchange'", Button.class);
    view2131296357 = view;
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
    ExchangeIntegralActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.llToolbarContainer = null;
    target.etMoney = null;
    target.tvMoney = null;
    target.tvCanExchangePoint = null;
    target.tlContainer = null;
    target.tvEstimatedPoint = null;
    target.llEstimatedPoint = null;
    target.btnDoExchange = null;

    // Removing the listeners stops the views from holding references back to the activity through
    // these anonymous classes.
    view2131297067.setOnClickListener(null);
    view2131297067 = null;
    view2131297120.setOnClickListener(null);
    view2131297120 = null;
    view2131296357.setOnClickListener(null);
    view2131296357 = null;
  }
}
