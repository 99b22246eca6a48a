/*
 * Binds the views of a PayMoneyCodeActivity layout to the activity's fields and routes clicks on
 * three of them to its onViewClicked. The constructor looks up every view once in the given root
 * and keeps the three clickable ones in its own fields. unbind later clears both the activity's
 * fields and those listeners, and it may run only once per binding.
 */
package com.dranotro.zczx.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dranotro.zczx.R;

public class PayMoneyCodeActivity_ViewBinding implements Unbinder {
  private PayMoneyCodeActivity target;

  private View view2131297067;

  private View view2131296803;

  private View view2131296292;

  @UiThread
  public PayMoneyCodeActivity_ViewBinding(PayMoneyCodeActivity target) {
    // With no explicit root, lookups start from the window's decor view, so the content view must
    // already be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayMoneyCodeActivity_ViewBinding(final PayMoneyCodeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws with the quoted field description if the id is missing from
    // the layout or the view has another type, so a layout change shows up here at bind time.
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'onViewClicked'");
    target.toolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'toolbarBack'", ImageView.class);
    // The click-bound view is kept so unbind can remove its listener; money_bt and add_bank follow
    // the same pattern.
    view2131297067 = view;
    // The debouncing listener drops a click that comes right after another, so a double tap
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.jishiTime = Utils.findRequiredViewAsType(source, R.id.jishi_time, "field 'jishiTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.money_bt, "field 'moneyBt' and method 'onViewClicked'");
    target.moneyBt = Utils.castView(view, R.id.money_bt, "field 'moneyBt'", Button.class);
    view2131296803 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.erweima_iv = Utils.findRequiredViewAsType(source, R.id.erweima_iv, "field 'erweima_iv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.add_bank, "field 'addBank' and method 'onViewClicked'");
    target.addBank = Utils.castView(view, R.id.add_bank, "field 'addBank'", ImageView.class);
    view2131296292 = view;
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
    PayMoneyCodeActivity target = this.target;
    // The first unbind nulls target, so a second call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar_title = null;
    target.toolbarBack = null;
    target.jishiTime = null;
    target.moneyBt = null;
    target.erweima_iv = null;
    target.addBank = null;

    view2131297067.setOnClickListener(null);
    view2131297067 = null;
    view2131296803.setOnClickListener(null);
    view2131296803 = null;
    view2131296292.setOnClickListener(null);
    view2131296292 = null;
  }
}
