/*
 * Sets UseDiscountFragment's list, refresh layout and empty-state fields from views under a given
 * root, and nulls them on unbind. Each view must exist with the expected class or binding throws
 * at once. unbind clears its target before the fields, so it can succeed only once.
 */
package com.dranotro.zczx.mvp.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dranotro.zczx.R;

public class UseDiscountFragment_ViewBinding implements Unbinder {
  private UseDiscountFragment target;

  @UiThread
  public UseDiscountFragment_ViewBinding(UseDiscountFragment target, View source) {
    this.target = target;

    // Required lookup: a missing or mistyped view throws, naming the quoted field.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshlayout = Utils.findRequiredViewAsType(source, R.id.refreshlayout, "field 'refreshlayout'", SwipeRefreshLayout.class);
    target.ivNoData = Utils.findRequiredViewAsType(source, R.id.iv_no_data, "field 'ivNoData'", ImageView.class);
    target.tvNoDataHint = Utils.findRequiredViewAsType(source, R.id.tv_no_data_hint, "field 'tvNoDataHint'", TextView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second call sees a null target and throws IllegalStateException.
    UseDiscountFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshlayout = null;
    target.ivNoData = null;
    target.tvNoDataHint = null;
    target.llNoData = null;
  }
}
