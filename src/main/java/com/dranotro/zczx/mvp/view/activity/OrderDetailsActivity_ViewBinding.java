/*
 * Binds the order-details screen's views into OrderDetailsActivity: the toolbar, the delivery
 * address block, the goods list, the price and points texts, the order status and remark, and a
 * set of time rows with their text values. Five views are clickable: the back icon, the
 * ivGoExpressInfo image and the three action buttons. Each forwards the clicked view to the same
 * onViewClicked. Lookups run in a fixed order from the root view, and each one throws if its id is
 * missing or has the wrong class. Unbind clears the target reference, nulls all thirty-six fields,
 * then removes the five listeners through the holder fields.
 */
package com.dranotro.zczx.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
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

public class OrderDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null and refuses to run again.
   */
  private OrderDetailsActivity target;

  /**
   * The holder fields mirror the five clickable target fields; they exist so unbind can detach the
   * listeners after those target fields are nulled.
   */
  private View toolbarBackViewHolder;

  private View ivGoExpressInfoViewHolder;

  private View btnAction1ViewHolder;

  private View btnAction2ViewHolder;

  private View btnAction3ViewHolder;

  @UiThread
  public OrderDetailsActivity_ViewBinding(OrderDetailsActivity target) {
    // The decor view is the root for every lookup, so the activity must have set its layout before
    // constructing this.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderDetailsActivity_ViewBinding(final OrderDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType combines the lookup and the class check; if either fails it throws
    // IllegalStateException naming the field, and earlier assignments stay in the target.
    target.llToolbarContainer = Utils.findRequiredViewAsType(source, R.id.ll_toolbar_container, "field 'llToolbarContainer'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'onViewClicked'");
    target.toolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'toolbarBack'", ImageView.class);
    toolbarBackViewHolder = view;
    // The debouncing listener ignores extra taps until the main thread runs the re-enable it
    // posts, so a quick double tap on the back icon reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.ivAddress = Utils.findRequiredViewAsType(source, R.id.iv_address, "field 'ivAddress'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.llSelectAddress = Utils.findRequiredViewAsType(source, R.id.ll_select_address, "field 'llSelectAddress'", LinearLayout.class);
    // The change-express-info image is only bound; this binding attaches no listener to it, unlike
    // the go-express-info image below.
    target.ivChangeExpressInfo = Utils.findRequiredViewAsType(source, R.id.iv_change_express_info, "field 'ivChangeExpressInfo'", ImageView.class);
    // For clickable views the lookup and the cast are split, so the same view both fills the typed
    // field and receives the listener.
    view = Utils.findRequiredView(source, R.id.iv_go_express_info, "field 'ivGoExpressInfo' and method 'onViewClicked'");
    target.ivGoExpressInfo = Utils.castView(view, R.id.iv_go_express_info, "field 'ivGoExpressInfo'", ImageView.class);
    ivGoExpressInfoViewHolder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The address container and the goods RecyclerView are bound as plain references; filling them
    // is left to the activity.
    target.rlAddress = Utils.findRequiredViewAsType(source, R.id.rl_address, "field 'rlAddress'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // Postage, return points and total price are separate TextViews; this binding assigns no text
    // to them.
    target.tvPostage = Utils.findRequiredViewAsType(source, R.id.tv_postage, "field 'tvPostage'", TextView.class);
    target.tvReturnPoints = Utils.findRequiredViewAsType(source, R.id.tv_return_points, "field 'tvReturnPoints'", TextView.class);
    target.tvOrderTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_total_price, "field 'tvOrderTotalPrice'", TextView.class);
    target.tvSogoName = Utils.findRequiredViewAsType(source, R.id.tv_sogo_name, "field 'tvSogoName'", TextView.class);
    target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tvOrderStatus'", TextView.class);
    target.tvOrderState = Utils.findRequiredViewAsType(source, R.id.tv_order_state, "field 'tvOrderState'", TextView.class);
    target.llSogo = Utils.findRequiredViewAsType(source, R.id.ll_sogo, "field 'llSogo'", LinearLayout.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.tvOrderCode = Utils.findRequiredViewAsType(source, R.id.tv_order_code, "field 'tvOrderCode'", TextView.class);
    // Each time row is bound as a LinearLayout separately from its TextView value further down, so
    // the row and its text are distinct references in the activity.
    target.llCloseTime = Utils.findRequiredViewAsType(source, R.id.ll_close_time, "field 'llCloseTime'", LinearLayout.class);
    target.llReceivingTime = Utils.findRequiredViewAsType(source, R.id.ll_receiving_time, "field 'llReceivingTime'", LinearLayout.class);
    target.llSendTime = Utils.findRequiredViewAsType(source, R.id.ll_send_time, "field 'llSendTime'", LinearLayout.class);
    target.llOrderPayTime = Utils.findRequiredViewAsType(source, R.id.ll_order_pay_time, "field 'llOrderPayTime'", LinearLayout.class);
    target.llCreateTime = Utils.findRequiredViewAsType(source, R.id.ll_create_time, "field 'llCreateTime'", LinearLayout.class);
    target.llUpdateTime = Utils.findRequiredViewAsType(source, R.id.ll_update_time, "field 'llUpdateTime'", LinearLayout.class);
    target.tvOrderCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_order_create_time, "field 'tvOrderCreateTime'", TextView.class);
    // The three action buttons share onViewClicked; the handler receives the clicked button and
    // must branch on it.
    view = Utils.findRequiredView(source, R.id.btn_action1, "field 'btnAction1' and method 'onViewClicked'");
    target.btnAction1 = Utils.castView(view, R.id.btn_action1, "field 'btnAction1'", Button.class);
    btnAction1ViewHolder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_action2, "field 'btnAction2' and method 'onViewClicked'");
    target.btnAction2 = Utils.castView(view, R.id.btn_action2, "field 'btnAction2'", Button.class);
    btnAction2ViewHolder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_action3, "field 'btnAction3' and method 'onViewClicked'");
    target.btnAction3 = Utils.castView(view, R.id.btn_action3, "field 'btnAction3'", Button.class);
    btnAction3ViewHolder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The remaining time values are bound after the buttons, so a missing id here fails after all
    // five listeners are already attached.
    target.tvOrderUpdateTime = Utils.findRequiredViewAsType(source, R.id.tv_order_update_time, "field 'tvOrderUpdateTime'", TextView.class);
    target.tvOrderPayTime = Utils.findRequiredViewAsType(source, R.id.tv_order_pay_time, "field 'tvOrderPayTime'", TextView.class);
    target.tvOrderCloseTime = Utils.findRequiredViewAsType(source, R.id.tv_order_close_time, "field 'tvOrderCloseTime'", TextView.class);
    target.tvOrderReceivingTime = Utils.findRequiredViewAsType(source, R.id.tv_order_receiving_time, "field 'tvOrderReceivingTime'", TextView.class);
    target.tvOrderSendTime = Utils.findRequiredViewAsType(source, R.id.tv_order_send_time, "field 'tvOrderSendTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDetailsActivity target = this.target;
    // A second unbind throws instead of running the null assignments again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first makes the guard above catch any later call.
    this.target = null;

    // Nulling the target's fields lets the views be released with the layout even if the activity
    // object is held longer.
    target.llToolbarContainer = null;
    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.ivAddress = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvAddress = null;
    target.llSelectAddress = null;
    target.ivChangeExpressInfo = null;
    target.ivGoExpressInfo = null;
    target.rlAddress = null;
    target.recyclerView = null;
    target.tvPostage = null;
    target.tvReturnPoints = null;
    target.tvOrderTotalPrice = null;
    target.tvSogoName = null;
    target.tvOrderStatus = null;
    target.tvOrderState = null;
    target.llSogo = null;
    target.tvRemark = null;
    target.tvOrderCode = null;
    target.llCloseTime = null;
    target.llReceivingTime = null;
    target.llSendTime = null;
    target.llOrderPayTime = null;
    target.llCreateTime = null;
    target.llUpdateTime = null;
    target.tvOrderCreateTime = null;
    target.btnAction1 = null;
    target.btnAction2 = null;
    target.btnAction3 = null;
    target.tvOrderUpdateTime = null;
    target.tvOrderPayTime = null;
    target.tvOrderCloseTime = null;
    target.tvOrderReceivingTime = null;
    target.tvOrderSendTime = null;

    // Each listener's anonymous class captures the activity; removing them cuts those references
    // from the views.
    toolbarBackViewHolder.setOnClickListener(null);
    toolbarBackViewHolder = null;
    ivGoExpressInfoViewHolder.setOnClickListener(null);
    ivGoExpressInfoViewHolder = null;
    btnAction1ViewHolder.setOnClickListener(null);
    btnAction1ViewHolder = null;
    btnAction2ViewHolder.setOnClickListener(null);
    btnAction2ViewHolder = null;
    btnAction3ViewHolder.setOnClickListener(null);
    btnAction3ViewHolder = null;
  }
}
