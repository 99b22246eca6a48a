/*
 * Assigns ForgetLoginPwdOneFragment's view fields from the views with matching ids under source,
 * and routes taps on btn_next to the fragment's onViewClicked through a debouncing listener.
 * unbind undoes all of this: it nulls the fragment's fields and detaches the listener, and it may
 * run only once.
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

public class ForgetLoginPwdOneFragment_ViewBinding implements Unbinder {
  private ForgetLoginPwdOneFragment target;

  private View btnNextViewHolder;

  @UiThread
  public ForgetLoginPwdOneFragment_ViewBinding(final ForgetLoginPwdOneFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from source or the view has a different
    // type, so layout mismatches show up at bind time.
    target.llAuditContent = Utils.findRequiredViewAsType(source, R.id.ll_audit_content, "field 'llAuditContent'", LinearLayout.class);
    target.rlContainer = Utils.findRequiredViewAsType(source, R.id.rl_container, "field 'rlContainer'", RelativeLayout.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    // The raw view is kept separately so unbind can remove its listener after the fragment's field
    // has been nulled.
    btnNextViewHolder = view;
    // The debouncing listener ignores taps that arrive before it re-enables itself on the main
    // thread, so a double tap calls onViewClicked only once.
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
    ForgetLoginPwdOneFragment target = this.target;
    // A null target marks a binding that has already been released, so a second unbind throws
    // instead of acting on cleared state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llAuditContent = null;
    target.rlContainer = null;
    target.tvPhone = null;
    target.etPhone = null;
    target.btnNext = null;

    btnNextViewHolder.setOnClickListener(null);
    btnNextViewHolder = null;
  }
}
