/*
 * Connects a ZxingScanActivity to its views. The constructor first looks up the toolbar title and
 * container. It then binds four clickable views, the back button, the open-light and close-light
 * texts and addBank, all to onViewClicked(View), and finally looks up the toolbar's other text.
 * The binding keeps the activity and the four clickable views, which unbind clears and detaches
 * once. A second unbind throws.
 */
package com.dranotro.zczx.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dranotro.zczx.R;

public class ZxingScanActivity_ViewBinding implements Unbinder {
  private ZxingScanActivity target;

  /**
   * This field and the three below keep the clickable views only so that unbind can remove their
   * listeners.
   */
  private View toolbarBackViewHolder;

  private View tvOpenLightViewHolder;

  private View tvCloseLightViewHolder;

  private View addBankViewHolder;

  @UiThread
  public ZxingScanActivity_ViewBinding(ZxingScanActivity target) {
    // The lookup root is the window's decor view, so the content view must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZxingScanActivity_ViewBinding(final ZxingScanActivity target, View source) {
    this.target = target;

    View view;
    // These two lookups come before any listener is attached, so if either id is missing the
    // constructor throws before it wires anything.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    // The ll_toolbar_container view is stored in the field named llToolbarContaine, and unbind
    // clears the same field.
    target.llToolbarContaine = Utils.findRequiredViewAsType(source, R.id.ll_toolbar_container, "field 'llToolbarContaine'", RelativeLayout.class);
    // If toolbar_back is missing, findRequiredView throws. If the view is not an ImageView,
    // castView throws.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'onViewClicked'");
    target.toolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'toolbarBack'", ImageView.class);
    toolbarBackViewHolder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All four handlers pass the clicked view, and the activity chooses the action from it.
        target.onViewClicked(clicked);
      }
    });
    // The open-light and close-light texts are separate clickable views, each with its own
    // listener and holder.
    view = Utils.findRequiredView(source, R.id.tv_open_light, "field 'tvOpenLight' and method 'onViewClicked'");
    target.tvOpenLight = Utils.castView(view, R.id.tv_open_light, "field 'tvOpenLight'", TextView.class);
    tvOpenLightViewHolder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_close_light, "field 'tvCloseLight' and method 'onViewClicked'");
    target.tvCloseLight = Utils.castView(view, R.id.tv_close_light, "field 'tvCloseLight'", TextView.class);
    tvCloseLightViewHolder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // addBank is bound as an ImageView and is the fourth view that reaches the shared handler.
    view = Utils.findRequiredView(source, R.id.add_bank, "field 'addBank' and method 'onViewClicked'");
    target.addBank = Utils.castView(view, R.id.add_bank, "field 'addBank'", ImageView.class);
    addBankViewHolder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // toolbar_other is looked up last and gets no handler.
    target.toolbarOther = Utils.findRequiredViewAsType(source, R.id.toolbar_other, "field 'toolbarOther'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZxingScanActivity target = this.target;
    // A second unbind finds target already null and throws. The local copy keeps the activity for
    // the clearing below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.llToolbarContaine = null;
    target.toolbarBack = null;
    target.tvOpenLight = null;
    target.tvCloseLight = null;
    target.addBank = null;
    target.toolbarOther = null;

    // Listeners hold the activity, so each is removed from its stored view before that reference
    // is dropped.
    toolbarBackViewHolder.setOnClickListener(null);
    toolbarBackViewHolder = null;
    tvOpenLightViewHolder.setOnClickListener(null);
    tvOpenLightViewHolder = null;
    tvCloseLightViewHolder.setOnClickListener(null);
    tvCloseLightViewHolder = null;
    addBankViewHolder.setOnClickListener(null);
    addBankViewHolder = null;
  }
}
