/*
 * Binds AddBankActivity's views and clicks with ButterKnife. The constructor finds fourteen views
 * by id, including the card-number field typed as BandCardEditText, and sends clicks from the back
 * arrow, the bank-name chooser, the address row and the add button to the activity's single
 * onViewClicked. The add button is bound for its click only and gets no activity field. unbind may
 * run once; it clears the fields and then detaches the four listeners through the holder fields.
 */
package com.dranotro.zczx.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dranotro.zczx.R;
import com.dranotro.zczx.mvp.view.custom_view.BandCardEditText;

public class AddBankActivity_ViewBinding implements Unbinder {
  private AddBankActivity target;

  /**
   * Holders for the four click sources, kept only so unbind can remove their listeners.
   */
  private View toolbarBackViewHolder;

  private View ivChooseBankNameViewHolder;

  private View rlAddressContainerViewHolder;

  private View addbankBtViewHolder;

  /**
   * Uses the window's decor view as the root, so the lookups cover the activity's whole content.
   */
  @UiThread
  public AddBankActivity_ViewBinding(AddBankActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddBankActivity_ViewBinding(final AddBankActivity target, View source) {
    this.target = target;

    View view;
    // A missing id throws IllegalStateException naming the field and method at bind time.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'onViewClicked'");
    target.toolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'toolbarBack'", ImageView.class);
    toolbarBackViewHolder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.peo_name = Utils.findRequiredViewAsType(source, R.id.peo_name, "field 'peo_name'", EditText.class);
    // The cast must match the layout's widget, so that view must be a BandCardEditText or binding
    // fails.
    target.bankcardnum_et = Utils.findRequiredViewAsType(source, R.id.bankcardnum_et, "field 'bankcardnum_et'", BandCardEditText.class);
    target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tvBankName'", TextView.class);
    // The bank-name chooser icon is clickable, while the bank-name text beside it is bound as a
    // plain view.
    view = Utils.findRequiredView(source, R.id.iv_choose_bank_name, "field 'ivChooseBankName' and method 'onViewClicked'");
    target.ivChooseBankName = Utils.castView(view, R.id.iv_choose_bank_name, "field 'ivChooseBankName'", ImageView.class);
    ivChooseBankNameViewHolder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rlBankBranch = Utils.findRequiredViewAsType(source, R.id.rl_bank_branch, "field 'rlBankBranch'", LinearLayout.class);
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.ivNext = Utils.findRequiredViewAsType(source, R.id.iv_next, "field 'ivNext'", ImageView.class);
    // The address row is bound as a LinearLayout and taps on it reach onViewClicked with this
    // view.
    view = Utils.findRequiredView(source, R.id.rl_address_container, "field 'rlAddressContainer' and method 'onViewClicked'");
    target.rlAddressContainer = Utils.castView(view, R.id.rl_address_container, "field 'rlAddressContainer'", LinearLayout.class);
    rlAddressContainerViewHolder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Branch and warning views carry no click binding, so they get no holder.
    target.etBankBranch = Utils.findRequiredViewAsType(source, R.id.et_bank_branch, "field 'etBankBranch'", EditText.class);
    target.tvBranch = Utils.findRequiredViewAsType(source, R.id.tv_branch, "field 'tvBranch'", TextView.class);
    target.tvWarning = Utils.findRequiredViewAsType(source, R.id.tv_warning, "field 'tvWarning'", TextView.class);
    // Bound for its click only: the description names just the method, and the activity gets no
    // field for this button.
    view = Utils.findRequiredView(source, R.id.addbank_bt, "method 'onViewClicked'");
    addbankBtViewHolder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  /**
   * Must run only once; subclasses that override it have to call this version.
   */
  @Override
  @CallSuper
  public void unbind() {
    AddBankActivity target = this.target;
    // Catches a second unbind, because target was nulled by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarBack = null;
    target.toolbar_title = null;
    target.peo_name = null;
    target.bankcardnum_et = null;
    target.tvBankName = null;
    target.ivChooseBankName = null;
    target.rlBankBranch = null;
    target.etAddress = null;
    target.tvAddress = null;
    target.ivNext = null;
    target.rlAddressContainer = null;
    target.etBankBranch = null;
    target.tvBranch = null;
    target.tvWarning = null;

    // Listeners captured the activity, so they are detached to stop the views holding it.
    toolbarBackViewHolder.setOnClickListener(null);
    toolbarBackViewHolder = null;
    ivChooseBankNameViewHolder.setOnClickListener(null);
    ivChooseBankNameViewHolder = null;
    rlAddressContainerViewHolder.setOnClickListener(null);
    rlAddressContainerViewHolder = null;
    addbankBtViewHolder.setOnClickListener(null);
    addbankBtViewHolder = null;
  }
}
