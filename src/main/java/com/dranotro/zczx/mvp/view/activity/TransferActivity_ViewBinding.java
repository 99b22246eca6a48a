/*
 * Connects a TransferActivity to its views. Each field is looked up by id under the source view
 * and cast to its declared type. The back button, the toolbar's other action and the transfer
 * button all send clicks to the single onViewClicked(View), so the activity must tell them apart
 * by the view it receives. unbind clears the fields and the three listeners, and it may be called
 * only once.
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
import com.dranotro.zczx.picture.photo.view.CircleImageview;

public class TransferActivity_ViewBinding implements Unbinder {
  private TransferActivity target;

  /**
   * Together with the next two holders, this keeps each clickable view only so that unbind can
   * detach its listener.
   */
  private View toolbarBackViewHolder;

  private View toolbarOtherViewHolder;

  private View btnTransferViewHolder;

  @UiThread
  public TransferActivity_ViewBinding(TransferActivity target) {
    // Uses the decor view as the lookup root, so this constructor works only after the activity's
    // content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TransferActivity_ViewBinding(final TransferActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws IllegalStateException with this description when the id is missing.
    // The cast below throws if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'onViewClicked'");
    target.toolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'toolbarBack'", ImageView.class);
    toolbarBackViewHolder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Passes the clicked view through, which is how the shared handler tells the back button
        // from the other two clickable views.
        target.onViewClicked(clicked);
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    // toolbar_other is bound as a TextView and also gets a click handler, unlike screens that only
    // read it.
    view = Utils.findRequiredView(source, R.id.toolbar_other, "field 'toolbarOther' and method 'onViewClicked'");
    target.toolbarOther = Utils.castView(view, R.id.toolbar_other, "field 'toolbarOther'", TextView.class);
    toolbarOtherViewHolder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.llToolbarContainer = Utils.findRequiredViewAsType(source, R.id.ll_toolbar_container, "field 'llToolbarContainer'", RelativeLayout.class);
    // Plain lookups with no handler. The layout must contain each id with a matching type, or
    // binding throws before the button below is wired.
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", CircleImageview.class);
    target.tvIdNumber = Utils.findRequiredViewAsType(source, R.id.tv_id_number, "field 'tvIdNumber'", TextView.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    target.tvCashBalance = Utils.findRequiredViewAsType(source, R.id.tv_cash_balance, "field 'tvCashBalance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_transfer, "field 'btnTransfer' and method 'onViewClicked'");
    target.btnTransfer = Utils.castView(view, R.id.btn_transfer, "field 'btnTransfer'", Button.class);
    btnTransferViewHolder = view;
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
    TransferActivity target = this.target;
    // A second call finds target already null and throws. Copying it to a local first keeps it
    // usable for the clearing below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbarOther = null;
    target.llToolbarContainer = null;
    target.head = null;
    target.tvIdNumber = null;
    target.tvNickname = null;
    target.tvCashBalance = null;
    target.btnTransfer = null;

    // Each debounced listener holds the activity, so setting it to null on the stored view
    // releases the activity even if the view outlives the binding.
    toolbarBackViewHolder.setOnClickListener(null);
    toolbarBackViewHolder = null;
    toolbarOtherViewHolder.setOnClickListener(null);
    toolbarOtherViewHolder = null;
    btnTransferViewHolder.setOnClickListener(null);
    btnTransferViewHolder = null;
  }
}
