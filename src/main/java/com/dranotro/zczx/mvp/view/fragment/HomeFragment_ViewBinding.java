/*
 * Binds HomeFragment's location, search, scanner and toolbar views, the home RecyclerView and the
 * SwipeRefreshLayout from source. Taps on five views go to onViewClicked: ll_location,
 * ll_search_container, iv_scanner, et_search and iv_search. The first three of those also fill
 * fields, while et_search and iv_search only get listeners, so the fragment has no field for them.
 * unbind nulls the eight fields, detaches all five listeners, and throws if it is called twice.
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

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  /**
   * There is one holder per clickable view, five in all, so unbind can detach each listener even
   * where the fragment keeps no field.
   */
  private View llLocationViewHolder;

  private View llSearchContainerViewHolder;

  private View ivScannerViewHolder;

  private View etSearchViewHolder;

  private View ivSearchViewHolder;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // The description string names both the field and the method, and it appears in the exception
    // message if the id is not found.
    view = Utils.findRequiredView(source, R.id.ll_location, "field 'llLocation' and method 'onViewClicked'");
    target.llLocation = Utils.castView(view, R.id.ll_location, "field 'llLocation'", LinearLayout.class);
    llLocationViewHolder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ivDrop = Utils.findRequiredViewAsType(source, R.id.iv_drop, "field 'ivDrop'", ImageView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_search_container, "field 'llSearchContainer' and method 'onViewClicked'");
    target.llSearchContainer = Utils.castView(view, R.id.ll_search_container, "field 'llSearchContainer'", LinearLayout.class);
    llSearchContainerViewHolder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_scanner, "field 'ivScanner' and method 'onViewClicked'");
    target.ivScanner = Utils.castView(view, R.id.iv_scanner, "field 'ivScanner'", ImageView.class);
    ivScannerViewHolder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", LinearLayout.class);
    target.rvHome = Utils.findRequiredViewAsType(source, R.id.rv_home, "field 'rvHome'", RecyclerView.class);
    target.refreshlayout = Utils.findRequiredViewAsType(source, R.id.refreshlayout, "field 'refreshlayout'", SwipeRefreshLayout.class);
    // Only a listener is attached here; since et_search has no typed field, the description names
    // just the method.
    view = Utils.findRequiredView(source, R.id.et_search, "method 'onViewClicked'");
    etSearchViewHolder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search, "method 'onViewClicked'");
    ivSearchViewHolder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared first so a repeated call fails at the guard.
    this.target = null;

    target.llLocation = null;
    target.ivDrop = null;
    target.tvLocation = null;
    target.llSearchContainer = null;
    target.ivScanner = null;
    target.toolbar = null;
    target.rvHome = null;
    target.refreshlayout = null;

    // Listeners are cleared through the holders rather than the fields, because the fields were
    // just nulled and two of the views never had fields.
    llLocationViewHolder.setOnClickListener(null);
    llLocationViewHolder = null;
    llSearchContainerViewHolder.setOnClickListener(null);
    llSearchContainerViewHolder = null;
    ivScannerViewHolder.setOnClickListener(null);
    ivScannerViewHolder = null;
    etSearchViewHolder.setOnClickListener(null);
    etSearchViewHolder = null;
    ivSearchViewHolder.setOnClickListener(null);
    ivSearchViewHolder = null;
  }
}
