/*
 * Binds InitiativeOrderActivity's annotated view fields to views found by id under a root view.
 * Taps on the finish button reach onViewClicked through a debouncing listener. The one-argument
 * constructor uses the window's decor view as the root. unbind clears every field and the click
 * listener, and it may run only once.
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

public class InitiativeOrderActivity_ViewBinding implements Unbinder {
  private InitiativeOrderActivity target;

  private View btnFinishView;

  @UiThread
  public InitiativeOrderActivity_ViewBinding(InitiativeOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InitiativeOrderActivity_ViewBinding(final InitiativeOrderActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails if the id is missing or the view has another type. The quoted string names
    // the field in that error.
    target.ivIsSuccess = Utils.findRequiredViewAsType(source, R.id.iv_is_success, "field 'ivIsSuccess'", ImageView.class);
    target.tvIsSuccess = Utils.findRequiredViewAsType(source, R.id.tv_is_success, "field 'tvIsSuccess'", TextView.class);
    target.tvDealMoney = Utils.findRequiredViewAsType(source, R.id.tv_deal_money, "field 'tvDealMoney'", TextView.class);
    target.tvRebateMoney = Utils.findRequiredViewAsType(source, R.id.tv_rebate_money, "field 'tvRebateMoney'", TextView.class);
    target.rlRebate = Utils.findRequiredViewAsType(source, R.id.rl_rebate, "field 'rlRebate'", RelativeLayout.class);
    target.ivShopLogo = Utils.findRequiredViewAsType(source, R.id.iv_shop_logo, "field 'ivShopLogo'", ImageView.class);
    target.tvSogoName = Utils.findRequiredViewAsType(source, R.id.tv_sogo_name, "field 'tvSogoName'", TextView.class);
    target.rlPayee = Utils.findRequiredViewAsType(source, R.id.rl_payee, "field 'rlPayee'", RelativeLayout.class);
    // The button view is kept here so that unbind can remove its listener later.
    view = Utils.findRequiredView(source, R.id.btn_finish, "field 'btnFinish' and method 'onViewClicked'");
    target.btnFinish = Utils.castView(view, R.id.btn_finish, "field 'btnFinish'", Button.class);
    btnFinishView = view;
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
    InitiativeOrderActivity target = this.target;
    // A second unbind finds target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIsSuccess = null;
    target.tvIsSuccess = null;
    target.tvDealMoney = null;
    target.tvRebateMoney = null;
    target.rlRebate = null;
    target.ivShopLogo = null;
    target.tvSogoName = null;
    target.rlPayee = null;
    target.btnFinish = null;

    btnFinishView.setOnClickListener(null);
    btnFinishView = null;
  }
}
