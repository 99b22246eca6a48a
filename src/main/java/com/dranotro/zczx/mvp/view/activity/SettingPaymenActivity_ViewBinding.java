/*
 * Binds SettingPaymenActivity's toolbar, profile and payment-setting views to the activity's
 * fields and sends clicks on the back icon and the three payment rows to its single onViewClicked.
 * The constructor resolves every view from the given root, failing fast if an id is missing or a
 * view has the wrong type. Clickable views are also stored in holder fields of this binding.
 * unbind is a one-time call that nulls the activity's fields and then removes the four click
 * listeners through those holders.
 */
package com.dranotro.zczx.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dranotro.zczx.R;
import com.dranotro.zczx.picture.photo.view.CircleImageview;

public class SettingPaymenActivity_ViewBinding implements Unbinder {
  private SettingPaymenActivity target;

  /**
   * Each holder pairs with one listener set in the constructor and is the only reference unbind
   * uses to detach it.
   */
  private View toolbarBackViewHolder;

  private View rlSettingPaymentViewHolder;

  private View rlForgetPaymentViewHolder;

  private View rlHandPaymentViewHolder;

  @UiThread
  public SettingPaymenActivity_ViewBinding(SettingPaymenActivity target) {
    // Searches the whole window's decor view, which requires setContentView to have run before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingPaymenActivity_ViewBinding(final SettingPaymenActivity target, View source) {
    this.target = target;

    View view;
    // Plain field bindings: findRequiredViewAsType finds the view and casts it in one step, with
    // no listener attached.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarOther = Utils.findRequiredViewAsType(source, R.id.toolbar_other, "field 'toolbarOther'", TextView.class);
    target.llToolbarContainer = Utils.findRequiredViewAsType(source, R.id.ll_toolbar_container, "field 'llToolbarContainer'", RelativeLayout.class);
    // Clickable views are found first, then cast separately, because the raw view is also needed
    // for the holder and the listener.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'onViewClicked'");
    target.toolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'toolbarBack'", ImageView.class);
    toolbarBackViewHolder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", CircleImageview.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    target.tvIdNumber = Utils.findRequiredViewAsType(source, R.id.tv_id_number, "field 'tvIdNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_setting_payment, "field 'rlSettingPayment' and method 'onViewClicked'");
    target.rlSettingPayment = Utils.castView(view, R.id.rl_setting_payment, "field 'rlSettingPayment'", RelativeLayout.class);
    rlSettingPaymentViewHolder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_forget_payment, "field 'rlForgetPayment' and method 'onViewClicked'");
    target.rlForgetPayment = Utils.castView(view, R.id.rl_forget_payment, "field 'rlForgetPayment'", RelativeLayout.class);
    rlForgetPaymentViewHolder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_hand_payment, "field 'rlHandPayment' and method 'onViewClicked'");
    // rlHandPayment is cast to LinearLayout, so the view with this id must be a LinearLayout in
    // the layout, or binding fails.
    target.rlHandPayment = Utils.castView(view, R.id.rl_hand_payment, "field 'rlHandPayment'", LinearLayout.class);
    rlHandPaymentViewHolder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvHandPwd = Utils.findRequiredViewAsType(source, R.id.tv_hand_pwd, "field 'tvHandPwd'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingPaymenActivity target = this.target;
    // Guards against a second call: after the first unbind the holders are null, so this check
    // throws before they are touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbarOther = null;
    target.llToolbarContainer = null;
    target.toolbarBack = null;
    target.head = null;
    target.tvNickname = null;
    target.tvIdNumber = null;
    target.rlSettingPayment = null;
    target.rlForgetPayment = null;
    target.rlHandPayment = null;
    target.tvHandPwd = null;

    // Detaching the listeners drops each anonymous listener's reference to the activity.
    toolbarBackViewHolder.setOnClickListener(null);
    toolbarBackViewHolder = null;
    rlSettingPaymentViewHolder.setOnClickListener(null);
    rlSettingPaymentViewHolder = null;
    rlForgetPaymentViewHolder.setOnClickListener(null);
    rlForgetPaymentViewHolder = null;
    rlHandPaymentViewHolder.setOnClickListener(null);
    rlHandPaymentViewHolder = null;
  }
}
