/*
 * Connects WalletFragment's view fields and click handling to its layout, and later undoes both.
 * The constructor looks up fifteen typed views by id, then five more views by literal ids, and
 * gives each of those five a debouncing listener that forwards to target.onViewClicked with the
 * clicked view. The five are kept in fields only so unbind can detach their listeners. unbind then
 * nulls every field and throws IllegalStateException if called a second time.
 */
package com.dranotro.zczx.mvp.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dranotro.zczx.R;
import com.dranotro.zczx.mvp.view.custom_view.custom_gridview.MyGridView;
import com.dranotro.zczx.picture.photo.view.CircleImageview;

public class WalletFragment_ViewBinding implements Unbinder {
  private WalletFragment target;

  /**
   * One field per clickable view, named after its literal id; each holds a view whose listener
   * unbind must remove.
   */
  private View view2131296562;

  private View view2131296656;

  private View view2131296749;

  private View view2131296734;

  private View view2131296686;

  @UiThread
  public WalletFragment_ViewBinding(final WalletFragment target, View source) {
    this.target = target;

    // Reused by each clickable lookup below, so each result is copied into its own field before
    // the next lookup overwrites it.
    View view;
    // Each typed lookup throws if the id is absent under source or the view has another class; the
    // quoted text names the field in that error.
    target.gridview = Utils.findRequiredViewAsType(source, R.id.gridview, "field 'gridview'", MyGridView.class);
    target.llPaymentQrCode = Utils.findRequiredViewAsType(source, R.id.ll_payment_qr_code, "field 'llPaymentQrCode'", LinearLayout.class);
    target.llBindBankCard = Utils.findRequiredViewAsType(source, R.id.ll_bind_bank_card, "field 'llBindBankCard'", LinearLayout.class);
    target.flMember = Utils.findRequiredViewAsType(source, R.id.fl_member, "field 'flMember'", FrameLayout.class);
    target.ivSetting = Utils.findRequiredViewAsType(source, R.id.iv_setting, "field 'ivSetting'", ImageView.class);
    target.memberBg = Utils.findRequiredViewAsType(source, R.id.member_bg, "field 'memberBg'", ImageView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.head, "field 'ivHead'", CircleImageview.class);
    target.tvCashBalance = Utils.findRequiredViewAsType(source, R.id.tv_cash_balance, "field 'tvCashBalance'", TextView.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    target.tvCommissionBalance = Utils.findRequiredViewAsType(source, R.id.tv_commission_balance, "field 'tvCommissionBalance'", TextView.class);
    target.tvTotalCommission = Utils.findRequiredViewAsType(source, R.id.tv_total_commission, "field 'tvTotalCommission'", TextView.class);
    target.llScan = Utils.findRequiredViewAsType(source, R.id.ll_scan, "field 'llScan'", LinearLayout.class);
    target.llToolbarContainer = Utils.findRequiredViewAsType(source, R.id.ll_toolbar_container, "field 'llToolbarContainer'", RelativeLayout.class);
    target.tvIntegralBalance = Utils.findRequiredViewAsType(source, R.id.tv_integral_balance, "field 'tvIntegralBalance'", TextView.class);
    target.tvCanExchangePoint = Utils.findRequiredViewAsType(source, R.id.tv_can_exchange_point, "field 'tvCanExchangePoint'", TextView.class);
    // Looked up by literal id; if the view is missing, the error names the handler given in the
    // quoted text.
    view = Utils.findRequiredView(source, 2131296562, "method 'onViewClicked'");
    view2131296562 = view;
    // A debouncing listener drops a tap that arrives right after another handled tap, so a quick
    // double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All five views share this one handler, which has to tell them apart by the clicked
        // view's id.
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, 2131296656, "method 'onViewClicked'");
    view2131296656 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, 2131296749, "method 'onViewClicked'");
    view2131296749 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, 2131296734, "method 'onViewClicked'");
    view2131296734 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, 2131296686, "method 'onViewClicked'");
    view2131296686 = view;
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
    // The target is copied and cleared first, so a second unbind throws instead of nulling the
    // fields again.
    WalletFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gridview = null;
    target.llPaymentQrCode = null;
    target.llBindBankCard = null;
    target.flMember = null;
    target.ivSetting = null;
    target.memberBg = null;
    target.ivHead = null;
    target.tvCashBalance = null;
    target.tvNickname = null;
    target.tvCommissionBalance = null;
    target.tvTotalCommission = null;
    target.llScan = null;
    target.llToolbarContainer = null;
    target.tvIntegralBalance = null;
    target.tvCanExchangePoint = null;

    // The listeners are removed before the views are released, so those views no longer hold the
    // listeners that reach the target.
    view2131296562.setOnClickListener(null);
    view2131296562 = null;
    view2131296656.setOnClickListener(null);
    view2131296656 = null;
    view2131296749.setOnClickListener(null);
    view2131296749 = null;
    view2131296734.setOnClickListener(null);
    view2131296734 = null;
    view2131296686.setOnClickListener(null);
    view2131296686 = null;
  }
}
