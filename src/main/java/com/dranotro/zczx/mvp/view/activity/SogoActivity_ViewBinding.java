/*
 * Connects SogoActivity's annotated fields and its two click targets to views under a root view,
 * and undoes this in unbind. The one-argument constructor uses the window's decor view as the
 * root. Every lookup is required, so a missing id or a view of the wrong type fails when binding.
 * Both click targets forward to onViewClicked, which branches on the view id.
 */
package com.dranotro.zczx.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dranotro.zczx.R;
import com.dranotro.zczx.mvp.view.custom_view.custom_gridview.MyGridView;
import com.dranotro.zczx.picture.photo.view.CircleImageview;

public class SogoActivity_ViewBinding implements Unbinder {
  private SogoActivity target;

  /**
   * Holds the switch_shop view so unbind can remove its listener.
   */
  private View view7f09030a;

  /**
   * Holds the ll_back_home view so unbind can remove its listener.
   */
  private View view7f0901ab;

  @UiThread
  public SogoActivity_ViewBinding(SogoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SogoActivity_ViewBinding(final SogoActivity target, View source) {
    this.target = target;

    View view;
    target.memberBg = Utils.findRequiredViewAsType(source, R.id.member_bg, "field 'memberBg'", ImageView.class);
    target.ivSogoHead = Utils.findRequiredViewAsType(source, R.id.iv_sogo_head, "field 'ivSogoHead'", CircleImageview.class);
    target.tvSogoName = Utils.findRequiredViewAsType(source, R.id.tv_sogo_name, "field 'tvSogoName'", TextView.class);
    target.tvSogoId = Utils.findRequiredViewAsType(source, R.id.tv_sogo_id, "field 'tvSogoId'", TextView.class);
    target.llIdNumber = Utils.findRequiredViewAsType(source, R.id.ll_id_number, "field 'llIdNumber'", LinearLayout.class);
    target.flMember = Utils.findRequiredViewAsType(source, R.id.fl_member, "field 'flMember'", FrameLayout.class);
    target.gridview = Utils.findRequiredViewAsType(source, R.id.gridview, "field 'gridview'", MyGridView.class);
    view = Utils.findRequiredView(source, R.id.switch_shop, "field 'switchShop' and method 'onViewClicked'");
    target.switchShop = Utils.castView(view, R.id.switch_shop, "field 'switchShop'", ImageView.class);
    view7f09030a = view;
    // A debouncing listener ignores repeat taps that come too close together, which avoids double
    // presenter calls.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_back_home, "field 'llBackHome' and method 'onViewClicked'");
    target.llBackHome = Utils.castView(view, R.id.ll_back_home, "field 'llBackHome'", LinearLayout.class);
    view7f0901ab = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SogoActivity target = this.target;
    // A second unbind throws, because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.memberBg = null;
    target.ivSogoHead = null;
    target.tvSogoName = null;
    target.tvSogoId = null;
    target.llIdNumber = null;
    target.flMember = null;
    target.gridview = null;
    target.switchShop = null;
    target.llBackHome = null;

    // Removing the listeners releases the activity references that the anonymous listeners hold.
    view7f09030a.setOnClickListener(null);
    view7f09030a = null;
    view7f0901ab.setOnClickListener(null);
    view7f0901ab = null;
  }
}
