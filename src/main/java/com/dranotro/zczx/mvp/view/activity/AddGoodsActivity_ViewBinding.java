/*
 * Connects the views in AddGoodsActivity's layout to the activity's fields and routes clicks on
 * five of them to its onViewClicked. The constructor finds each required view under a root view,
 * casts it to the field's type and assigns it. The five clickable views are also kept in this
 * object's own fields so that unbind can remove their listeners. unbind clears every assigned
 * field and every listener, and it may run only once, because it nulls the target reference that
 * it checks first.
 */
package com.dranotro.zczx.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dranotro.zczx.R;

public class AddGoodsActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in. unbind sets it to null, which is how a second unbind call
   * is detected.
   */
  private AddGoodsActivity target;

  /**
   * These clickable views are kept only so that unbind can detach their listeners. Each one is
   * non-null from the end of construction until unbind runs.
   */
  private View view7f09032b;

  private View view7f09017a;

  private View view7f090059;

  private View view7f0901cc;

  private View view7f09005a;

  @UiThread
  public AddGoodsActivity_ViewBinding(AddGoodsActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's content tree
    // can be found. The content view must already be set on the window when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddGoodsActivity_ViewBinding(final AddGoodsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails instead of returning null when the id is absent, and puts the
    // description text in its error. If the layout lacks any of these views, binding stops at that
    // point and the fields after it stay unset.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'onViewClicked'");
    target.toolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'toolbarBack'", ImageView.class);
    view7f09032b = view;
    // DebouncingOnClickListener passes each click to doClick and drops rapid repeat clicks. All
    // five clickable views share the one onViewClicked handler, so that handler must tell them
    // apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and cast in a single call and are not kept here.
    // unbind needs nothing from them beyond clearing the activity field.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarOther = Utils.findRequiredViewAsType(source, R.id.toolbar_other, "field 'toolbarOther'", TextView.class);
    target.addBank = Utils.findRequiredViewAsType(source, R.id.add_bank, "field 'addBank'", ImageView.class);
    target.llToolbarContainer = Utils.findRequiredViewAsType(source, R.id.ll_toolbar_container, "field 'llToolbarContainer'", RelativeLayout.class);
    target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_goods_icon, "field 'ivGoodsIcon' and method 'onViewClicked'");
    target.ivGoodsIcon = Utils.castView(view, R.id.iv_goods_icon, "field 'ivGoodsIcon'", ImageView.class);
    view7f09017a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlHeadSetting = Utils.findRequiredViewAsType(source, R.id.rl_head_setting, "field 'rlHeadSetting'", LinearLayout.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.etGoodstName = Utils.findRequiredViewAsType(source, R.id.et_goods_name, "field 'etGoodstName'", EditText.class);
    target.rlNicknameSetting = Utils.findRequiredViewAsType(source, R.id.rl_nickname_setting, "field 'rlNicknameSetting'", LinearLayout.class);
    target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'tvDiscount'", TextView.class);
    target.etGoodsDescribe = Utils.findRequiredViewAsType(source, R.id.et_goods_describe, "field 'etGoodsDescribe'", EditText.class);
    target.etGoodsPrice = Utils.findRequiredViewAsType(source, R.id.et_goods_price, "field 'etGoodsPrice'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_add_goods, "field 'btnAddGoods' and method 'onViewClicked'");
    target.btnAddGoods = Utils.castView(view, R.id.btn_add_goods, "field 'btnAddGoods'", Button.class);
    view7f090059 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'tvGoodsPrice'", TextView.class);
    target.tvGoodsDiscount = Utils.findRequiredViewAsType(source, R.id.tv_goods_discount, "field 'tvGoodsDiscount'", TextView.class);
    target.tvDiscountName = Utils.findRequiredViewAsType(source, R.id.tv_discount_name, "field 'tvDiscountName'", TextView.class);
    target.tvConsumeDiscount = Utils.findRequiredViewAsType(source, R.id.tv_consume_discount, "field 'tvConsumeDiscount'", TextView.class);
    target.tvPlatformDiscount = Utils.findRequiredViewAsType(source, R.id.tv_platform_discount, "field 'tvPlatformDiscount'", TextView.class);
    target.etGoodsDiscount = Utils.findRequiredViewAsType(source, R.id.et_goods_discount, "field 'etGoodsDiscount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_goods_discount, "field 'llGoodsDiscount' and method 'onViewClicked'");
    target.llGoodsDiscount = Utils.castView(view, R.id.ll_goods_discount, "field 'llGoodsDiscount'", LinearLayout.class);
    view7f0901cc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llDiscount = Utils.findRequiredViewAsType(source, R.id.ll_discount, "field 'llDiscount'", LinearLayout.class);
    target.tvGoodsCategory = Utils.findRequiredViewAsType(source, R.id.tv_goods_category, "field 'tvGoodsCategory'", TextView.class);
    target.spinnerCategory = Utils.findRequiredViewAsType(source, R.id.spinner_category, "field 'spinnerCategory'", Spinner.class);
    view = Utils.findRequiredView(source, R.id.btn_add_goods_category, "field 'btnAddGoodsCategory' and method 'onViewClicked'");
    target.btnAddGoodsCategory = Utils.castView(view, R.id.btn_add_goods_category, "field 'btnAddGoodsCategory'", Button.class);
    view7f09005a = view;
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
    AddGoodsActivity target = this.target;
    // The first call nulls target, so a second call throws here instead of touching the views
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the activity no longer holds references into the view tree. Any
    // code in the activity that reads these fields after unbind gets null.
    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbarOther = null;
    target.addBank = null;
    target.llToolbarContainer = null;
    target.tvHead = null;
    target.ivGoodsIcon = null;
    target.rlHeadSetting = null;
    target.tvGoodsName = null;
    target.etGoodstName = null;
    target.rlNicknameSetting = null;
    target.tvDiscount = null;
    target.etGoodsDescribe = null;
    target.etGoodsPrice = null;
    target.btnAddGoods = null;
    target.tvGoodsPrice = null;
    target.tvGoodsDiscount = null;
    target.tvDiscountName = null;
    target.tvConsumeDiscount = null;
    target.tvPlatformDiscount = null;
    target.etGoodsDiscount = null;
    target.llGoodsDiscount = null;
    target.llDiscount = null;
    target.tvGoodsCategory = null;
    target.spinnerCategory = null;
    target.btnAddGoodsCategory = null;

    // Listeners are removed from the kept views themselves. Each anonymous listener captures the
    // activity as target, so leaving it attached would keep the activity reachable from that view.
    view7f09032b.setOnClickListener(null);
    view7f09032b = null;
    view7f09017a.setOnClickListener(null);
    view7f09017a = null;
    view7f090059.setOnClickListener(null);
    view7f090059 = null;
    view7f0901cc.setOnClickListener(null);
    view7f0901cc = null;
    view7f09005a.setOnClickListener(null);
    view7f09005a = null;
  }
}
