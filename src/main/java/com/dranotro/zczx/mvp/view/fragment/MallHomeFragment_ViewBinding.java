/*
 * Looks up the mall-home views in an inflated layout, stores them in the fragment's fields and
 * sends clicks on four of them to the fragment's single onViewClicked handler. The constructor
 * does all of the binding at once. It fails fast if a required view is missing or has the wrong
 * type. unbind reverses this: it nulls the fragment's fields and detaches the four click
 * listeners. The clickable views are also kept in fields of this object, because unbind must still
 * reach them after the fragment's own references are cleared.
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
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dranotro.zczx.R;

public class MallHomeFragment_ViewBinding implements Unbinder {
  /**
   * Set to null once unbind has run; this is how a second unbind is detected.
   */
  private MallHomeFragment target;

  /**
   * Held only so unbind can remove the click listeners, one field per view that has a listener.
   */
  private View toolbarBackView;
  private View llSearchContainerView;
  private View ivSearchView;
  private View etSearchView;

  @UiThread
  public MallHomeFragment_ViewBinding(final MallHomeFragment target, View source) {
    this.target = target;

    View view;
    target.rvMallHome = Utils.findRequiredViewAsType(source, R.id.rv_mall_home, "field 'rvMallHome'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
    // Looked up once as a plain View and then cast, so the same reference serves both the field
    // and the listener; the description string names both uses in the error raised when the id is
    // absent.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'onViewClicked'");
    target.toolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'toolbarBack'", ImageView.class);
    toolbarBackView = view;
    // The debouncing listener ignores rapid repeat clicks, so a quick double tap reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivNoData = Utils.findRequiredViewAsType(source, R.id.iv_no_data, "field 'ivNoData'", ImageView.class);
    target.tvNoDataHint = Utils.findRequiredViewAsType(source, R.id.tv_no_data_hint, "field 'tvNoDataHint'", TextView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_search_container, "field 'llSearchContainer' and method 'onViewClicked'");
    target.llSearchContainer = Utils.castView(view, R.id.ll_search_container, "field 'llSearchContainer'", LinearLayout.class);
    llSearchContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onViewClicked'");
    target.ivSearch = Utils.castView(view, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    ivSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_search, "field 'etSearch' and method 'onViewClicked'");
    target.etSearch = Utils.castView(view, R.id.et_search, "field 'etSearch'", TextView.class);
    etSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    MallHomeFragment target = this.target;
    // A second call to unbind throws here rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMallHome = null;
    target.refresh = null;
    target.toolbarBack = null;
    target.ivNoData = null;
    target.tvNoDataHint = null;
    target.llNoData = null;
    target.llSearchContainer = null;
    target.ivSearch = null;
    target.etSearch = null;

    // Removing the listener drops the anonymous class's reference to the fragment, so the view no
    // longer keeps the fragment reachable.
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
    llSearchContainerView.setOnClickListener(null);
    llSearchContainerView = null;
    ivSearchView.setOnClickListener(null);
    ivSearchView = null;
    etSearchView.setOnClickListener(null);
    etSearchView = null;
  }
}
