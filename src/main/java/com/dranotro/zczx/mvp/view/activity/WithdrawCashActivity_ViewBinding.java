/*
 * Connects a WithdrawCashActivity to its views. Four views receive clicks: the bank chooser, the
 * withdraw-all text, the withdraw button and the back button. All four call onViewClicked(View),
 * so the activity tells them apart by the view it receives. The other views are plain typed
 * lookups. The binding keeps the activity and the four clickable views until unbind, which clears
 * them, detaches the listeners and throws on a second call.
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

public class WithdrawCashActivity_ViewBinding implements Unbinder {
  private WithdrawCashActivity target;

  /**
   * This field and the three holders below keep each clickable view so that unbind can remove its
   * listener.
   */
  private View llChooseBankViewHolder;

  private View tvAllWithdrawCashViewHolder;

  private View btnWithdrawCashViewHolder;

  private View toolbarBackViewHolder;

  @UiThread
  public WithdrawCashActivity_ViewBinding(WithdrawCashActivity target) {
    // Uses the decor view as the root, so construct this only after the activity has set its
    // content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithdrawCashActivity_ViewBinding(final WithdrawCashActivity target, View source) {
    this.target = target;

    View view;
    // The id tv_choose_bank fills the llChooseBank field, and castView on the next line requires
    // the view with that id to be a LinearLayout. Otherwise binding throws.
    view = Utils.findRequiredView(source, R.id.tv_choose_bank, "field 'llChooseBank' and method 'onViewClicked'");
    target.llChooseBank = Utils.castView(view, R.id.tv_choose_bank, "field 'llChooseBank'", LinearLayout.class);
    llChooseBankViewHolder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Every clickable view here forwards to the same handler with itself as the argument.
        target.onViewClicked(clicked);
      }
    });
    // The withdraw-all text is clickable and bound as a TextView. A missing id or a wrong type
    // throws, naming this field and method.
    view = Utils.findRequiredView(source, R.id.tv_all_withdraw_cash, "field 'tvAllWithdrawCash' and method 'onViewClicked'");
    target.tvAllWithdrawCash = Utils.castView(view, R.id.tv_all_withdraw_cash, "field 'tvAllWithdrawCash'", TextView.class);
    tvAllWithdrawCashViewHolder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The amount input is only looked up and gets no handler, so it needs no stored reference.
    target.etMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'etMoney'", EditText.class);
    // Like the other handlers, the withdraw button's listener is debounced, so a quick second tap
    // on any debounced view can be ignored.
    view = Utils.findRequiredView(source, R.id.btn_withdraw_cash, "field 'btnWithdrawCash' and method 'onViewClicked'");
    target.btnWithdrawCash = Utils.castView(view, R.id.btn_withdraw_cash, "field 'btnWithdrawCash'", Button.class);
    btnWithdrawCashViewHolder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // These lookups can still throw after earlier listeners are set. The constructor then ends
    // without a binding that could detach them.
    target.tvBandCard = Utils.findRequiredViewAsType(source, R.id.tv_band_card, "field 'tvBandCard'", TextView.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    target.tvBalanceMoney = Utils.findRequiredViewAsType(source, R.id.tv_balance_money, "field 'tvBalanceMoney'", TextView.class);
    target.tlContainer = Utils.findRequiredViewAsType(source, R.id.tl_container, "field 'tlContainer'", RelativeLayout.class);
    // The back button is bound last among the clickable views, so unbind releases it last too.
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
    target.llToolbarContainer = Utils.findRequiredViewAsType(source, R.id.ll_toolbar_container, "field 'llToolbarContainer'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawCashActivity target = this.target;
    // target is read into a local before it is nulled, so a repeat call throws here while the
    // first call can still clear the fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears all eleven fields. Activity code that runs after unbind must expect null views.
    target.llChooseBank = null;
    target.tvAllWithdrawCash = null;
    target.etMoney = null;
    target.btnWithdrawCash = null;
    target.tvBandCard = null;
    target.tvHint = null;
    target.tvBalanceMoney = null;
    target.tlContainer = null;
    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.llToolbarContainer = null;

    // Each listener captures the activity. Detaching all four before dropping the stored views
    // lets the activity be released even if a view survives.
    llChooseBankViewHolder.setOnClickListener(null);
    llChooseBankViewHolder = null;
    tvAllWithdrawCashViewHolder.setOnClickListener(null);
    tvAllWithdrawCashViewHolder = null;
    btnWithdrawCashViewHolder.setOnClickListener(null);
    btnWithdrawCashViewHolder = null;
    toolbarBackViewHolder.setOnClickListener(null);
    toolbarBackViewHolder = null;
  }
}
