/*
 * Connects the activity's layout to its view fields and click handler. The constructor looks up
 * each view by id in source, casts it and stores it on the target. The two clickable views forward
 * debounced clicks to onViewClicked. unbind undoes this once, clearing fields and listeners so the
 * views stop referring to the activity.
 */
package com.dranotro.zczx.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dranotro.zczx.R;

public class TradeRecordsRecyclerViewActivity_ViewBinding<T extends TradeRecordsRecyclerViewActivity> implements Unbinder {
  protected T target;

  private View toolbarBackView;

  private View ivSelectDateView;

  @UiThread
  public TradeRecordsRecyclerViewActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The lookup fails if the id is missing from source, and the description string names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'onViewClicked'");
    target.toolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'toolbarBack'", ImageView.class);
    // Kept so unbind can still remove the click listener after the target field has been set to
    // null.
    toolbarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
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
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvTradeRecord = Utils.findRequiredViewAsType(source, R.id.rv_trade_record, "field 'rvTradeRecord'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws here, because the first one sets target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbarOther = null;
    target.llToolbarContainer = null;
    target.tvDefaultDate = null;
    target.ivSelectDate = null;
    target.rvTradeRecord = null;

    // Listeners are removed so the views no longer hold the anonymous listener, which refers to
    // the target.
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
    ivSelectDateView.setOnClickListener(null);
    ivSelectDateView = null;

    this.target = null;
  }
}
