/*
 * Binds ShopsettingActivity's toolbar, shop-profile and settings-row views to its fields and
 * funnels clicks on five views into its onViewClicked. Three clickable views get both a field and
 * a listener, while the account-safety and head-setting rows only get a listener and are reachable
 * only through this binding's holders. unbind may run once; it clears the ten activity fields,
 * then detaches all five listeners.
 */
package com.dranotro.zczx.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dranotro.zczx.R;

public class ShopsettingActivity_ViewBinding implements Unbinder {
  private ShopsettingActivity target;

  /**
   * Holders for the three clickable views that also have activity fields; unbind uses them because
   * those fields are nulled first.
   */
  private View toolbar_backViewHolder;

  private View toolbar_otherViewHolder;

  private View rl_memberInfo_containerViewHolder;

  /**
   * These two holders are the only references to the account-safety and head-setting rows, which
   * have no activity field.
   */
  private View rlAccountSafeViewHolder;

  private View rlHeadSettingViewHolder;

  @UiThread
  public ShopsettingActivity_ViewBinding(ShopsettingActivity target) {
    // Binding against the decor view needs the content view already set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopsettingActivity_ViewBinding(final ShopsettingActivity target, View source) {
    this.target = target;

    View view;
    // The description string becomes the error text naming the field and method when the view is
    // missing.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbar_back' and method 'onViewClicked'");
    target.toolbar_back = Utils.castView(view, R.id.toolbar_back, "field 'toolbar_back'", ImageView.class);
    toolbar_backViewHolder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_other, "field 'toolbar_other' and method 'onViewClicked'");
    target.toolbar_other = Utils.castView(view, R.id.toolbar_other, "field 'toolbar_other'", TextView.class);
    toolbar_otherViewHolder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_memberInfo_container, "field 'rl_memberInfo_container' and method 'onViewClicked'");
    target.rl_memberInfo_container = Utils.castView(view, R.id.rl_memberInfo_container, "field 'rl_memberInfo_container'", RelativeLayout.class);
    rl_memberInfo_containerViewHolder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Bound as TextView, so any TextView subclass with this id, including an EditText, passes the
    // cast.
    target.et_member_info = Utils.findRequiredViewAsType(source, R.id.et_member_info, "field 'et_member_info'", TextView.class);
    target.et_nickname = Utils.findRequiredViewAsType(source, R.id.et_nickname, "field 'et_nickname'", EditText.class);
    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", ImageView.class);
    target.shop_phone = Utils.findRequiredViewAsType(source, R.id.shop_phone, "field 'shop_phone'", EditText.class);
    target.map_address = Utils.findRequiredViewAsType(source, R.id.map_address, "field 'map_address'", TextView.class);
    target.regis_address = Utils.findRequiredViewAsType(source, R.id.regis_address, "field 'regis_address'", TextView.class);
    // No field is set here: the view is found only to attach the listener, and the error text
    // names just the method.
    view = Utils.findRequiredView(source, R.id.rl_account_safe, "method 'onViewClicked'");
    rlAccountSafeViewHolder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_head_setting, "method 'onViewClicked'");
    rlHeadSettingViewHolder = view;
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
    ShopsettingActivity target = this.target;
    // A null target means unbind already ran; throwing stops a second pass from hitting the nulled
    // holders.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar_back = null;
    target.toolbar_title = null;
    target.toolbar_other = null;
    target.rl_memberInfo_container = null;
    target.et_member_info = null;
    target.et_nickname = null;
    target.iv_head = null;
    target.shop_phone = null;
    target.map_address = null;
    target.regis_address = null;

    // Each listener is removed before its holder is nulled, covering both the field-backed and the
    // listener-only views.
    toolbar_backViewHolder.setOnClickListener(null);
    toolbar_backViewHolder = null;
    toolbar_otherViewHolder.setOnClickListener(null);
    toolbar_otherViewHolder = null;
    rl_memberInfo_containerViewHolder.setOnClickListener(null);
    rl_memberInfo_containerViewHolder = null;
    rlAccountSafeViewHolder.setOnClickListener(null);
    rlAccountSafeViewHolder = null;
    rlHeadSettingViewHolder.setOnClickListener(null);
    rlHeadSettingViewHolder = null;
  }
}
