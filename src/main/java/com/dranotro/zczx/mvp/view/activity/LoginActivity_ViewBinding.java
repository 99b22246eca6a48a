/*
 * Binds the login screen's views into the LoginActivity fields and sends clicks on four of them to
 * the activity's onViewClicked method: the toolbar back icon, the login button, the
 * forget-password text and the register text. The constructor looks each id up under a root view,
 * checks its class and stores it in the target, and unbind later reverses all of it. The four
 * clickable views are also kept in this object's own fields, so unbind can clear their listeners
 * after the target's fields are nulled. Binding and unbinding run on the UI thread, and unbind may
 * run only once per binding.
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

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by the first unbind; a null value means the bindings are
   * already released.
   */
  private LoginActivity target;

  /**
   * Raw view kept only so unbind can detach its click listener; the other holder fields follow the
   * same rule.
   */
  private View toolbarBackViewHolder;

  private View btnLoginViewHolder;

  private View tvForgetPwdViewHolder;

  private View tvRegisterViewHolder;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the window's decor view as the search root, so setContentView must already have run,
    // otherwise the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException naming the field if the id is absent from
    // the layout or the view has a different class; a failure leaves the fields already assigned
    // in place.
    target.llToolbarContainer = Utils.findRequiredViewAsType(source, R.id.ll_toolbar_container, "field 'llToolbarContainer'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'onViewClicked'");
    target.toolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'toolbarBack'", ImageView.class);
    toolbarBackViewHolder = view;
    // The debouncing listener drops a repeated tap that arrives before the main thread re-enables
    // clicks, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Every clickable view calls the same handler with the clicked view, so the activity must
        // tell them apart by that view.
        target.onViewClicked(clicked);
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarOther = Utils.findRequiredViewAsType(source, R.id.toolbar_other, "field 'toolbarOther'", TextView.class);
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUsername'", TextView.class);
    target.etUsername = Utils.findRequiredViewAsType(source, R.id.et_username, "field 'etUsername'", EditText.class);
    target.tvPwd = Utils.findRequiredViewAsType(source, R.id.tv_pwd, "field 'tvPwd'", TextView.class);
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
    target.rlContainer = Utils.findRequiredViewAsType(source, R.id.rl_container, "field 'rlContainer'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onViewClicked'");
    target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", Button.class);
    btnLoginViewHolder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forget_pwd, "field 'tvForgetPwd' and method 'onViewClicked'");
    target.tvForgetPwd = Utils.castView(view, R.id.tv_forget_pwd, "field 'tvForgetPwd'", TextView.class);
    tvForgetPwdViewHolder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_register, "field 'tvRegister' and method 'onViewClicked'");
    target.tvRegister = Utils.castView(view, R.id.tv_register, "field 'tvRegister'", TextView.class);
    tvRegisterViewHolder = view;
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
    LoginActivity target = this.target;
    // A second call fails here rather than nulling the fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llToolbarContainer = null;
    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbarOther = null;
    target.tvUsername = null;
    target.etUsername = null;
    target.tvPwd = null;
    target.etPwd = null;
    target.rlContainer = null;
    target.btnLogin = null;
    target.tvForgetPwd = null;
    target.tvRegister = null;

    // Removing the listeners drops the anonymous classes that capture the activity, so views that
    // outlive it no longer reference it.
    toolbarBackViewHolder.setOnClickListener(null);
    toolbarBackViewHolder = null;
    btnLoginViewHolder.setOnClickListener(null);
    btnLoginViewHolder = null;
    tvForgetPwdViewHolder.setOnClickListener(null);
    tvForgetPwdViewHolder = null;
    tvRegisterViewHolder.setOnClickListener(null);
    tvRegisterViewHolder = null;
  }
}
