/*
 * Connects SogoAuditStatusActivity's @BindView fields and @OnClick handler to the views in its
 * layout. The constructor looks up each id under a root view, casts the view to the field's type
 * and stores it on the target. The back and fix views also get click listeners that call
 * onViewClicked. Those two views are kept so that unbind can detach their listeners after clearing
 * every field, and unbind may run only once.
 */
package com.dranotro.zczx.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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

public class SogoAuditStatusActivity_ViewBinding implements Unbinder {
  /**
   * The activity being filled in. It becomes null after unbind, which is how a second unbind is
   * detected.
   */
  private SogoAuditStatusActivity target;

  /**
   * Held only so that unbind can remove the click listener after the target's field has been
   * cleared.
   */
  private View toolbarBackView;

  private View btnGoFixView;

  @UiThread
  public SogoAuditStatusActivity_ViewBinding(SogoAuditStatusActivity target) {
    // Uses the window's decor view as the search root, so every id must already be in the content
    // set on the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SogoAuditStatusActivity_ViewBinding(final SogoAuditStatusActivity target, View source) {
    this.target = target;

    View view;
    // The description string goes into the error message when the id is missing, since
    // findRequiredView throws instead of returning null.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'onViewClicked'");
    target.toolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'toolbarBack'", ImageView.class);
    toolbarBackView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarOther = Utils.findRequiredViewAsType(source, R.id.toolbar_other, "field 'toolbarOther'", TextView.class);
    target.addBank = Utils.findRequiredViewAsType(source, R.id.add_bank, "field 'addBank'", ImageView.class);
    target.llToolbarContainer = Utils.findRequiredViewAsType(source, R.id.ll_toolbar_container, "field 'llToolbarContainer'", RelativeLayout.class);
    target.ivInAudit = Utils.findRequiredViewAsType(source, R.id.iv_in_audit, "field 'ivInAudit'", ImageView.class);
    target.ivNoPass = Utils.findRequiredViewAsType(source, R.id.iv_no_pass, "field 'ivNoPass'", ImageView.class);
    target.tvHintContent = Utils.findRequiredViewAsType(source, R.id.tv_hint_content, "field 'tvHintContent'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_go_fix, "field 'btnGoFix' and method 'onViewClicked'");
    target.btnGoFix = Utils.castView(view, R.id.btn_go_fix, "field 'btnGoFix'", Button.class);
    btnGoFixView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llRefuseReason = Utils.findRequiredViewAsType(source, R.id.ll_refuse_reason, "field 'llRefuseReason'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SogoAuditStatusActivity target = this.target;
    // A second call fails here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbarOther = null;
    target.addBank = null;
    target.llToolbarContainer = null;
    target.ivInAudit = null;
    target.ivNoPass = null;
    target.tvHintContent = null;
    target.recyclerView = null;
    target.btnGoFix = null;
    target.llRefuseReason = null;

    // The anonymous listeners keep a reference to the target, so removing them lets the activity
    // be released.
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
    btnGoFixView.setOnClickListener(null);
    btnGoFixView = null;
  }
}
