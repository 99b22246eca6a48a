/*
 * Connects CreateOrderActivty's annotated view fields to views found under a source view, and
 * routes clicks on toolbar_back, fl_address and tv_go_pay to onViewClicked through debouncing
 * listeners. The constructor must run after the layout is in place, because every lookup is
 * required. unbind undoes all of it and may run only once.
 */
package com.dranotro.zczx.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dranotro.zczx.R;

public class CreateOrderActivty_ViewBinding implements Unbinder {
  private CreateOrderActivty target;

  /**
   * The three clickable views are held here so that unbind can remove their listeners; the field
   * names are used as they stand.
   */
  private View view7f09032b;

  private View view7f090112;

  private View view7f0903a5;

  @UiThread
  public CreateOrderActivty_ViewBinding(CreateOrderActivty target) {
    // Uses the window's decor view as the search root, so the content view must already be set;
    // CreateOrderActivty binds right after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateOrderActivty_ViewBinding(final CreateOrderActivty target, View source) {
    this.target = target;

    View view;
    // A required lookup: a missing view fails immediately, with the quoted field and method names
    // in the error.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'onViewClicked'");
    target.toolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'toolbarBack'", ImageView.class);
    view7f09032b = view;
    // DebouncingOnClickListener drops rapid repeat clicks before delegating, which keeps a double
    // tap on tv_go_pay from opening two password dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarOther = Utils.findRequiredViewAsType(source, R.id.toolbar_other, "field 'toolbarOther'", TextView.class);
    target.addBank = Utils.findRequiredViewAsType(source, R.id.add_bank, "field 'addBank'", ImageView.class);
    target.llToolbarContainer = Utils.findRequiredViewAsType(source, R.id.ll_toolbar_container, "field 'llToolbarContainer'", RelativeLayout.class);
    target.ivAddress = Utils.findRequiredViewAsType(source, R.id.iv_address, "field 'ivAddress'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.rlAddress = Utils.findRequiredViewAsType(source, R.id.rl_address, "field 'rlAddress'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.fl_address, "field 'flAddress' and method 'onViewClicked'");
    target.flAddress = Utils.castView(view, R.id.fl_address, "field 'flAddress'", FrameLayout.class);
    view7f090112 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivGoodsImg = Utils.findRequiredViewAsType(source, R.id.iv_goods_img, "field 'ivGoodsImg'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvPoint = Utils.findRequiredViewAsType(source, R.id.tv_point, "field 'tvPoint'", TextView.class);
    target.tvSpecification = Utils.findRequiredViewAsType(source, R.id.tv_specs, "field 'tvSpecification'", TextView.class);
    target.rlGoods = Utils.findRequiredViewAsType(source, R.id.rl_goods, "field 'rlGoods'", LinearLayout.class);
    target.tvPayPoint = Utils.findRequiredViewAsType(source, R.id.tv_pay_point, "field 'tvPayPoint'", TextView.class);
    target.tvPostage = Utils.findRequiredViewAsType(source, R.id.tv_postage, "field 'tvPostage'", TextView.class);
    target.tvPayMoney = Utils.findRequiredViewAsType(source, R.id.tv_pay_money, "field 'tvPayMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_go_pay, "field 'tvGoPay' and method 'onViewClicked'");
    target.tvGoPay = Utils.castView(view, R.id.tv_go_pay, "field 'tvGoPay'", TextView.class);
    view7f0903a5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llSelectAddress = Utils.findRequiredViewAsType(source, R.id.ll_select_address, "field 'llSelectAddress'", LinearLayout.class);
    target.llDoSelect = Utils.findRequiredViewAsType(source, R.id.ll_do_select, "field 'llDoSelect'", LinearLayout.class);
    target.tvBuyCount = Utils.findRequiredViewAsType(source, R.id.tv_buy_count, "field 'tvBuyCount'", TextView.class);
    // The tv_remark id is bound as an EditText, which is why the activity can read user-typed
    // remark text from it.
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'etRemark'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateOrderActivty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbarOther = null;
    target.addBank = null;
    target.llToolbarContainer = null;
    target.ivAddress = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvAddress = null;
    target.rlAddress = null;
    target.flAddress = null;
    target.ivGoodsImg = null;
    target.tvTitle = null;
    target.tvPoint = null;
    target.tvSpecification = null;
    target.rlGoods = null;
    target.tvPayPoint = null;
    target.tvPostage = null;
    target.tvPayMoney = null;
    target.tvGoPay = null;
    target.llSelectAddress = null;
    target.llDoSelect = null;
    target.tvBuyCount = null;
    target.etRemark = null;

    // Listeners are removed as well as references dropped, so the views no longer call back into
    // the released activity.
    view7f09032b.setOnClickListener(null);
    view7f09032b = null;
    view7f090112.setOnClickListener(null);
    view7f090112 = null;
    view7f0903a5.setOnClickListener(null);
    view7f0903a5 = null;
  }
}
