/*
 * Binds GoodsCategoryManageActivity's view fields to the views in its layout and sends the clicks
 * of four of those views to the activity's single onViewClicked(View). The constructor runs once
 * on the UI thread. It looks up each id under the given root and writes the result straight into
 * the activity's fields. unbind() reverses this: it nulls the same fields, then detaches the
 * listeners it installed. Apart from target, the only state kept is the four *ClickView
 * references, which let unbind() reach the clicked views after the activity's own fields are gone.
 */
package com.dranotro.zczx.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dranotro.zczx.R;
import com.dranotro.zczx.mvp.view.custom_view.check_box.CheckBox;

public class GoodsCategoryManageActivity_ViewBinding implements Unbinder {
  /**
   * Activity receiving the bindings. It is set to null by unbind(), and that null is how a second
   * unbind() is detected.
   */
  private GoodsCategoryManageActivity target;

  private View toolbarBackClickView;

  private View toolbarOtherClickView;

  private View tvDeleteClickView;

  private View btnAddGoodsClassClickView;

  @UiThread
  public GoodsCategoryManageActivity_ViewBinding(GoodsCategoryManageActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set; otherwise the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsCategoryManageActivity_ViewBinding(final GoodsCategoryManageActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException when the id is missing under source, and the
    // quoted description names both the field and the method. The same View object is then cast
    // for the field and kept in toolbarBackClickView for later listener removal.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'onViewClicked'");
    target.toolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'toolbarBack'", ImageView.class);
    toolbarBackClickView = view;
    // All four clickable views share onViewClicked, so the activity has to tell them apart by
    // v.getId(). The debouncing listener drops a click that arrives while an earlier debounced
    // click is still being handled, across all such views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_other, "field 'toolbarOther' and method 'onViewClicked'");
    target.toolbarOther = Utils.castView(view, R.id.toolbar_other, "field 'toolbarOther'", TextView.class);
    toolbarOtherClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.addBank = Utils.findRequiredViewAsType(source, R.id.add_bank, "field 'addBank'", ImageView.class);
    target.llToolbarContainer = Utils.findRequiredViewAsType(source, R.id.ll_toolbar_container, "field 'llToolbarContainer'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshlayout = Utils.findRequiredViewAsType(source, R.id.refreshlayout, "field 'refreshlayout'", SwipeRefreshLayout.class);
    target.ivNoData = Utils.findRequiredViewAsType(source, R.id.iv_no_data, "field 'ivNoData'", ImageView.class);
    target.tvNoDataHint = Utils.findRequiredViewAsType(source, R.id.tv_no_data_hint, "field 'tvNoDataHint'", TextView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    // checkAll and invertCheck must be the app's own custom_view.check_box.CheckBox in the layout;
    // a different widget class under these ids makes the typed lookup throw instead of binding.
    target.checkAll = Utils.findRequiredViewAsType(source, R.id.check_all, "field 'checkAll'", CheckBox.class);
    target.invertCheck = Utils.findRequiredViewAsType(source, R.id.invert_check, "field 'invertCheck'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onViewClicked'");
    target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    tvDeleteClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llCheckGroup = Utils.findRequiredViewAsType(source, R.id.ll_check_group, "field 'llCheckGroup'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_add_goods_class, "field 'btnAddGoodsClass' and method 'onViewClicked'");
    target.btnAddGoodsClass = Utils.castView(view, R.id.btn_add_goods_class, "field 'btnAddGoodsClass'", Button.class);
    btnAddGoodsClassClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsCategoryManageActivity target = this.target;
    // target is read and cleared before anything else, so a repeated unbind() fails fast rather
    // than writing nulls into the activity a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbarOther = null;
    target.addBank = null;
    target.llToolbarContainer = null;
    target.recyclerView = null;
    target.refreshlayout = null;
    target.ivNoData = null;
    target.tvNoDataHint = null;
    target.llNoData = null;
    target.checkAll = null;
    target.invertCheck = null;
    target.tvDelete = null;
    target.llCheckGroup = null;
    target.btnAddGoodsClass = null;

    // Listeners are removed only after the fields are nulled. Each anonymous listener captured the
    // final target, so detaching them drops the references from the views back to the activity.
    // Without the kept *ClickView fields, these views could no longer be reached here.
    toolbarBackClickView.setOnClickListener(null);
    toolbarBackClickView = null;
    toolbarOtherClickView.setOnClickListener(null);
    toolbarOtherClickView = null;
    tvDeleteClickView.setOnClickListener(null);
    tvDeleteClickView = null;
    btnAddGoodsClassClickView.setOnClickListener(null);
    btnAddGoodsClassClickView = null;
  }
}
