/*
 * Binds the activity's annotated view fields and its click handler. The constructor finds each
 * view under a root view, casts it to the field's type and assigns it, and routes clicks on the
 * back icon, the specification row and the exchange button to onViewClicked. unbind undoes this
 * and may run only once. The three View fields keep the clickable views, so their listeners can
 * still be cleared after the activity's fields are nulled.
 */
package com.dranotro.zczx.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.dranotro.zczx.R;
import com.youth.banner.Banner;

public class IntegralGoodsDetailsActivity_ViewBinding implements Unbinder {
  private IntegralGoodsDetailsActivity target;

  /**
   * Holds the toolbar_back view; the next two hold the go_exchange and ll_choose_specification
   * views, as assigned in the constructor.
   */
  private View view7f09032b;

  private View view7f090127;

  private View view7f0901b4;

  @UiThread
  public IntegralGoodsDetailsActivity_ViewBinding(IntegralGoodsDetailsActivity target) {
    // Uses the window's decor view as the search root, so every bound id must be present in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IntegralGoodsDetailsActivity_ViewBinding(final IntegralGoodsDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing; the description string names the field and
    // method for that error message.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'onViewClicked'");
    target.toolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'toolbarBack'", ImageView.class);
    view7f09032b = view;
    // DebouncingOnClickListener ignores further clicks until its reset has been posted and run on
    // the main thread, so a rapid double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType does the lookup and the cast together; a view of the wrong class
    // throws instead of being assigned.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.llToolbarContainer = Utils.findRequiredViewAsType(source, R.id.ll_toolbar_container, "field 'llToolbarContainer'", RelativeLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.details_banner, "field 'banner'", Banner.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.tvPostage = Utils.findRequiredViewAsType(source, R.id.tv_postage, "field 'tvPostage'", TextView.class);
    target.tvPoint = Utils.findRequiredViewAsType(source, R.id.tv_point, "field 'tvPoint'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_choose_specification, "field 'llChooseSpecification' and method 'onViewClicked'");
    target.llChooseSpecification = Utils.castView(view, R.id.ll_choose_specification, "field 'llChooseSpecification'", RelativeLayout.class);
    view7f0901b4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvGoodsDescription = Utils.findRequiredViewAsType(source, R.id.tv_goods_description, "field 'tvGoodsDescription'", TextView.class);
    view = Utils.findRequiredView(source, R.id.go_exchange, "field 'goExchange' and method 'onViewClicked'");
    target.goExchange = Utils.castView(view, R.id.go_exchange, "field 'goExchange'", Button.class);
    view7f090127 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivGoodsDescription = Utils.findRequiredViewAsType(source, R.id.iv_goods_description, "field 'ivGoodsDescription'", SubsamplingScaleImageView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IntegralGoodsDetailsActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.llToolbarContainer = null;
    target.banner = null;
    target.tvTitle = null;
    target.tvCount = null;
    target.tvPostage = null;
    target.tvPoint = null;
    target.tvPrice = null;
    target.llChooseSpecification = null;
    target.tvGoodsDescription = null;
    target.goExchange = null;
    target.ivGoodsDescription = null;
    target.scrollView = null;

    // Listeners are removed through the stored views, because the activity's fields are already
    // null at this point.
    view7f09032b.setOnClickListener(null);
    view7f09032b = null;
    view7f0901b4.setOnClickListener(null);
    view7f0901b4 = null;
    view7f090127.setOnClickListener(null);
    view7f090127 = null;
  }
}
