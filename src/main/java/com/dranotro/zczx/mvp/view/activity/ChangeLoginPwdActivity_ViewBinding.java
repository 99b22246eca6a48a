/*
 * Binds ChangeLoginPwdActivity's views and click handling. The constructor looks up each annotated
 * id under a root view, casts it to the field's type and stores it on the activity. It also routes
 * clicks on the back icon and the submit button to onViewClicked, which switches on the view id.
 * The two clickable views are kept in fields so that unbind can later detach their listeners and
 * clear every reference, after which the binding cannot be used again.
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

public class ChangeLoginPwdActivity_ViewBinding implements Unbinder {
  private ChangeLoginPwdActivity target;

  private View view7f09032b;

  private View view7f090062;

  @UiThread
  public ChangeLoginPwdActivity_ViewBinding(ChangeLoginPwdActivity target) {
    // Without an explicit root, the window's decor view is searched, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeLoginPwdActivity_ViewBinding(final ChangeLoginPwdActivity target, View source) {
    this.target = target;

    View view;
    // If the id is absent from the layout, lookup fails with an error naming this field and method
    // instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'onViewClicked'");
    target.toolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'toolbarBack'", ImageView.class);
    view7f09032b = view;
    // The debouncing listener ignores a repeat click that arrives before the previous one has
    // finished dispatching, so a quick double tap on submit does not reach onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views need no listener, so lookup and type check happen in one call.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarOther = Utils.findRequiredViewAsType(source, R.id.toolbar_other, "field 'toolbarOther'", TextView.class);
    target.llToolbarContainer = Utils.findRequiredViewAsType(source, R.id.ll_toolbar_container, "field 'llToolbarContainer'", RelativeLayout.class);
    target.tvOldPwd = Utils.findRequiredViewAsType(source, R.id.tv_old_pwd, "field 'tvOldPwd'", TextView.class);
    target.etOldPwd = Utils.findRequiredViewAsType(source, R.id.et_old_pwd, "field 'etOldPwd'", EditText.class);
    target.rlOldPwd = Utils.findRequiredViewAsType(source, R.id.rl_old_pwd, "field 'rlOldPwd'", RelativeLayout.class);
    target.tvNewPwd = Utils.findRequiredViewAsType(source, R.id.tv_new_pwd, "field 'tvNewPwd'", TextView.class);
    target.etNewPwd = Utils.findRequiredViewAsType(source, R.id.et_new_pwd, "field 'etNewPwd'", EditText.class);
    target.rlNewPwd = Utils.findRequiredViewAsType(source, R.id.rl_new_pwd, "field 'rlNewPwd'", RelativeLayout.class);
    target.tvRepetNewPwd = Utils.findRequiredViewAsType(source, R.id.tv_repet_new_pwd, "field 'tvRepetNewPwd'", TextView.class);
    target.etRepetNewPwd = Utils.findRequiredViewAsType(source, R.id.et_repet_new_pwd, "field 'etRepetNewPwd'", EditText.class);
    target.rlRepetNewPwd = Utils.findRequiredViewAsType(source, R.id.rl_repet_new_pwd, "field 'rlRepetNewPwd'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_change_Login_Pwd, "field 'btnChangeLoginPwd' and method 'onViewClicked'");
    target.btnChangeLoginPwd = Utils.castView(view, R.id.btn_change_Login_Pwd, "field 'btnChangeLoginPwd'", Button.class);
    view7f090062 = view;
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
    ChangeLoginPwdActivity target = this.target;
    // A second unbind is rejected; target is cleared first, so the instance counts as spent even
    // if a later step throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbarOther = null;
    target.llToolbarContainer = null;
    target.tvOldPwd = null;
    target.etOldPwd = null;
    target.rlOldPwd = null;
    target.tvNewPwd = null;
    target.etNewPwd = null;
    target.rlNewPwd = null;
    target.tvRepetNewPwd = null;
    target.etRepetNewPwd = null;
    target.rlRepetNewPwd = null;
    target.btnChangeLoginPwd = null;

    // Removing the listeners drops the anonymous classes' hold on the activity.
    view7f09032b.setOnClickListener(null);
    view7f09032b = null;
    view7f090062.setOnClickListener(null);
    view7f090062 = null;
  }
}
