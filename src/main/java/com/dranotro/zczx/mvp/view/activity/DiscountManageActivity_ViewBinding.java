/*
 * Connects DiscountManageActivity to its layout. The constructor looks up each view by id under a
 * root view and stores it in the activity's field. For four of them (back arrow, in-use tab,
 * temp-save tab, add button) it installs a listener that forwards the click to onViewClicked. The
 * clickable views are also kept in holder fields, so unbind can detach their listeners after
 * nulling the activity's fields. Each instance can be unbound once; a second unbind throws.
 */
package com.dranotro.zczx.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dranotro.zczx.R;

public class DiscountManageActivity_ViewBinding implements Unbinder {
  private DiscountManageActivity target;

  /**
   * These holder fields exist so unbind can still reach the clickable views after the activity's
   * fields are nulled.
   */
  private View toolbarBackViewHolder;

  private View tvInUseViewHolder;

  private View tvTempSaveViewHolder;

  private View btnAddDiscountViewHolder;

  @UiThread
  public DiscountManageActivity_ViewBinding(DiscountManageActivity target) {
    // Uses the window's decor view as the root, so setContentView must already have run or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DiscountManageActivity_ViewBinding(final DiscountManageActivity target, View source) {
    this.target = target;

    View view;
    // If the id is absent, findRequiredView throws an exception whose message carries this field
    // and method description, so a layout without toolbar_back cannot be bound.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'onViewClicked'");
    target.toolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'toolbarBack'", ImageView.class);
    toolbarBackViewHolder = view;
    // DebouncingOnClickListener drops a repeat click that lands before the main thread has handled
    // the previous one, so a double tap reaches onViewClicked once. Each listener passes the
    // clicked view so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarOther = Utils.findRequiredViewAsType(source, R.id.toolbar_other, "field 'toolbarOther'", TextView.class);
    target.addBank = Utils.findRequiredViewAsType(source, R.id.add_bank, "field 'addBank'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_in_use, "field 'tvInUse' and method 'onViewClicked'");
    target.tvInUse = Utils.castView(view, R.id.tv_in_use, "field 'tvInUse'", TextView.class);
    tvInUseViewHolder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_temp_save, "field 'tvTempSave' and method 'onViewClicked'");
    target.tvTempSave = Utils.castView(view, R.id.tv_temp_save, "field 'tvTempSave'", TextView.class);
    tvTempSaveViewHolder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.discountManageContainer = Utils.findRequiredViewAsType(source, R.id.discount_manage_container, "field 'discountManageContainer'", FrameLayout.class);
    target.llToolbarContainer = Utils.findRequiredViewAsType(source, R.id.ll_toolbar_container, "field 'llToolbarContainer'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_add_discount, "field 'btnAddDiscount' and method 'onViewClicked'");
    target.btnAddDiscount = Utils.castView(view, R.id.btn_add_discount, "field 'btnAddDiscount'", Button.class);
    btnAddDiscountViewHolder = view;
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
    DiscountManageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before anything else makes any later unbind hit the IllegalStateException
    // above.
    this.target = null;

    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbarOther = null;
    target.addBank = null;
    target.tvInUse = null;
    target.tvTempSave = null;
    target.discountManageContainer = null;
    target.llToolbarContainer = null;
    target.btnAddDiscount = null;

    // Listeners are removed through the holder fields, because the activity's fields are already
    // null by this point.
    toolbarBackViewHolder.setOnClickListener(null);
    toolbarBackViewHolder = null;
    tvInUseViewHolder.setOnClickListener(null);
    tvInUseViewHolder = null;
    tvTempSaveViewHolder.setOnClickListener(null);
    tvTempSaveViewHolder = null;
    btnAddDiscountViewHolder.setOnClickListener(null);
    btnAddDiscountViewHolder = null;
  }
}
