/*
 * Binds ForgetLoginPwdTwoFragment's phone label, code input and label, containers and two buttons
 * from source. Taps on both btn_send and btn_next go to the same onViewClicked. Lookups run in the
 * order written, so a missing or wrongly typed view throws at that point and leaves the earlier
 * fields already set. unbind nulls every field, clears both listeners, and may run only once.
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

public class ForgetLoginPwdTwoFragment_ViewBinding implements Unbinder {
  private ForgetLoginPwdTwoFragment target;

  /**
   * Keeps btn_send's view so unbind can detach its listener.
   */
  private View btnSendViewHolder;

  private View btnNextViewHolder;

  @UiThread
  public ForgetLoginPwdTwoFragment_ViewBinding(final ForgetLoginPwdTwoFragment target, View source) {
    this.target = target;

    View view;
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.etValidateCode = Utils.findRequiredViewAsType(source, R.id.et_validateCode, "field 'etValidateCode'", EditText.class);
    target.tvValidateCode = Utils.findRequiredViewAsType(source, R.id.tv_validateCode, "field 'tvValidateCode'", TextView.class);
    // Uses findRequiredView and then castView, instead of findRequiredViewAsType, because the
    // untyped View is also needed for the holder and the listener.
    view = Utils.findRequiredView(source, R.id.btn_send, "field 'btnSend' and method 'onViewClicked'");
    target.btnSend = Utils.castView(view, R.id.btn_send, "field 'btnSend'", Button.class);
    btnSendViewHolder = view;
    // This forwards to the same onViewClicked as btn_next, so the clicked argument is the only way
    // to tell the two buttons apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rlValidateCodeContainer = Utils.findRequiredViewAsType(source, R.id.rl_validateCode_container, "field 'rlValidateCodeContainer'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    btnNextViewHolder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.llAuditContent = Utils.findRequiredViewAsType(source, R.id.ll_audit_content, "field 'llAuditContent'", LinearLayout.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.rlContainer = Utils.findRequiredViewAsType(source, R.id.rl_container, "field 'rlContainer'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgetLoginPwdTwoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before anything else, so the guard above rejects any later call even if a
    // following line throws.
    this.target = null;

    target.tvPhone = null;
    target.etValidateCode = null;
    target.tvValidateCode = null;
    target.btnSend = null;
    target.rlValidateCodeContainer = null;
    target.btnNext = null;
    target.llAuditContent = null;
    target.tvContent = null;
    target.rlContainer = null;

    // Removing the listeners drops the anonymous classes' references to target, which each one
    // captured as a final parameter.
    btnSendViewHolder.setOnClickListener(null);
    btnSendViewHolder = null;
    btnNextViewHolder.setOnClickListener(null);
    btnNextViewHolder = null;
  }
}
