/*
 * ButterKnife view binding for the third password fragment. The constructor finds every annotated
 * view in the inflated layout, stores it in the fragment's fields and wires the next button to
 * onViewClicked. unbind undoes this by nulling each field and detaching the click listener, and it
 * may run only once per binding.
 */
package com.dranotro.zczx.mvp.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dranotro.zczx.R;

public class ForgetLoginPwdThreeFragment_ViewBinding implements Unbinder {
  /**
   * Held only until unbind, which sets it to null so that a second unbind can be detected.
   */
  private ForgetLoginPwdThreeFragment target;

  private View btnNextView;

  @UiThread
  public ForgetLoginPwdThreeFragment_ViewBinding(ForgetLoginPwdThreeFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not of the given class;
    // the quoted text names the field in that error.
    target.tvNewPwd = Utils.findRequiredViewAsType(source, R.id.tv_new_pwd, "field 'tvNewPwd'", TextView.class);
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
    target.rlPayNewPwd = Utils.findRequiredViewAsType(source, R.id.rl_pay_new_pwd, "field 'rlPayNewPwd'", RelativeLayout.class);
    target.etLoginNewPwd = Utils.findRequiredViewAsType(source, R.id.et_login_new_pwd, "field 'etLoginNewPwd'", EditText.class);
    target.rlLoginNewPwd = Utils.findRequiredViewAsType(source, R.id.rl_login_new_pwd, "field 'rlLoginNewPwd'", RelativeLayout.class);
    target.etRepetPayPwd = Utils.findRequiredViewAsType(source, R.id.et_repet_pay_pwd, "field 'etRepetPayPwd'", EditText.class);
    target.rlPayRepetPwd = Utils.findRequiredViewAsType(source, R.id.rl_pay_repet_pwd, "field 'rlPayRepetPwd'", RelativeLayout.class);
    target.etRepetLoginPwd = Utils.findRequiredViewAsType(source, R.id.et_repet_login_pwd, "field 'etRepetLoginPwd'", EditText.class);
    target.rlRepeatContainer = Utils.findRequiredViewAsType(source, R.id.rl_repeat_container, "field 'rlRepeatContainer'", RelativeLayout.class);
    View view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    // Kept separately so unbind can remove the listener after the fragment's btnNext field has
    // been cleared.
    btnNextView = view;
    // DebouncingOnClickListener drops clicks that come too close together, so a quick double tap
    // on next does not submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llAuditContent = Utils.findRequiredViewAsType(source, R.id.ll_audit_content, "field 'llAuditContent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgetLoginPwdThreeFragment target = this.target;
    // A second call finds target null and throws here instead of writing to fields that are
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNewPwd = null;
    target.etPwd = null;
    target.rlPayNewPwd = null;
    target.etLoginNewPwd = null;
    target.rlLoginNewPwd = null;
    target.etRepetPayPwd = null;
    target.rlPayRepetPwd = null;
    target.etRepetLoginPwd = null;
    target.rlRepeatContainer = null;
    target.btnNext = null;
    target.llAuditContent = null;

    btnNextView.setOnClickListener(null);
    btnNextView = null;
  }
}
