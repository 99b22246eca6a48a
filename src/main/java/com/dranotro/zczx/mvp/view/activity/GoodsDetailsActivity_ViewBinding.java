/*
 * Binds GoodsDetailsActivity's fields to its product-detail layout: toolbar, Banner, name and
 * price texts, quantity controls, totals, cart badge and a flipboard BottomSheetLayout. Six of
 * these views send clicks to one onViewClicked(View) on the activity. Each lookup in the
 * constructor is independent and writes straight into an activity field. unbind() nulls every
 * field and then uses the six stored *ClickView references to remove the listeners. A missing or
 * wrongly typed view stops the constructor at that lookup with an IllegalStateException, leaving
 * the fields bound before it already set.
 */
package com.dranotro.zczx.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flipboard.bottomsheet.BottomSheetLayout;
import com.dranotro.zczx.R;
import com.youth.banner.Banner;

public class GoodsDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. It is null once unbind() has run.
   */
  private GoodsDetailsActivity target;

  private View toolbarBackClickView;

  private View btnAddShoppingCartClickView;

  private View ibReduceClickView;

  private View ibAddClickView;

  private View tvToPaymentClickView;

  private View rlCartClickView;

  @UiThread
  public GoodsDetailsActivity_ViewBinding(GoodsDetailsActivity target) {
    // Uses the window's decor view as the root, so this constructor only works after the
    // activity's content view is in place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsDetailsActivity_ViewBinding(final GoodsDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Clickable views are found once as plain View. The object is cast for the field and also
    // stored, so unbind() can detach its listener after the field is nulled.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'onViewClicked'");
    target.toolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'toolbarBack'", ImageView.class);
    toolbarBackClickView = view;
    // Every listener in this class calls the same onViewClicked, so dispatch depends on v.getId().
    // The debouncing wrapper ignores a click that lands while another debounced click is still
    // being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    // toolbarOther and addBank are bound only as fields here; neither gets a listener, so taps on
    // them never reach onViewClicked.
    target.toolbarOther = Utils.findRequiredViewAsType(source, R.id.toolbar_other, "field 'toolbarOther'", TextView.class);
    target.addBank = Utils.findRequiredViewAsType(source, R.id.add_bank, "field 'addBank'", ImageView.class);
    target.llToolbarContainer = Utils.findRequiredViewAsType(source, R.id.ll_toolbar_container, "field 'llToolbarContainer'", RelativeLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'tvGoodsPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_add_shopping_cart, "field 'btnAddShoppingCart' and method 'onViewClicked'");
    target.btnAddShoppingCart = Utils.castView(view, R.id.btn_add_shopping_cart, "field 'btnAddShoppingCart'", Button.class);
    btnAddShoppingCartClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // ibReduce and ibAdd surround tvAddNum in llAddReduce, and both forward to onViewClicked. Any
    // change to the shown quantity has to happen in the activity's handler, because none happens
    // here.
    view = Utils.findRequiredView(source, R.id.ib_reduce, "field 'ibReduce' and method 'onViewClicked'");
    target.ibReduce = Utils.castView(view, R.id.ib_reduce, "field 'ibReduce'", ImageButton.class);
    ibReduceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvAddNum = Utils.findRequiredViewAsType(source, R.id.tv_add_num, "field 'tvAddNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ib_add, "field 'ibAdd' and method 'onViewClicked'");
    target.ibAdd = Utils.castView(view, R.id.ib_add, "field 'ibAdd'", ImageButton.class);
    ibAddClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llAddReduce = Utils.findRequiredViewAsType(source, R.id.ll_add_reduce, "field 'llAddReduce'", LinearLayout.class);
    target.tvGoodsDiscount = Utils.findRequiredViewAsType(source, R.id.tv_goods_discount, "field 'tvGoodsDiscount'", TextView.class);
    target.llDiscountOne = Utils.findRequiredViewAsType(source, R.id.ll_discount_one, "field 'llDiscountOne'", RelativeLayout.class);
    // view2 is fetched with findRequiredView and no cast, so any View subclass under that id
    // satisfies the binding.
    target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
    target.tvGoodsDescription = Utils.findRequiredViewAsType(source, R.id.tv_goods_description, "field 'tvGoodsDescription'", TextView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_to_payment, "field 'tvToPayment' and method 'onViewClicked'");
    target.tvToPayment = Utils.castView(view, R.id.tv_to_payment, "field 'tvToPayment'", TextView.class);
    tvToPaymentClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivCart = Utils.findRequiredViewAsType(source, R.id.iv_cart, "field 'ivCart'", ImageView.class);
    // rlCart is the clickable container, while ivCart and tvCartNum inside it are bound without
    // listeners, so taps on the icon or count reach onViewClicked only if the layout passes them
    // to rlCart.
    view = Utils.findRequiredView(source, R.id.rl_cart, "field 'rlCart' and method 'onViewClicked'");
    target.rlCart = Utils.castView(view, R.id.rl_cart, "field 'rlCart'", RelativeLayout.class);
    rlCartClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvCartNum = Utils.findRequiredViewAsType(source, R.id.tv_cart_num, "field 'tvCartNum'", TextView.class);
    target.ivDiscount = Utils.findRequiredViewAsType(source, R.id.iv_discount, "field 'ivDiscount'", ImageView.class);
    // bottomSheetLayout is the last lookup, so a missing sheet is reported only after every view
    // above has already been assigned.
    target.bottomSheetLayout = Utils.findRequiredViewAsType(source, R.id.bottomSheetLayout, "field 'bottomSheetLayout'", BottomSheetLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsDetailsActivity target = this.target;
    // Clearing target first means a second unbind() throws instead of repeating the nulling below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbarOther = null;
    target.addBank = null;
    target.llToolbarContainer = null;
    target.banner = null;
    target.tvGoodsName = null;
    target.tvGoodsPrice = null;
    target.btnAddShoppingCart = null;
    target.ibReduce = null;
    target.tvAddNum = null;
    target.ibAdd = null;
    target.llAddReduce = null;
    target.tvGoodsDiscount = null;
    target.llDiscountOne = null;
    target.view2 = null;
    target.tvGoodsDescription = null;
    target.tvTotalPrice = null;
    target.tvToPayment = null;
    target.ivCart = null;
    target.rlCart = null;
    target.tvCartNum = null;
    target.ivDiscount = null;
    target.bottomSheetLayout = null;

    // Listener removal comes last and relies on the stored references. Each anonymous listener
    // captured target, so detaching it stops the views from pointing back at the activity.
    toolbarBackClickView.setOnClickListener(null);
    toolbarBackClickView = null;
    btnAddShoppingCartClickView.setOnClickListener(null);
    btnAddShoppingCartClickView = null;
    ibReduceClickView.setOnClickListener(null);
    ibReduceClickView = null;
    ibAddClickView.setOnClickListener(null);
    ibAddClickView = null;
    tvToPaymentClickView.setOnClickListener(null);
    tvToPaymentClickView = null;
    rlCartClickView.setOnClickListener(null);
    rlCartClickView = null;
  }
}
