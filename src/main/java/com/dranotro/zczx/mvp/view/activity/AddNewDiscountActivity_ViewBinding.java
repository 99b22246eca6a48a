/*
 * Binds the AddNewDiscountActivity layout to the activity's view fields with ButterKnife and sends
 * four clickable views to the activity's single onViewClicked handler. The constructor finds every
 * view by id under a root view and casts it to the field's type. It keeps the clickable views in
 * view6, view11, view10 and view9. unbind works only once: it drops the target, sets every bound
 * field to null and removes the four listeners, and a second call throws.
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

public class AddNewDiscountActivity_ViewBinding implements Unbinder {
  private AddNewDiscountActivity target;

  /**
   * The clickable views are kept so unbind can remove their listeners. Each listener holds a
   * reference to target and would otherwise keep the activity reachable.
   */
  private View view6;

  private View view11;

  private View view10;

  private View view9;

  /**
   * The window's decor view serves as the root, so each id is searched for across the whole
   * activity window.
   */
  @UiThread
  public AddNewDiscountActivity_ViewBinding(AddNewDiscountActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddNewDiscountActivity_ViewBinding(final AddNewDiscountActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, and the error names both the field and the
    // click method. A layout without toolbar_back therefore cannot be bound at all.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'onViewClicked'");
    // castView fails in the same way, naming the field, when the view found is not an ImageView.
    target.toolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'toolbarBack'", ImageView.class);
    view6 = view;
    // DebouncingOnClickListener drops repeated clicks that arrive before the previous click has
    // been handled. All four views call the same onViewClicked with the clicked view, so that
    // handler has to tell them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are found and cast in one step. Each one must exist with the
    // declared type, or binding fails.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarOther = Utils.findRequiredViewAsType(source, R.id.toolbar_other, "field 'toolbarOther'", TextView.class);
    target.addBank = Utils.findRequiredViewAsType(source, R.id.add_bank, "field 'addBank'", ImageView.class);
    target.llToolbarContainer = Utils.findRequiredViewAsType(source, R.id.ll_toolbar_container, "field 'llToolbarContainer'", RelativeLayout.class);
    target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_discount_icon, "field 'ivDiscountIcon' and method 'onViewClicked'");
    // The icon must be a CircleImageview. Any other ImageView in this slot makes the cast fail.
    target.ivDiscountIcon = Utils.castView(view, R.id.iv_discount_icon, "field 'ivDiscountIcon'", CircleImageview.class);
    view11 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlHeadSetting = Utils.findRequiredViewAsType(source, R.id.rl_head_setting, "field 'rlHeadSetting'", LinearLayout.class);
    target.tvDiscountName = Utils.findRequiredViewAsType(source, R.id.tv_discount_name, "field 'tvDiscountName'", TextView.class);
    target.etDiscountName = Utils.findRequiredViewAsType(source, R.id.et_discount_name, "field 'etDiscountName'", EditText.class);
    target.rlNicknameSetting = Utils.findRequiredViewAsType(source, R.id.rl_nickname_setting, "field 'rlNicknameSetting'", LinearLayout.class);
    target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'tvDiscount'", TextView.class);
    target.etDiscount = Utils.findRequiredViewAsType(source, R.id.et_discount, "field 'etDiscount'", EditText.class);
    target.tvPlatformDiscount = Utils.findRequiredViewAsType(source, R.id.tv_platform_discount, "field 'tvPlatformDiscount'", TextView.class);
    target.etPlatformDiscount = Utils.findRequiredViewAsType(source, R.id.et_platform_discount, "field 'etPlatformDiscount'", EditText.class);
    target.tvPlatformHint = Utils.findRequiredViewAsType(source, R.id.tv_platform_hint, "field 'tvPlatformHint'", TextView.class);
    target.tvConsumeDiscount = Utils.findRequiredViewAsType(source, R.id.tv_consume_discount, "field 'tvConsumeDiscount'", TextView.class);
    target.etConsumeDiscount = Utils.findRequiredViewAsType(source, R.id.et_consume_discount, "field 'etConsumeDiscount'", EditText.class);
    target.tvConsumeHint = Utils.findRequiredViewAsType(source, R.id.tv_consume_hint, "field 'tvConsumeHint'", TextView.class);
    target.tvApplyInstructions = Utils.findRequiredViewAsType(source, R.id.tv_apply_instructions, "field 'tvApplyInstructions'", TextView.class);
    target.etApplyInstructions = Utils.findRequiredViewAsType(source, R.id.et_apply_instructions, "field 'etApplyInstructions'", EditText.class);
    // tv_save and tv_apply_issue follow the same pattern as the toolbar back button: find, cast,
    // keep for unbind, then attach a debounced click.
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    view10 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_apply_issue, "field 'tvApplyIssue' and method 'onViewClicked'");
    target.tvApplyIssue = Utils.castView(view, R.id.tv_apply_issue, "field 'tvApplyIssue'", TextView.class);
    view9 = view;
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
    // target is set to null before anything else, so a second unbind finds null and throws instead
    // of clearing fields again.
    AddNewDiscountActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind, every bound view field on the activity is null. Code that uses these fields
    // later will hit a NullPointerException.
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
    target.tvPlatformHint = null;
    target.tvConsumeDiscount = null;
    target.etConsumeDiscount = null;
    target.tvConsumeHint = null;
    target.tvApplyInstructions = null;
    target.etApplyInstructions = null;
    target.tvSave = null;
    target.tvApplyIssue = null;

    // Until this point each view still holds its listener, and through it the activity. Setting
    // the listener to null cuts that link.
    view6.setOnClickListener(null);
    view6 = null;
    view11.setOnClickListener(null);
    view11 = null;
    view10.setOnClickListener(null);
    view10 = null;
    view9.setOnClickListener(null);
    view9 = null;
  }
}
