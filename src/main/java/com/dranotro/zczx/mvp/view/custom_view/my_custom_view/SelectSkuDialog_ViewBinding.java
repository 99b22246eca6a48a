package com.dranotro.zczx.mvp.view.custom_view.my_custom_view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dranotro.zczx.R;

/**
 * Binds the SelectSkuDialog's view fields through Butter Knife: the constructor finds each view by
 * id under a source view and stores it in the dialog's field, and unbind clears those fields
 * again. The fields are only valid between binding and unbind, and unbind may run only once.
 */
public class SelectSkuDialog_ViewBinding implements Unbinder {
  /**
   * The dialog being bound; unbind sets it to null, which marks the binding as cleared.
   */
  private SelectSkuDialog target;

  @UiThread
  public SelectSkuDialog_ViewBinding(SelectSkuDialog target) {
    // Without an explicit source, views are looked up from the dialog window's decor view, so the
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectSkuDialog_ViewBinding(SelectSkuDialog target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the requested type; the quoted
    // field name is used in that error message.
    target.rlCount = Utils.findRequiredViewAsType(source, R.id.rl_count, "field 'rlCount'", RelativeLayout.class);
    target.tvGoBuy = Utils.findRequiredViewAsType(source, R.id.tv_go_buy, "field 'tvGoBuy'", TextView.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvSelectedSpecs = Utils.findRequiredViewAsType(source, R.id.tv_selected_specs, "field 'tvSelectedSpecs'", TextView.class);
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", ImageView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvRepertory = Utils.findRequiredViewAsType(source, R.id.tv_repertory, "field 'tvRepertory'", TextView.class);
    target.tvQpl = Utils.findRequiredViewAsType(source, R.id.tv_qpl, "field 'tvQpl'", TextView.class);
    target.ibReduce = Utils.findRequiredViewAsType(source, R.id.ib_reduce, "field 'ibReduce'", ImageButton.class);
    target.ibAdd = Utils.findRequiredViewAsType(source, R.id.ib_add, "field 'ibAdd'", ImageButton.class);
    target.etCount = Utils.findRequiredViewAsType(source, R.id.et_count, "field 'etCount'", TextView.class);
    // Bound as a plain View, so no type check applies.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectSkuDialog target = this.target;
    // A second unbind fails instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the dialog's references to its views.
    target.rlCount = null;
    target.tvGoBuy = null;
    target.ivClose = null;
    target.recyclerView = null;
    target.tvSelectedSpecs = null;
    target.ivPic = null;
    target.tvPrice = null;
    target.tvRepertory = null;
    target.tvQpl = null;
    target.ibReduce = null;
    target.ibAdd = null;
    target.etCount = null;
    target.view = null;
    target.llRoot = null;
  }
}
