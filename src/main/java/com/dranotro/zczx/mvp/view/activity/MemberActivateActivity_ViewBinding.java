/*
 * Looks up the member-activation screen's views under a root view and stores them in the
 * MemberActivateActivity fields. Clicks on the toolbar back icon, the tvCommon and tvPromote texts
 * and the recharge button go to the activity's onViewClicked. The constructor records the target
 * first, then binds views in a fixed order. Unbind clears the target reference, nulls every bound
 * field, then detaches the four listeners through the holder fields. Binding is done on the UI
 * thread, and each binding can be unbound once.
 */
package com.dranotro.zczx.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dranotro.zczx.R;

public class MemberActivateActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses the null check to reject a second call.
   */
  private MemberActivateActivity target;

  /**
   * Holds the same view as target.toolbarBack so its listener can be cleared after that field is
   * nulled.
   */
  private View toolbarBackViewHolder;

  private View tvCommonViewHolder;

  private View tvPromoteViewHolder;

  private View btnRechargeViewHolder;

  @UiThread
  public MemberActivateActivity_ViewBinding(MemberActivateActivity target) {
    // The decor view covers the whole window, so the layout must be set before this call or the
    // lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MemberActivateActivity_ViewBinding(final MemberActivateActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another class throws IllegalStateException whose message names the
    // field; bindings made before the failure stay set.
    target.llToolbarContainer = Utils.findRequiredViewAsType(source, R.id.ll_toolbar_container, "field 'llToolbarContainer'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'onViewClicked'");
    target.toolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'toolbarBack'", ImageView.class);
    toolbarBackViewHolder = view;
    // Taps that arrive before the main thread runs the debouncer's posted re-enable are ignored,
    // so a burst of taps runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarOther = Utils.findRequiredViewAsType(source, R.id.toolbar_other, "field 'toolbarOther'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_common, "field 'tvCommon' and method 'onViewClicked'");
    target.tvCommon = Utils.castView(view, R.id.tv_common, "field 'tvCommon'", TextView.class);
    tvCommonViewHolder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_promote, "field 'tvPromote' and method 'onViewClicked'");
    target.tvPromote = Utils.castView(view, R.id.tv_promote, "field 'tvPromote'", TextView.class);
    tvPromoteViewHolder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_recharge, "field 'btnRecharge' and method 'onViewClicked'");
    target.btnRecharge = Utils.castView(view, R.id.btn_recharge, "field 'btnRecharge'", Button.class);
    btnRechargeViewHolder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The two content texts are bound for display only; no listener is attached to them.
    target.tvCommonContent = Utils.findRequiredViewAsType(source, R.id.tv_common_content, "field 'tvCommonContent'", TextView.class);
    target.tvPromoteContent = Utils.findRequiredViewAsType(source, R.id.tv_promote_content, "field 'tvPromoteContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberActivateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first means any later call to unbind hits the exception above.
    this.target = null;

    target.llToolbarContainer = null;
    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbarOther = null;
    target.tvCommon = null;
    target.tvPromote = null;
    target.btnRecharge = null;
    target.tvCommonContent = null;
    target.tvPromoteContent = null;

    // Each listener holds the activity, so clearing it here stops the views from keeping the
    // activity reachable.
    toolbarBackViewHolder.setOnClickListener(null);
    toolbarBackViewHolder = null;
    tvCommonViewHolder.setOnClickListener(null);
    tvCommonViewHolder = null;
    tvPromoteViewHolder.setOnClickListener(null);
    tvPromoteViewHolder = null;
    btnRechargeViewHolder.setOnClickListener(null);
    btnRechargeViewHolder = null;
  }
}
