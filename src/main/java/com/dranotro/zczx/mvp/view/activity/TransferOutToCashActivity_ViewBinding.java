/*
 * Connects a TransferOutToCashActivity to its views. The constructor finds each view by id under
 * the source view, casts it and stores it on the activity. Three views are clickable: the back
 * button, the all-transfer-out text and the confirm button. Their listeners all call
 * onViewClicked(View), so the activity tells them apart by the view argument. The binding keeps
 * the activity and those three views until unbind, which clears the fields, detaches the listeners
 * and throws if it is called again.
 */
package com.dranotro.zczx.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dranotro.zczx.R;

public class TransferOutToCashActivity_ViewBinding implements Unbinder {
  private TransferOutToCashActivity target;

  /**
   * This field and the two below keep the clickable views so that unbind can later set their
   * listeners to null.
   */
  private View toolbarBackViewHolder;

  private View tvAllTransferOutViewHolder;

  private View btnTransferOkViewHolder;

  @UiThread
  public TransferOutToCashActivity_ViewBinding(TransferOutToCashActivity target) {
    // Uses the window's decor view as the search root, so setContentView must already have run
    // when this is constructed.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TransferOutToCashActivity_ViewBinding(final TransferOutToCashActivity target, View source) {
    this.target = target;

    View view;
    // If toolbar_back is missing, the lookup throws with this description. If the view is not an
    // ImageView, castView throws instead.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'onViewClicked'");
    target.toolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'toolbarBack'", ImageView.class);
    toolbarBackViewHolder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Passes the tapped view along, so one handler on the activity serves all three clickable
        // views.
        target.onViewClicked(clicked);
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarOther = Utils.findRequiredViewAsType(source, R.id.toolbar_other, "field 'toolbarOther'", TextView.class);
    target.llToolbarContainer = Utils.findRequiredViewAsType(source, R.id.ll_toolbar_container, "field 'llToolbarContainer'", RelativeLayout.class);
    target.etInputMoney = Utils.findRequiredViewAsType(source, R.id.et_input_money, "field 'etInputMoney'", EditText.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    // The all-transfer-out text is bound as a TextView and also takes clicks through the same
    // debounced handler.
    view = Utils.findRequiredView(source, R.id.tv_all_transfer_out, "field 'tvAllTransferOut' and method 'onViewClicked'");
    target.tvAllTransferOut = Utils.castView(view, R.id.tv_all_transfer_out, "field 'tvAllTransferOut'", TextView.class);
    tvAllTransferOutViewHolder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tlContent = Utils.findRequiredViewAsType(source, R.id.tl_content, "field 'tlContent'", LinearLayout.class);
    // The confirm button is wired like the others. Because the debouncing is shared across views,
    // a tap here right after another debounced tap may be ignored.
    view = Utils.findRequiredView(source, R.id.btn_transfer_ok, "field 'btnTransferOk' and method 'onViewClicked'");
    target.btnTransferOk = Utils.castView(view, R.id.btn_transfer_ok, "field 'btnTransferOk'", Button.class);
    btnTransferOkViewHolder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The last two lookups have no handlers. Either one can still throw, leaving the earlier
    // listeners attached and no binding returned.
    target.rlContainer = Utils.findRequiredViewAsType(source, R.id.rl_container, "field 'rlContainer'", RelativeLayout.class);
    target.tvCommissionMoney = Utils.findRequiredViewAsType(source, R.id.tv_commission_money, "field 'tvCommissionMoney'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransferOutToCashActivity target = this.target;
    // A second call throws here. Copying target into a local lets the clearing below continue
    // after the field is set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears all eleven view fields, so activity code that runs after unbind must not use them.
    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbarOther = null;
    target.llToolbarContainer = null;
    target.etInputMoney = null;
    target.tvMoney = null;
    target.tvAllTransferOut = null;
    target.tlContent = null;
    target.btnTransferOk = null;
    target.rlContainer = null;
    target.tvCommissionMoney = null;

    // The listeners capture the activity, so they are detached from the stored views before those
    // references are dropped.
    toolbarBackViewHolder.setOnClickListener(null);
    toolbarBackViewHolder = null;
    tvAllTransferOutViewHolder.setOnClickListener(null);
    tvAllTransferOutViewHolder = null;
    btnTransferOkViewHolder.setOnClickListener(null);
    btnTransferOkViewHolder = null;
  }
}
