/*
 * Connects the payment screen's views to ModifyPaymentActivity: the text labels, the custom
 * PasswordEditText and CustomerKeyboard, and the toolbar. Clicks on the next button, the toolbar's
 * right-hand text and the back icon all go to the activity's onViewClicked with the clicked view.
 * Here toolbarOther gets a listener, so its holder field and its cleanup in unbind must stay in
 * step with that binding. Unbind nulls all nine target fields and then clears the three listeners.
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
import com.dranotro.zczx.mvp.view.custom_view.CustomerKeyboard;
import com.dranotro.zczx.mvp.view.custom_view.PasswordEditText;

public class ModifyPaymentActivity_ViewBinding implements Unbinder {
  /**
   * Cleared on the first unbind, so any later unbind call throws.
   */
  private ModifyPaymentActivity target;

  /**
   * Raw references to the three clickable views, kept for detaching their listeners in unbind.
   */
  private View btnNextViewHolder;

  private View toolbarOtherViewHolder;

  private View toolbarBackViewHolder;

  @UiThread
  public ModifyPaymentActivity_ViewBinding(ModifyPaymentActivity target) {
    // Searches from the decor view, so the content view must already be inflated.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyPaymentActivity_ViewBinding(final ModifyPaymentActivity target, View source) {
    this.target = target;

    View view;
    target.tvNewPaymentPwd = Utils.findRequiredViewAsType(source, R.id.tv_new_payment_pwd, "field 'tvNewPaymentPwd'", TextView.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    btnNextViewHolder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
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
    // The class check needs the layout to hold these custom classes or their subclasses; another
    // widget at this id throws IllegalStateException.
    target.passwordEditText = Utils.findRequiredViewAsType(source, R.id.password_edit_text, "field 'passwordEditText'", PasswordEditText.class);
    target.customKeyBoard = Utils.findRequiredViewAsType(source, R.id.custom_key_board, "field 'customKeyBoard'", CustomerKeyboard.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    // The back icon is bound last, so if any earlier lookup fails it gets no listener.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'onViewClicked'");
    target.toolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'toolbarBack'", ImageView.class);
    toolbarBackViewHolder = view;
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
    ModifyPaymentActivity target = this.target;
    // Guards against a double unbind, which would otherwise fail on the null target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNewPaymentPwd = null;
    target.tvHint = null;
    target.btnNext = null;
    target.toolbarOther = null;
    target.llToolbarContainer = null;
    target.passwordEditText = null;
    target.customKeyBoard = null;
    target.toolbarTitle = null;
    target.toolbarBack = null;

    // Detaching the listeners releases the anonymous classes that capture the activity.
    btnNextViewHolder.setOnClickListener(null);
    btnNextViewHolder = null;
    toolbarOtherViewHolder.setOnClickListener(null);
    toolbarOtherViewHolder = null;
    toolbarBackViewHolder.setOnClickListener(null);
    toolbarBackViewHolder = null;
  }
}
