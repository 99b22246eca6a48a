/*
 * Binds AddChildAccountActivity's views and clicks with ButterKnife. The constructor finds eleven
 * views by id, among them the username, password, repeat password and phone fields, and sends
 * clicks from the back arrow and the add-account button to the activity's single onViewClicked.
 * unbind may run once; it clears the fields and then detaches both listeners.
 */
package com.dranotro.zczx.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dranotro.zczx.R;

public class AddChildAccountActivity_ViewBinding implements Unbinder {
  private AddChildAccountActivity target;

  /**
   * Holders for the two click sources, kept so unbind can detach them.
   */
  private View toolbarBackViewHolder;

  private View btnAddChildAccountViewHolder;

  /**
   * Searches the window's decor view, so lookups cover the activity's whole content.
   */
  @UiThread
  public AddChildAccountActivity_ViewBinding(AddChildAccountActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddChildAccountActivity_ViewBinding(final AddChildAccountActivity target, View source) {
    this.target = target;

    View view;
    // Missing id or wrong widget type throws at bind time with the field name in the message.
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
    target.toolbarOther = Utils.findRequiredViewAsType(source, R.id.toolbar_other, "field 'toolbarOther'", TextView.class);
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUsername'", TextView.class);
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
    target.etRepeatPwd = Utils.findRequiredViewAsType(source, R.id.et_repeat_pwd, "field 'etRepeatPwd'", EditText.class);
    // The submit button shares onViewClicked with the back arrow; the clicked view tells them
    // apart.
    view = Utils.findRequiredView(source, R.id.btn_add_child_account, "field 'btnAddChildAccount' and method 'onViewClicked'");
    target.btnAddChildAccount = Utils.castView(view, R.id.btn_add_child_account, "field 'btnAddChildAccount'", Button.class);
    btnAddChildAccountViewHolder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The views after the button are still required; binding order has no effect on the result.
    target.rlPhoneContainer = Utils.findRequiredViewAsType(source, R.id.rl_phone_container, "field 'rlPhoneContainer'", RelativeLayout.class);
    target.etUsername = Utils.findRequiredViewAsType(source, R.id.et_username, "field 'etUsername'", EditText.class);
    target.addBank = Utils.findRequiredViewAsType(source, R.id.add_bank, "field 'addBank'", ImageView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Read into a local so the fields can be cleared after this.target is nulled.
    AddChildAccountActivity target = this.target;
    // A second unbind fails loudly rather than acting on cleared bindings.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbarOther = null;
    target.tvUsername = null;
    target.etPwd = null;
    target.etRepeatPwd = null;
    target.btnAddChildAccount = null;
    target.rlPhoneContainer = null;
    target.etUsername = null;
    target.addBank = null;
    target.etPhone = null;

    // Removing the listeners drops their captured reference to the activity.
    toolbarBackViewHolder.setOnClickListener(null);
    toolbarBackViewHolder = null;
    btnAddChildAccountViewHolder.setOnClickListener(null);
    btnAddChildAccountViewHolder = null;
  }
}
