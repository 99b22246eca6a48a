/*
 * Binds CashActivity's balance screen (toolbar, avatar, id, nickname and balance text, recharge
 * and withdrawal buttons) to fields on the activity. Only toolbar_back, btn_recharge and
 * btn_withdrawal get click listeners, all calling onViewClicked(View), and unbind() nulls every
 * field before detaching those three listeners.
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

public class CashActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind(); null afterwards, which is how a repeat call is detected.
   */
  private CashActivity target;

  private View toolbarBackViewHolder;

  private View btnRechargeViewHolder;

  private View btnWithdrawalViewHolder;

  /**
   * The decor view is the lookup root, so this works only once the activity's layout has been set.
   */
  @UiThread
  public CashActivity_ViewBinding(CashActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CashActivity_ViewBinding(final CashActivity target, View source) {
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
    // On this screen toolbar_other is bound as a field only and gets no listener.
    target.toolbarOther = Utils.findRequiredViewAsType(source, R.id.toolbar_other, "field 'toolbarOther'", TextView.class);
    target.llToolbarContainer = Utils.findRequiredViewAsType(source, R.id.ll_toolbar_container, "field 'llToolbarContainer'", RelativeLayout.class);
    // head must be a CircleImageview in the layout, or the cast check throws.
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", CircleImageview.class);
    target.tvIdNumber = Utils.findRequiredViewAsType(source, R.id.tv_id_number, "field 'tvIdNumber'", TextView.class);
    // Recharge and withdrawal both call the same onViewClicked(View), so the handler has to
    // distinguish them by the view passed in.
    view = Utils.findRequiredView(source, R.id.btn_recharge, "field 'btnRecharge' and method 'onViewClicked'");
    target.btnRecharge = Utils.castView(view, R.id.btn_recharge, "field 'btnRecharge'", Button.class);
    btnRechargeViewHolder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_withdrawal, "field 'btnWithdrawal' and method 'onViewClicked'");
    target.btnWithdrawal = Utils.castView(view, R.id.btn_withdrawal, "field 'btnWithdrawal'", Button.class);
    btnWithdrawalViewHolder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    target.tvCashBalance = Utils.findRequiredViewAsType(source, R.id.tv_cash_balance, "field 'tvCashBalance'", TextView.class);
  }

  /**
   * A second call throws IllegalStateException. target is cleared first, then the ten view fields,
   * then the three listeners.
   */
  @Override
  @CallSuper
  public void unbind() {
    CashActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbarOther = null;
    target.llToolbarContainer = null;
    target.head = null;
    target.tvIdNumber = null;
    target.btnRecharge = null;
    target.btnWithdrawal = null;
    target.tvNickname = null;
    target.tvCashBalance = null;

    toolbarBackViewHolder.setOnClickListener(null);
    toolbarBackViewHolder = null;
    btnRechargeViewHolder.setOnClickListener(null);
    btnRechargeViewHolder = null;
    btnWithdrawalViewHolder.setOnClickListener(null);
    btnWithdrawalViewHolder = null;
  }
}
