/*
 * Binds the views of a refund-address screen into fields of a SelectRefundAddressActivity and
 * sends clicks on six of them to that activity's single onViewClicked handler, then undoes it all
 * in unbind. The constructor looks up each view by resource id under a root view and casts it to
 * the field's widget type. For each clickable view it also keeps the plain view in a private
 * field, so unbind can detach its listener after the activity's fields are cleared. Binding runs
 * once per instance; a second unbind throws.
 */
package com.dranotro.zczx.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dranotro.zczx.R;

public class SelectRefundAddressActivity_ViewBinding implements Unbinder {
  /**
   * Set at construction and nulled by unbind; a null value is how unbind detects that the bindings
   * were already cleared.
   */
  private SelectRefundAddressActivity target;

  /**
   * These six fields hold the views that got click listeners, so unbind can still reach them to
   * remove those listeners.
   */
  private View toolbarBackClickable;
  private View toolbarOtherClickable;
  private View sendAddressClickable;
  private View submitClickable;
  private View submit2Clickable;
  private View copyClickable;

  @UiThread
  public SelectRefundAddressActivity_ViewBinding(SelectRefundAddressActivity target) {
    // Uses the window's decor view as the root, so lookups search the whole activity window; the
    // layout must already be set, or the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectRefundAddressActivity_ViewBinding(final SelectRefundAddressActivity target,
      View source) {
    // Stored before any lookup, so the listeners and unbind can reach the activity through this
    // same reference.
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view is not of the given class; the
    // quoted description names the field in that error.
    target.llRefundAddress = Utils.findRequiredViewAsType(source, R.id.ll_refund_address, "field 'llRefundAddress'", LinearLayout.class);
    target.etRefundExplain = Utils.findRequiredViewAsType(source, R.id.et_refund_explain, "field 'etRefundExplain'", EditText.class);
    target.llRefundExplain = Utils.findRequiredViewAsType(source, R.id.ll_refund_explain, "field 'llRefundExplain'", LinearLayout.class);
    // Clickable views are found as a plain View first and then cast, so the same instance serves
    // as both the typed field and the click source.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'onViewClicked'");
    target.toolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'toolbarBack'", ImageView.class);
    toolbarBackClickable = view;
    // The debouncing listener ignores further clicks until it re-enables itself through a posted
    // callback, so a rapid double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All six listeners call the same handler, so the activity must tell the source apart, for
        // example by the clicked view's id.
        target.onViewClicked(clicked);
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_other, "field 'toolbarOther' and method 'onViewClicked'");
    target.toolbarOther = Utils.castView(view, R.id.toolbar_other, "field 'toolbarOther'", TextView.class);
    toolbarOtherClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.addBank = Utils.findRequiredViewAsType(source, R.id.add_bank, "field 'addBank'", ImageView.class);
    target.llToolbarContainer = Utils.findRequiredViewAsType(source, R.id.ll_toolbar_container, "field 'llToolbarContainer'", RelativeLayout.class);
    target.ivSend = Utils.findRequiredViewAsType(source, R.id.iv_send, "field 'ivSend'", ImageView.class);
    target.tvAddresser = Utils.findRequiredViewAsType(source, R.id.tv_addresser, "field 'tvAddresser'", TextView.class);
    target.tvAddresserPhone = Utils.findRequiredViewAsType(source, R.id.tv_addresser_phone, "field 'tvAddresserPhone'", TextView.class);
    target.tvAddresserAddress = Utils.findRequiredViewAsType(source, R.id.tv_addresser_address, "field 'tvAddresserAddress'", TextView.class);
    target.rlSend = Utils.findRequiredViewAsType(source, R.id.rl_send, "field 'rlSend'", RelativeLayout.class);
    target.tvHintSelectAddress = Utils.findRequiredViewAsType(source, R.id.tv_hint_select_address, "field 'tvHintSelectAddress'", TextView.class);
    target.flSend = Utils.findRequiredViewAsType(source, R.id.fl_send, "field 'flSend'", FrameLayout.class);
    target.ivSelectAddresser = Utils.findRequiredViewAsType(source, R.id.iv_select_addresser, "field 'ivSelectAddresser'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_send_address, "field 'llSendAddress' and method 'onViewClicked'");
    target.llSendAddress = Utils.castView(view, R.id.ll_send_address, "field 'llSendAddress'", LinearLayout.class);
    sendAddressClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ivAddress = Utils.findRequiredViewAsType(source, R.id.iv_address, "field 'ivAddress'", ImageView.class);
    target.tvAddressee = Utils.findRequiredViewAsType(source, R.id.tv_addressee, "field 'tvAddressee'", TextView.class);
    target.tvAddresseePhone = Utils.findRequiredViewAsType(source, R.id.tv_addressee_phone, "field 'tvAddresseePhone'", TextView.class);
    target.tvAddresseeAddress = Utils.findRequiredViewAsType(source, R.id.tv_addressee_address, "field 'tvAddresseeAddress'", TextView.class);
    target.rlAddress = Utils.findRequiredViewAsType(source, R.id.rl_address, "field 'rlAddress'", RelativeLayout.class);
    target.ivSelectAddressee = Utils.findRequiredViewAsType(source, R.id.iv_select_addressee, "field 'ivSelectAddressee'", ImageView.class);
    target.llReceivingAddress = Utils.findRequiredViewAsType(source, R.id.ll_receiving_address, "field 'llReceivingAddress'", LinearLayout.class);
    // Bound as an EditText, so the activity's field must be declared with a type this class can be
    // assigned to.
    target.tvExpressCode = Utils.findRequiredViewAsType(source, R.id.tv_express_code, "field 'tvExpressCode'", EditText.class);
    target.tvExpressCompany = Utils.findRequiredViewAsType(source, R.id.tv_express_company, "field 'tvExpressCompany'", EditText.class);
    target.spinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'spinner'", Spinner.class);
    target.llExpressInfo = Utils.findRequiredViewAsType(source, R.id.ll_express_info, "field 'llExpressInfo'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    submitClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The second submit button is bound the same way as the first and reaches the same handler.
    view = Utils.findRequiredView(source, R.id.btn_submit2, "field 'btnSubmit2' and method 'onViewClicked'");
    target.btnSubmit2 = Utils.castView(view, R.id.btn_submit2, "field 'btnSubmit2'", Button.class);
    submit2Clickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_copy, "field 'tvCopy' and method 'onViewClicked'");
    target.tvCopy = Utils.castView(view, R.id.tv_copy, "field 'tvCopy'", TextView.class);
    copyClickable = view;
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
    // Copied into a local variable so the field can be nulled at once while the rest of the method
    // still reaches the activity.
    SelectRefundAddressActivity target = this.target;
    // Calling unbind a second time fails here rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so any later call hits the guard above even if a step below
    // throws.
    this.target = null;

    // After this point every bound field on the activity reads as null, so activity code that runs
    // after unbind must not touch these views.
    target.llRefundAddress = null;
    target.etRefundExplain = null;
    target.llRefundExplain = null;
    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbarOther = null;
    target.addBank = null;
    target.llToolbarContainer = null;
    target.ivSend = null;
    target.tvAddresser = null;
    target.tvAddresserPhone = null;
    target.tvAddresserAddress = null;
    target.rlSend = null;
    target.tvHintSelectAddress = null;
    target.flSend = null;
    target.ivSelectAddresser = null;
    target.llSendAddress = null;
    target.ivAddress = null;
    target.tvAddressee = null;
    target.tvAddresseePhone = null;
    target.tvAddresseeAddress = null;
    target.rlAddress = null;
    target.ivSelectAddressee = null;
    target.llReceivingAddress = null;
    target.tvExpressCode = null;
    target.tvExpressCompany = null;
    target.spinner = null;
    target.llExpressInfo = null;
    target.btnSubmit = null;
    target.btnSubmit2 = null;
    target.tvCopy = null;

    // Each listener holds a reference to the activity, so removing it breaks the path from the
    // view back to the activity; nulling the private fields then drops this binder's own hold on
    // the views.
    toolbarBackClickable.setOnClickListener(null);
    toolbarBackClickable = null;
    toolbarOtherClickable.setOnClickListener(null);
    toolbarOtherClickable = null;
    sendAddressClickable.setOnClickListener(null);
    sendAddressClickable = null;
    submitClickable.setOnClickListener(null);
    submitClickable = null;
    submit2Clickable.setOnClickListener(null);
    submit2Clickable = null;
    copyClickable.setOnClickListener(null);
    copyClickable = null;
  }
}
