/*
 * Binds PayMoneyActivity's views from a root view: the toolbar, the payee block (icon, name and
 * container), the amount input and the pay button. Clicks on the back icon and the pay button go
 * through debouncing listeners to the activity's onViewClicked with the clicked view. Unbind nulls
 * the seven target fields and detaches both listeners, and it can run only once.
 */
package com.dranotro.zczx.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dranotro.zczx.R;

public class PayMoneyActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; its null state marks the binding as already released.
   */
  private PayMoneyActivity target;

  /**
   * Raw references to the two clickable views, used only by unbind.
   */
  private View toolbarBackViewHolder;

  private View btnPayViewHolder;

  @UiThread
  public PayMoneyActivity_ViewBinding(PayMoneyActivity target) {
    // The decor view must already contain the inflated layout, else the first lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayMoneyActivity_ViewBinding(final PayMoneyActivity target, View source) {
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
    target.ivSogoIcon = Utils.findRequiredViewAsType(source, R.id.iv_sogo_icon, "field 'ivSogoIcon'", ImageView.class);
    target.tvSogoName = Utils.findRequiredViewAsType(source, R.id.tv_sogo_name, "field 'tvSogoName'", TextView.class);
    target.llPayee = Utils.findRequiredViewAsType(source, R.id.ll_payee, "field 'llPayee'", LinearLayout.class);
    // The amount field is bound as an EditText; a different widget at this id throws
    // IllegalStateException.
    target.etInputMoney = Utils.findRequiredViewAsType(source, R.id.et_input_money, "field 'etInputMoney'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_pay, "field 'btnPay' and method 'onViewClicked'");
    target.btnPay = Utils.castView(view, R.id.btn_pay, "field 'btnPay'", Button.class);
    btnPayViewHolder = view;
    // Repeated taps on pay before the debouncer re-enables clicks are dropped, so onViewClicked
    // runs once per burst.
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
    PayMoneyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.ivSogoIcon = null;
    target.tvSogoName = null;
    target.llPayee = null;
    target.etInputMoney = null;
    target.btnPay = null;

    // Clearing the listeners removes the references from the views back to the activity.
    toolbarBackViewHolder.setOnClickListener(null);
    toolbarBackViewHolder = null;
    btnPayViewHolder.setOnClickListener(null);
    btnPayViewHolder = null;
  }
}
