/*
 * Connects the activity's view fields to the views found by id under a root view. Each view is
 * cast to its field's type. The three clickable views get listeners that forward to onViewClicked.
 * Those three are also kept in their own fields so that unbind can detach the listeners before it
 * nulls every view field and the target.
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

public class IntegralAccountActivity_ViewBinding implements Unbinder {
  private IntegralAccountActivity target;

  private View toolbarBackView;

  private View toolbarOtherView;

  private View btnExchangeIntegraView;

  @UiThread
  public IntegralAccountActivity_ViewBinding(IntegralAccountActivity target) {
    // This constructor searches the window's decor view, so the content view must already be set,
    // as onCreate does before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IntegralAccountActivity_ViewBinding(final IntegralAccountActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if no view has this id. castView throws if the view is not of the
    // field's type. The quoted text names the field and method in the error message.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'onViewClicked'");
    target.toolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'toolbarBack'", ImageView.class);
    toolbarBackView = view;
    // A DebouncingOnClickListener ignores rapid repeat clicks, so a double tap will not, for
    // example, start ExchangeIntegralActivity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_other, "field 'toolbarOther' and method 'onViewClicked'");
    target.toolbarOther = Utils.castView(view, R.id.toolbar_other, "field 'toolbarOther'", TextView.class);
    toolbarOtherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views that take no clicks are found and cast in one step. No reference to them is kept
    // beyond the activity's fields.
    target.addBank = Utils.findRequiredViewAsType(source, R.id.add_bank, "field 'addBank'", ImageView.class);
    target.llToolbarContainer = Utils.findRequiredViewAsType(source, R.id.ll_toolbar_container, "field 'llToolbarContainer'", RelativeLayout.class);
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", CircleImageview.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    target.tvIdNumber = Utils.findRequiredViewAsType(source, R.id.tv_id_number, "field 'tvIdNumber'", TextView.class);
    target.tvCashBalance = Utils.findRequiredViewAsType(source, R.id.tv_cash_balance, "field 'tvCashBalance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_exchange_integra, "field 'btnExchangeIntegra' and method 'onViewClicked'");
    target.btnExchangeIntegra = Utils.castView(view, R.id.btn_exchange_integra, "field 'btnExchangeIntegra'", Button.class);
    btnExchangeIntegraView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    IntegralAccountActivity target = this.target;
    // target is cleared first, so a second call to unbind throws here instead of touching fields
    // that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbarOther = null;
    target.addBank = null;
    target.llToolbarContainer = null;
    target.head = null;
    target.tvNickname = null;
    target.tvIdNumber = null;
    target.tvCashBalance = null;
    target.btnExchangeIntegra = null;

    // The listeners are removed so the views no longer hold the anonymous listeners, which keep a
    // reference to the activity.
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
    toolbarOtherView.setOnClickListener(null);
    toolbarOtherView = null;
    btnExchangeIntegraView.setOnClickListener(null);
    btnExchangeIntegraView = null;
  }
}
