/*
 * Binds SearchActivity's layout views to the activity's fields and routes clicks on the back icon
 * and both search buttons to the activity's onViewClicked. The constructor looks up each required
 * view in the given root, casts it to the field's type and stores it. Clickable views are also
 * kept in holder fields here. unbind must run only once; it clears the activity's view fields and
 * then detaches the three listeners through those holders.
 */
package com.dranotro.zczx.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dranotro.zczx.R;

public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  /**
   * Holders keep the clickable views so unbind can remove their listeners after the activity's own
   * fields are nulled.
   */
  private View toolbarBackViewHolder;

  private View btnSearchGoodsViewHolder;

  private View btnSearchShopViewHolder;

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target) {
    // With no root given, the window's decor view is searched, so the content view must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    // The description string only names the field and method in the error raised when no view with
    // this id exists in the layout.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'onViewClicked'");
    target.toolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'toolbarBack'", ImageView.class);
    toolbarBackViewHolder = view;
    // Debounced listener; every bound click goes to the one onViewClicked, which must tell the
    // sources apart by the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_search_goods, "field 'btnSearchGoods' and method 'onViewClicked'");
    target.btnSearchGoods = Utils.castView(view, R.id.btn_search_goods, "field 'btnSearchGoods'", Button.class);
    btnSearchGoodsViewHolder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The id btn_search, not a shop-specific id, is what backs btnSearchShop.
    view = Utils.findRequiredView(source, R.id.btn_search, "field 'btnSearchShop' and method 'onViewClicked'");
    target.btnSearchShop = Utils.castView(view, R.id.btn_search, "field 'btnSearchShop'", Button.class);
    btnSearchShopViewHolder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.ivNoData = Utils.findRequiredViewAsType(source, R.id.iv_no_data, "field 'ivNoData'", ImageView.class);
    target.tvNoDataHint = Utils.findRequiredViewAsType(source, R.id.tv_no_data_hint, "field 'tvNoDataHint'", TextView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    target.refreshlayout = Utils.findRequiredViewAsType(source, R.id.refreshlayout, "field 'refreshlayout'", SwipeRefreshLayout.class);
    target.llSearchContainer = Utils.findRequiredViewAsType(source, R.id.ll_search_container, "field 'llSearchContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarBack = null;
    target.btnSearchGoods = null;
    target.btnSearchShop = null;
    target.etSearch = null;
    target.ivSearch = null;
    target.recyclerView = null;
    target.ivNoData = null;
    target.tvNoDataHint = null;
    target.llNoData = null;
    target.refreshlayout = null;
    target.llSearchContainer = null;

    // Listeners are cleared through the holders, since the activity fields above are already null.
    toolbarBackViewHolder.setOnClickListener(null);
    toolbarBackViewHolder = null;
    btnSearchGoodsViewHolder.setOnClickListener(null);
    btnSearchGoodsViewHolder = null;
    btnSearchShopViewHolder.setOnClickListener(null);
    btnSearchShopViewHolder = null;
  }
}
