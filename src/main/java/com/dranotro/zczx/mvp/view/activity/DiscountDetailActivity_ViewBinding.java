/*
 * Attaches the views of a DiscountDetailActivity window to the activity's fields and routes
 * toolbar_back clicks to target.onViewClicked, then undoes this in unbind. The constructor looks
 * up each view by id under source and checks its type; only the back button gets a listener, so
 * only it is kept here. unbind may run only once after binding and leaves every bound field null.
 */
package com.dranotro.zczx.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dranotro.zczx.R;
import com.dranotro.zczx.picture.photo.view.CircleImageview;

public class DiscountDetailActivity_ViewBinding implements Unbinder {
  private DiscountDetailActivity target;

  /**
   * Kept only so unbind can remove its click listener.
   */
  private View toolbarBackView;

  @UiThread
  public DiscountDetailActivity_ViewBinding(DiscountDetailActivity target) {
    // The decor view is the lookup root, so this must run after setContentView has put
    // activity_discount_detail in place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DiscountDetailActivity_ViewBinding(final DiscountDetailActivity target, View source) {
    this.target = target;

    View view;
    // Fails with an exception that names the field and method when the layout has no toolbar_back.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'onViewClicked'");
    target.toolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'toolbarBack'", ImageView.class);
    toolbarBackView = view;
    // The debouncing listener drops a click that arrives before the main thread re-enables clicks
    // after the previous one, so a double tap calls finish only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    // toolbarOther is only bound on this screen and gets no click listener.
    target.toolbarOther = Utils.findRequiredViewAsType(source, R.id.toolbar_other, "field 'toolbarOther'", TextView.class);
    target.addBank = Utils.findRequiredViewAsType(source, R.id.add_bank, "field 'addBank'", ImageView.class);
    target.llToolbarContainer = Utils.findRequiredViewAsType(source, R.id.ll_toolbar_container, "field 'llToolbarContainer'", RelativeLayout.class);
    target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
    // The found view must be a CircleImageview, or the type check throws during binding.
    target.ivDiscountIcon = Utils.findRequiredViewAsType(source, R.id.iv_discount_icon, "field 'ivDiscountIcon'", CircleImageview.class);
    target.rlHeadSetting = Utils.findRequiredViewAsType(source, R.id.rl_head_setting, "field 'rlHeadSetting'", LinearLayout.class);
    target.tvDiscountName = Utils.findRequiredViewAsType(source, R.id.tv_discount_name, "field 'tvDiscountName'", TextView.class);
    target.etDiscountName = Utils.findRequiredViewAsType(source, R.id.et_discount_name, "field 'etDiscountName'", EditText.class);
    target.rlNicknameSetting = Utils.findRequiredViewAsType(source, R.id.rl_nickname_setting, "field 'rlNicknameSetting'", LinearLayout.class);
    target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'tvDiscount'", TextView.class);
    target.etDiscount = Utils.findRequiredViewAsType(source, R.id.et_discount, "field 'etDiscount'", EditText.class);
    target.tvPlatformDiscount = Utils.findRequiredViewAsType(source, R.id.tv_platform_discount, "field 'tvPlatformDiscount'", TextView.class);
    target.etPlatformDiscount = Utils.findRequiredViewAsType(source, R.id.et_platform_discount, "field 'etPlatformDiscount'", EditText.class);
    target.tvConsumeDiscount = Utils.findRequiredViewAsType(source, R.id.tv_consume_discount, "field 'tvConsumeDiscount'", TextView.class);
    target.etConsumeDiscount = Utils.findRequiredViewAsType(source, R.id.et_consume_discount, "field 'etConsumeDiscount'", EditText.class);
    target.tvApplyInstructions = Utils.findRequiredViewAsType(source, R.id.tv_apply_instructions, "field 'tvApplyInstructions'", TextView.class);
    target.etApplyInstructions = Utils.findRequiredViewAsType(source, R.id.et_apply_instructions, "field 'etApplyInstructions'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiscountDetailActivity target = this.target;
    // A second unbind throws, because toolbarBackView would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbarOther = null;
    target.addBank = null;
    target.llToolbarContainer = null;
    target.tvHead = null;
    target.ivDiscountIcon = null;
    target.rlHeadSetting = null;
    target.tvDiscountName = null;
    target.etDiscountName = null;
    target.rlNicknameSetting = null;
    target.tvDiscount = null;
    target.etDiscount = null;
    target.tvPlatformDiscount = null;
    target.etPlatformDiscount = null;
    target.tvConsumeDiscount = null;
    target.etConsumeDiscount = null;
    target.tvApplyInstructions = null;
    target.etApplyInstructions = null;

    // The listener holds the activity, so removing it stops the button from keeping the activity
    // reachable.
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
  }
}
