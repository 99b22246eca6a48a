/*
 * Binds TradeRecordActivity's views from a layout root into the activity's fields, and fails at
 * once if a required view is missing or has the wrong type. It also sends clicks on the toolbar
 * back button and on the date-picker icon to the activity's onViewClicked. The constructor does
 * every lookup in one pass, and unbind later reverses it by nulling the activity's fields and
 * detaching both click listeners. The two saved View fields exist only so that unbind can still
 * reach the views whose listeners it must clear. A binding can be unbound once only.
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

public class TradeRecordActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, so it also records whether this binding is still live.
   */
  private TradeRecordActivity target;

  private View viewToolbarBack;

  private View viewIvSelectDate;

  @UiThread
  public TradeRecordActivity_ViewBinding(TradeRecordActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TradeRecordActivity_ViewBinding(final TradeRecordActivity target, View source) {
    this.target = target;

    View view;
    // Fetched as a plain View first, so one reference can be cast into the field and also given a
    // click listener.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'onViewClicked'");
    target.toolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'toolbarBack'", ImageView.class);
    viewToolbarBack = view;
    // A debounced listener filters rapid repeat taps before they reach onViewClicked. The clicked
    // view is passed on so the activity can tell the two buttons apart by id.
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
    viewIvSelectDate = view;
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
    TradeRecordActivity target = this.target;
    // A second call throws instead of doing nothing, because target was already nulled by the
    // first.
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

    // Listeners are removed through the saved references, not the activity's fields, because those
    // fields were nulled just above.
    viewToolbarBack.setOnClickListener(null);
    viewToolbarBack = null;
    viewIvSelectDate.setOnClickListener(null);
    viewIvSelectDate = null;
  }
}
