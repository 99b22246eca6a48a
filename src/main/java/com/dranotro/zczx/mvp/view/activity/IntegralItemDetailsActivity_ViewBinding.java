/*
 * Connects IntegralItemDetailsActivity's annotated fields to the views in its layout and routes
 * clicks on the back icon and the status button to onViewClicked. The constructor looks up each id
 * under a root view, casts the view to the field's type and assigns it. unbind reverses this by
 * clearing every field and both listeners. The two click views are also kept in their own fields,
 * so unbind can still detach the listeners after the activity's fields are nulled. The constructor
 * must run after the layout is inflated, or the required lookups fail.
 */
package com.dranotro.zczx.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dranotro.zczx.R;

public class IntegralItemDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, and that is how a second unbind call is detected.
   */
  private IntegralItemDetailsActivity target;

  /**
   * Kept only so that unbind can remove the back icon's click listener.
   */
  private View view2131297067;

  /**
   * Kept only so that unbind can remove the status button's click listener.
   */
  private View view2131296379;

  @UiThread
  public IntegralItemDetailsActivity_ViewBinding(IntegralItemDetailsActivity target) {
    // Uses the window's decor view as the root, so any id in the content set by setContentView can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IntegralItemDetailsActivity_ViewBinding(final IntegralItemDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and the description string names the field
    // and method in that error.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'onViewClicked'");
    target.toolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'toolbarBack'", ImageView.class);
    view2131297067 = view;
    // The debouncing listener drops clicks that follow too closely and forwards the rest to
    // onViewClicked, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining lookups find and cast in one call. A view of the wrong type raises an error
    // naming the field.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.llToolbarContainer = Utils.findRequiredViewAsType(source, R.id.ll_toolbar_container, "field 'llToolbarContainer'", RelativeLayout.class);
    target.ivAddress = Utils.findRequiredViewAsType(source, R.id.iv_address, "field 'ivAddress'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.rlAddress = Utils.findRequiredViewAsType(source, R.id.rl_address, "field 'rlAddress'", RelativeLayout.class);
    target.llSelectAddress = Utils.findRequiredViewAsType(source, R.id.ll_select_address, "field 'llSelectAddress'", LinearLayout.class);
    target.ivGoodsImg = Utils.findRequiredViewAsType(source, R.id.iv_goods_img, "field 'ivGoodsImg'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvPoint = Utils.findRequiredViewAsType(source, R.id.tv_point, "field 'tvPoint'", TextView.class);
    target.tvSpecs = Utils.findRequiredViewAsType(source, R.id.tv_specs, "field 'tvSpecs'", TextView.class);
    target.tvBuyCount = Utils.findRequiredViewAsType(source, R.id.tv_buy_count, "field 'tvBuyCount'", TextView.class);
    target.rlGoods = Utils.findRequiredViewAsType(source, R.id.rl_goods, "field 'rlGoods'", LinearLayout.class);
    // The status button gets the same steps as the back icon: a stored view, a cast and a
    // debounced listener.
    view = Utils.findRequiredView(source, R.id.btn_status, "field 'btnStatus' and method 'onViewClicked'");
    target.btnStatus = Utils.castView(view, R.id.btn_status, "field 'btnStatus'", Button.class);
    view2131296379 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.tvPayPoints = Utils.findRequiredViewAsType(source, R.id.tv_pay_points, "field 'tvPayPoints'", TextView.class);
    target.tvPostage = Utils.findRequiredViewAsType(source, R.id.tv_postage, "field 'tvPostage'", TextView.class);
    target.tvItemTotal = Utils.findRequiredViewAsType(source, R.id.tv_item_total, "field 'tvItemTotal'", TextView.class);
    target.tvItemCode = Utils.findRequiredViewAsType(source, R.id.tv_item_code, "field 'tvItemCode'", TextView.class);
    target.tvItemCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_item_create_time, "field 'tvItemCreateTime'", TextView.class);
    target.tvItemStatusTime = Utils.findRequiredViewAsType(source, R.id.tv_item_status_time, "field 'tvItemStatusTime'", TextView.class);
    target.tvItemStatus = Utils.findRequiredViewAsType(source, R.id.tv_item_status, "field 'tvItemStatus'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.llItemStatus = Utils.findRequiredViewAsType(source, R.id.ll_item_status, "field 'llItemStatus'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IntegralItemDetailsActivity target = this.target;
    // Throws on a second call instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to its views.
    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.llToolbarContainer = null;
    target.ivAddress = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvAddress = null;
    target.rlAddress = null;
    target.llSelectAddress = null;
    target.ivGoodsImg = null;
    target.tvTitle = null;
    target.tvPoint = null;
    target.tvSpecs = null;
    target.tvBuyCount = null;
    target.rlGoods = null;
    target.btnStatus = null;
    target.tvRemark = null;
    target.tvPayPoints = null;
    target.tvPostage = null;
    target.tvItemTotal = null;
    target.tvItemCode = null;
    target.tvItemCreateTime = null;
    target.tvItemStatusTime = null;
    target.tvItemStatus = null;
    target.tvStatus = null;
    target.llItemStatus = null;

    // Removing the listeners drops the views' references back to the activity, which the anonymous
    // listeners hold through target.
    view2131297067.setOnClickListener(null);
    view2131297067 = null;
    view2131296379.setOnClickListener(null);
    view2131296379 = null;
  }
}
