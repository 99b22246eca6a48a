/*
 * Wires AccountSafeActivity to its layout. The constructor looks up each view by id in the source
 * view, casts it to the declared field type and stores it on the target. The four clickable views
 * get debouncing listeners that forward to target.onViewClicked. unbind reverses all of this and
 * may be called only once.
 */
package com.dranotro.zczx.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dranotro.zczx.R;

public class AccountSafeActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value here marks the bindings as already cleared.
   */
  private AccountSafeActivity target;

  /**
   * These four references are kept only so unbind can detach the click listeners it installed.
   */
  private View toolbarBackView;
  private View rlBindPhoneContainerView;
  private View rlLoginPwdContainerView;
  private View rlSecurityQuestionContainerView;

  @UiThread
  public AccountSafeActivity_ViewBinding(AccountSafeActivity target) {
    // Uses the activity's decor view as the lookup root, so every bound id must exist somewhere in
    // the window's view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountSafeActivity_ViewBinding(final AccountSafeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent; the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'onViewClicked'");
    target.toolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'toolbarBack'", ImageView.class);
    toolbarBackView = view;
    // DebouncingOnClickListener drops a second click that arrives too soon after the first, which
    // prevents double navigation on quick taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are looked up and cast in a single call.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarOther = Utils.findRequiredViewAsType(source, R.id.toolbar_other, "field 'toolbarOther'", TextView.class);
    target.llToolbarContainer = Utils.findRequiredViewAsType(source, R.id.ll_toolbar_container, "field 'llToolbarContainer'", RelativeLayout.class);
    target.tvBindPhone = Utils.findRequiredViewAsType(source, R.id.tv_bind_phone, "field 'tvBindPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_bind_phone_container, "field 'rlBindPhoneContainer' and method 'onViewClicked'");
    target.rlBindPhoneContainer = Utils.castView(view, R.id.rl_bind_phone_container, "field 'rlBindPhoneContainer'", RelativeLayout.class);
    rlBindPhoneContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvLoginPwd = Utils.findRequiredViewAsType(source, R.id.tv_login_pwd, "field 'tvLoginPwd'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_login_pwd_container, "field 'rlLoginPwdContainer' and method 'onViewClicked'");
    target.rlLoginPwdContainer = Utils.castView(view, R.id.rl_login_pwd_container, "field 'rlLoginPwdContainer'", RelativeLayout.class);
    rlLoginPwdContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSecurityQuestion = Utils.findRequiredViewAsType(source, R.id.tv_security_question, "field 'tvSecurityQuestion'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_security_question_container, "field 'rlSecurityQuestionContainer' and method 'onViewClicked'");
    target.rlSecurityQuestionContainer = Utils.castView(view, R.id.rl_security_question_container, "field 'rlSecurityQuestionContainer'", RelativeLayout.class);
    rlSecurityQuestionContainerView = view;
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
    AccountSafeActivity target = this.target;
    // A second unbind is refused with an exception rather than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbarOther = null;
    target.llToolbarContainer = null;
    target.tvBindPhone = null;
    target.rlBindPhoneContainer = null;
    target.tvLoginPwd = null;
    target.rlLoginPwdContainer = null;
    target.tvSecurityQuestion = null;
    target.rlSecurityQuestionContainer = null;

    // Listeners are removed before the references are dropped so the views stop calling back into
    // the activity.
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
    rlBindPhoneContainerView.setOnClickListener(null);
    rlBindPhoneContainerView = null;
    rlLoginPwdContainerView.setOnClickListener(null);
    rlLoginPwdContainerView = null;
    rlSecurityQuestionContainerView.setOnClickListener(null);
    rlSecurityQuestionContainerView = null;
  }
}
