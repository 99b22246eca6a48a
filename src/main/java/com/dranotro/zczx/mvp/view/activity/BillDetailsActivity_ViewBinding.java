/*
 * Looks up each view of BillDetailsActivity under a source view, assigns it to the matching field
 * and sends clicks on the back button and the date icon to onViewClicked. The two clickable views
 * are also kept here so unbind can detach their listeners after clearing the activity's fields.
 */
package com.dranotro.zczx.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dranotro.zczx.R;

public class BillDetailsActivity_ViewBinding implements Unbinder {
  private BillDetailsActivity target;

  private View toolbarBackView;
  private View ivSelectDateView;

  @UiThread
  public BillDetailsActivity_ViewBinding(BillDetailsActivity target) {
    // Uses the window's decor view, so it only works after setContentView; onCreate calls
    // ButterKnife.bind after setting the layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BillDetailsActivity_ViewBinding(final BillDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Fails when the id is missing from the layout; the text names the field and method for that
    // error message.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'onViewClicked'");
    target.toolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'toolbarBack'", ImageView.class);
    // Kept so unbind can remove this listener.
    toolbarBackView = view;
    // The debouncing listener ignores repeat clicks that come in quick succession before passing
    // the view to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarOther = Utils.findRequiredViewAsType(source, R.id.toolbar_other, "field 'toolbarOther'", TextView.class);
    target.llToolbarContainer = Utils.findRequiredViewAsType(source, R.id.ll_toolbar_container, "field 'llToolbarContainer'", RelativeLayout.class);
    target.tvDefaultDate = Utils.findRequiredViewAsType(source, R.id.tv_default_date, "field 'tvDefaultDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_select_date, "field 'ivSelectDate' and method 'onViewClicked'");
    target.ivSelectDate = Utils.castView(view, R.id.iv_select_date, "field 'ivSelectDate'", ImageView.class);
    ivSelectDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rvTradeRecord = Utils.findRequiredViewAsType(source, R.id.rv_trade_record, "field 'rvTradeRecord'", RecyclerView.class);
    target.swfRefresh = Utils.findRequiredViewAsType(source, R.id.swf_refresh, "field 'swfRefresh'", SwipeRefreshLayout.class);
    target.ivNoData = Utils.findRequiredViewAsType(source, R.id.iv_no_data, "field 'ivNoData'", ImageView.class);
    target.tvNoDataHint = Utils.findRequiredViewAsType(source, R.id.tv_no_data_hint, "field 'tvNoDataHint'", TextView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BillDetailsActivity target = this.target;
    // A second unbind throws, because target is cleared after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbarOther = null;
    target.llToolbarContainer = null;
    target.tvDefaultDate = null;
    target.ivSelectDate = null;
    target.rvTradeRecord = null;
    target.swfRefresh = null;
    target.ivNoData = null;
    target.tvNoDataHint = null;
    target.llNoData = null;

    // Detaching the listeners stops later clicks from reaching an activity whose fields are now
    // null.
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
    ivSelectDateView.setOnClickListener(null);
    ivSelectDateView = null;
  }
}
