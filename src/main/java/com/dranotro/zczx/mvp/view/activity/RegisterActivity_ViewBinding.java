/*
 * Binds the registration form into RegisterActivity, along with the toolbar. Most inputs
 * (username, password, repeated password, phone, referrer phone, validation code, member-type
 * spinner) come with an input view, a TextView and a RelativeLayout container of matching name.
 * The address row adds an ImageView. Four views are clickable, all calling onViewClicked with the
 * clicked view: the address container, the register button, the back icon and the send button.
 * Lookups from the root view throw IllegalStateException on a missing id or a wrong class, so the
 * layout must contain every one of these ids. Unbind nulls all thirty-one fields once and then
 * detaches the four listeners.
 */
package com.dranotro.zczx.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatSpinner;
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

public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor; unbind nulls it and throws if it is already null.
   */
  private RegisterActivity target;

  /**
   * Holder fields for the four clickable views; unbind needs them to remove the listeners after
   * the target's fields are nulled.
   */
  private View rlAddressContainerViewHolder;

  private View btnRegisterViewHolder;

  private View toolbarBackViewHolder;

  private View btnSendViewHolder;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Uses the decor view, so setContentView must run before this constructor.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarOther = Utils.findRequiredViewAsType(source, R.id.toolbar_other, "field 'toolbarOther'", TextView.class);
    target.llToolbarContainer = Utils.findRequiredViewAsType(source, R.id.ll_toolbar_container, "field 'llToolbarContainer'", RelativeLayout.class);
    // Each lookup is independent; the order only decides which missing id is reported first and
    // how many fields were set before the throw.
    target.etUsername = Utils.findRequiredViewAsType(source, R.id.et_username, "field 'etUsername'", EditText.class);
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUsername'", TextView.class);
    target.rlUsernameContainer = Utils.findRequiredViewAsType(source, R.id.rl_username_container, "field 'rlUsernameContainer'", RelativeLayout.class);
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
    target.tvPwd = Utils.findRequiredViewAsType(source, R.id.tv_pwd, "field 'tvPwd'", TextView.class);
    target.rlPwdContainer = Utils.findRequiredViewAsType(source, R.id.rl_pwd_container, "field 'rlPwdContainer'", RelativeLayout.class);
    target.etRepeatPwd = Utils.findRequiredViewAsType(source, R.id.et_repeat_pwd, "field 'etRepeatPwd'", EditText.class);
    target.tvRepeatPwd = Utils.findRequiredViewAsType(source, R.id.tv_repeat_pwd, "field 'tvRepeatPwd'", TextView.class);
    target.rlRepeatPwdContainer = Utils.findRequiredViewAsType(source, R.id.rl_repeat_pwd_container, "field 'rlRepeatPwdContainer'", RelativeLayout.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.rlPhoneContainer = Utils.findRequiredViewAsType(source, R.id.rl_phone_container, "field 'rlPhoneContainer'", RelativeLayout.class);
    target.etReferPhone = Utils.findRequiredViewAsType(source, R.id.et_referPhone, "field 'etReferPhone'", EditText.class);
    target.tvReferPhone = Utils.findRequiredViewAsType(source, R.id.tv_referPhone, "field 'tvReferPhone'", TextView.class);
    target.rlReferPhoneContainer = Utils.findRequiredViewAsType(source, R.id.rl_referPhone_container, "field 'rlReferPhoneContainer'", RelativeLayout.class);
    // Checked only as a TextView, so any TextView subclass, EditText included, passes the class
    // check at this id.
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.ivNext = Utils.findRequiredViewAsType(source, R.id.iv_next, "field 'ivNext'", ImageView.class);
    // The whole address row is the click target rather than the text inside it; its clicks go to
    // onViewClicked like the buttons.
    view = Utils.findRequiredView(source, R.id.rl_address_container, "field 'rlAddressContainer' and method 'onViewClicked'");
    target.rlAddressContainer = Utils.castView(view, R.id.rl_address_container, "field 'rlAddressContainer'", RelativeLayout.class);
    rlAddressContainerViewHolder = view;
    // The debouncing listener discards taps that arrive before the main thread runs its posted
    // re-enable, so a quick double tap on the row reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_register, "field 'btnRegister' and method 'onViewClicked'");
    target.btnRegister = Utils.castView(view, R.id.btn_register, "field 'btnRegister'", Button.class);
    btnRegisterViewHolder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The spinner is bound as AppCompatSpinner; this binding sets no adapter or selection listener
    // on it.
    target.spinnerMtype = Utils.findRequiredViewAsType(source, R.id.spinner_mtype, "field 'spinnerMtype'", AppCompatSpinner.class);
    target.tvMType = Utils.findRequiredViewAsType(source, R.id.tv_mType, "field 'tvMType'", TextView.class);
    target.rlMTypeContainer = Utils.findRequiredViewAsType(source, R.id.rl_mType_container, "field 'rlMTypeContainer'", RelativeLayout.class);
    // The back icon is bound after the form fields, so a missing form id leaves it without a
    // listener.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'onViewClicked'");
    target.toolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'toolbarBack'", ImageView.class);
    toolbarBackViewHolder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvValidateCode = Utils.findRequiredViewAsType(source, R.id.tv_validateCode, "field 'tvValidateCode'", TextView.class);
    target.etValidateCode = Utils.findRequiredViewAsType(source, R.id.et_validateCode, "field 'etValidateCode'", EditText.class);
    target.rlValidateCodeContainer = Utils.findRequiredViewAsType(source, R.id.rl_validateCode_container, "field 'rlValidateCodeContainer'", RelativeLayout.class);
    // The send button is the last binding, so a failure at this lookup happens after the other
    // three listeners are attached.
    view = Utils.findRequiredView(source, R.id.btn_send, "field 'btnSend' and method 'onViewClicked'");
    target.btnSend = Utils.castView(view, R.id.btn_send, "field 'btnSend'", Button.class);
    btnSendViewHolder = view;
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
    RegisterActivity target = this.target;
    // Guards against a second unbind, which would otherwise fail on the null target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the form views be collected even if the activity object lives on.
    target.toolbarTitle = null;
    target.toolbarOther = null;
    target.llToolbarContainer = null;
    target.etUsername = null;
    target.tvUsername = null;
    target.rlUsernameContainer = null;
    target.etPwd = null;
    target.tvPwd = null;
    target.rlPwdContainer = null;
    target.etRepeatPwd = null;
    target.tvRepeatPwd = null;
    target.rlRepeatPwdContainer = null;
    target.etPhone = null;
    target.tvPhone = null;
    target.rlPhoneContainer = null;
    target.etReferPhone = null;
    target.tvReferPhone = null;
    target.rlReferPhoneContainer = null;
    target.etAddress = null;
    target.tvAddress = null;
    target.ivNext = null;
    target.rlAddressContainer = null;
    target.btnRegister = null;
    target.spinnerMtype = null;
    target.tvMType = null;
    target.rlMTypeContainer = null;
    target.toolbarBack = null;
    target.tvValidateCode = null;
    target.etValidateCode = null;
    target.rlValidateCodeContainer = null;
    target.btnSend = null;

    // Removing the listeners releases the anonymous classes that hold the activity; each holder is
    // nulled right after.
    rlAddressContainerViewHolder.setOnClickListener(null);
    rlAddressContainerViewHolder = null;
    btnRegisterViewHolder.setOnClickListener(null);
    btnRegisterViewHolder = null;
    toolbarBackViewHolder.setOnClickListener(null);
    toolbarBackViewHolder = null;
    btnSendViewHolder.setOnClickListener(null);
    btnSendViewHolder = null;
  }
}
