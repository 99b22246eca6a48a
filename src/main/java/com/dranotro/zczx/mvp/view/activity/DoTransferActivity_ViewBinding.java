/*
 * Connects DoTransferActivity's fields to the views in its layout and routes two buttons to
 * onViewClicked. The one-argument constructor binds against the window's decor view. The
 * two-argument one looks up each id as a required view of the given type and gives toolbar_back
 * and btn_transfer a debouncing click listener. unbind clears the fields and both listeners and
 * may be called only once.
 */
package com.dranotro.zczx.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dranotro.zczx.R;

public class DoTransferActivity_ViewBinding implements Unbinder {
  private DoTransferActivity target;

  /**
   * The two clickable views are kept so unbind can remove their listeners.
   */
  private View toolbarBackView;

  private View btnTransferView;

  @UiThread
  public DoTransferActivity_ViewBinding(DoTransferActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DoTransferActivity_ViewBinding(final DoTransferActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and the text names both the field and the
    // method that need it.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'onViewClicked'");
    target.toolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'toolbarBack'", ImageView.class);
    toolbarBackView = view;
    // DebouncingOnClickListener forwards a click through doClick and ignores rapid repeats, so a
    // double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarOther = Utils.findRequiredViewAsType(source, R.id.toolbar_other, "field 'toolbarOther'", TextView.class);
    target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", TextView.class);
    target.tvAdverseAccount = Utils.findRequiredViewAsType(source, R.id.tv_adverse_account, "field 'tvAdverseAccount'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvOtherPhone = Utils.findRequiredViewAsType(source, R.id.tv_other_phone, "field 'tvOtherPhone'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvIdNumber = Utils.findRequiredViewAsType(source, R.id.tv_id_number, "field 'tvIdNumber'", TextView.class);
    target.tvTransferMoney = Utils.findRequiredViewAsType(source, R.id.tv_transfer_money, "field 'tvTransferMoney'", TextView.class);
    target.tvNumberMoney = Utils.findRequiredViewAsType(source, R.id.tv_number_money, "field 'tvNumberMoney'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_transfer, "field 'btnTransfer' and method 'onViewClicked'");
    target.btnTransfer = Utils.castView(view, R.id.btn_transfer, "field 'btnTransfer'", Button.class);
    btnTransferView = view;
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
    DoTransferActivity target = this.target;
    // A second unbind finds target already null and throws, because the first call has already
    // released everything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbarOther = null;
    target.tvAccount = null;
    target.tvAdverseAccount = null;
    target.tvPhone = null;
    target.tvOtherPhone = null;
    target.tvNumber = null;
    target.tvIdNumber = null;
    target.tvTransferMoney = null;
    target.tvNumberMoney = null;
    target.btnTransfer = null;

    // Listeners are removed before the references are dropped, so the views no longer call into
    // the activity.
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
    btnTransferView.setOnClickListener(null);
    btnTransferView = null;
  }
}
