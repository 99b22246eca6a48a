/*
 * Binds SubmitOrderActivity's order-form views, such as the item list, total price, recipient
 * details, remark box and address controls, to the activity's fields. Four views, the submit text,
 * back icon, address icon and address frame, also forward clicks to the shared onViewClicked,
 * which has to branch on the clicked view. The constructor fails fast on a missing id or a view of
 * the wrong type. unbind may be called only once; it nulls all twenty-two activity fields and then
 * removes the four listeners through the holder fields.
 */
package com.dranotro.zczx.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dranotro.zczx.R;

public class SubmitOrderActivity_ViewBinding implements Unbinder {
  private SubmitOrderActivity target;

  /**
   * Holders keep the four clickable views after their activity fields are nulled, so unbind can
   * still reach them.
   */
  private View tvSubmitOrderViewHolder;

  private View toolbarBackViewHolder;

  private View ivAddressViewHolder;

  private View flAddressViewHolder;

  @UiThread
  public SubmitOrderActivity_ViewBinding(SubmitOrderActivity target) {
    // The default root is the window's decor view, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SubmitOrderActivity_ViewBinding(final SubmitOrderActivity target, View source) {
    // The target is kept so unbind can later find and clear the same activity.
    this.target = target;

    View view;
    // Plain bindings find and cast in one call and attach no listener.
    target.addBank = Utils.findRequiredViewAsType(source, R.id.add_bank, "field 'addBank'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    target.llSogo = Utils.findRequiredViewAsType(source, R.id.ll_sogo, "field 'llSogo'", LinearLayout.class);
    target.tvSogoName = Utils.findRequiredViewAsType(source, R.id.tv_sogo_name, "field 'tvSogoName'", TextView.class);
    // The submit text is looked up as a raw view first so the same view feeds the field, the
    // holder and the listener.
    view = Utils.findRequiredView(source, R.id.tv_submit_order, "field 'tvSubmitOrder' and method 'onViewClicked'");
    target.tvSubmitOrder = Utils.castView(view, R.id.tv_submit_order, "field 'tvSubmitOrder'", TextView.class);
    tvSubmitOrderViewHolder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.llSubmitOrder = Utils.findRequiredViewAsType(source, R.id.ll_submit_order, "field 'llSubmitOrder'", LinearLayout.class);
    target.toolbarOther = Utils.findRequiredViewAsType(source, R.id.toolbar_other, "field 'toolbarOther'", TextView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'onViewClicked'");
    target.toolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'toolbarBack'", ImageView.class);
    toolbarBackViewHolder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.llToolbarContainer = Utils.findRequiredViewAsType(source, R.id.ll_toolbar_container, "field 'llToolbarContainer'", RelativeLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.llDoSelect = Utils.findRequiredViewAsType(source, R.id.ll_do_select, "field 'llDoSelect'", LinearLayout.class);
    target.llRemarks = Utils.findRequiredViewAsType(source, R.id.ll_remarks, "field 'llRemarks'", LinearLayout.class);
    target.llSelectAddress = Utils.findRequiredViewAsType(source, R.id.ll_select_address, "field 'llSelectAddress'", LinearLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    // tvRemark is cast to EditText, so the remark box is editable despite its text-view name; a
    // different view type at this id fails the cast.
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", EditText.class);
    // Address icon and address frame each get their own listener; onViewClicked receives the
    // actual clicked view to tell them apart.
    view = Utils.findRequiredView(source, R.id.iv_address, "field 'ivAddress' and method 'onViewClicked'");
    target.ivAddress = Utils.castView(view, R.id.iv_address, "field 'ivAddress'", ImageView.class);
    ivAddressViewHolder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_address, "field 'flAddress' and method 'onViewClicked'");
    target.flAddress = Utils.castView(view, R.id.fl_address, "field 'flAddress'", FrameLayout.class);
    flAddressViewHolder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // rlAddress is bound after the listeners but gets no click handling of its own.
    target.rlAddress = Utils.findRequiredViewAsType(source, R.id.rl_address, "field 'rlAddress'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubmitOrderActivity target = this.target;
    // Unbinding twice throws here rather than failing later on the already-null holders.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields drops the activity's references to every bound view.
    target.addBank = null;
    target.recyclerView = null;
    target.tvTotalPrice = null;
    target.llSogo = null;
    target.tvSogoName = null;
    target.tvSubmitOrder = null;
    target.llSubmitOrder = null;
    target.toolbarOther = null;
    target.toolbarTitle = null;
    target.toolbarBack = null;
    target.llToolbarContainer = null;
    target.scrollView = null;
    target.llDoSelect = null;
    target.llRemarks = null;
    target.llSelectAddress = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvAddress = null;
    target.tvRemark = null;
    target.ivAddress = null;
    target.flAddress = null;
    target.rlAddress = null;

    // Removing each listener also drops the anonymous listener's captured reference to the
    // activity.
    tvSubmitOrderViewHolder.setOnClickListener(null);
    tvSubmitOrderViewHolder = null;
    toolbarBackViewHolder.setOnClickListener(null);
    toolbarBackViewHolder = null;
    ivAddressViewHolder.setOnClickListener(null);
    ivAddressViewHolder = null;
    flAddressViewHolder.setOnClickListener(null);
    flAddressViewHolder = null;
  }
}
