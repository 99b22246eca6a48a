/*
 * Binds the views of the points exchange record layout to PointsExchangeRecordActivity's fields
 * and sends clicks on toolbar_back and iv_select_date to onViewClicked, where the activity either
 * finishes or opens the month picker. The constructor looks up all twelve views once in the given
 * root and keeps the two clickable ones in its own fields. unbind clears the activity's fields and
 * removes those two listeners, and it may run only once.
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

public class PointsExchangeRecordActivity_ViewBinding implements Unbinder {
  private PointsExchangeRecordActivity target;

  private View view2131297067;

  private View view2131296654;

  @UiThread
  public PointsExchangeRecordActivity_ViewBinding(PointsExchangeRecordActivity target) {
    // The root defaults to the window's decor view, so the content view must already be set; the
    // activity calls setContentView just before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PointsExchangeRecordActivity_ViewBinding(final PointsExchangeRecordActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the quoted description if toolbar_back is missing, and castView
    // then throws if it is not an ImageView.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'onViewClicked'");
    target.toolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'toolbarBack'", ImageView.class);
    // Kept so unbind can detach the listener later.
    view2131297067 = view;
    // Debouncing drops a click that comes right after another, so a double tap on back calls
    // finish once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click binding are only assigned. A missing id or wrong type fails binding
    // here, before onCreate reaches initAdapter.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarOther = Utils.findRequiredViewAsType(source, R.id.toolbar_other, "field 'toolbarOther'", TextView.class);
    target.addBank = Utils.findRequiredViewAsType(source, R.id.add_bank, "field 'addBank'", ImageView.class);
    target.llToolbarContainer = Utils.findRequiredViewAsType(source, R.id.ll_toolbar_container, "field 'llToolbarContainer'", RelativeLayout.class);
    target.tvDefaultDate = Utils.findRequiredViewAsType(source, R.id.tv_default_date, "field 'tvDefaultDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_select_date, "field 'ivSelectDate' and method 'onViewClicked'");
    target.ivSelectDate = Utils.castView(view, R.id.iv_select_date, "field 'ivSelectDate'", ImageView.class);
    view2131296654 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_trade_record, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.swf_refresh, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.ivNoData = Utils.findRequiredViewAsType(source, R.id.iv_no_data, "field 'ivNoData'", ImageView.class);
    target.tvNoDataHint = Utils.findRequiredViewAsType(source, R.id.tv_no_data_hint, "field 'tvNoDataHint'", TextView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PointsExchangeRecordActivity target = this.target;
    // The first unbind nulls target, so a second call throws instead of touching fields that are
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbarOther = null;
    target.addBank = null;
    target.llToolbarContainer = null;
    target.tvDefaultDate = null;
    target.ivSelectDate = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.ivNoData = null;
    target.tvNoDataHint = null;
    target.llNoData = null;

    // Removing the listeners drops the views' references to the anonymous listeners, which hold
    // the activity as target.
    view2131297067.setOnClickListener(null);
    view2131297067 = null;
    view2131296654.setOnClickListener(null);
    view2131296654 = null;
  }
}
