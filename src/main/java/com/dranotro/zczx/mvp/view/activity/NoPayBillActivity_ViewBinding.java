/*
 * Binds NoPayBillActivity's @BindView fields to views found under a root, by default the window's
 * decor view, and wires the two clickable views to onViewClicked. The constructor looks each id
 * up, checks its type and assigns the field; unbind reverses this once by clearing every field and
 * both listeners. The binding keeps the target and the two clicked views so unbind can detach
 * exactly what it attached.
 */
package com.dranotro.zczx.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dranotro.zczx.R;

public class NoPayBillActivity_ViewBinding implements Unbinder {
    private NoPayBillActivity target;

    /**
     * Kept only so unbind can remove their click listeners.
     */
    private View toolbarBackView;
    private View scannerView;

    @UiThread
    public NoPayBillActivity_ViewBinding(NoPayBillActivity target) {
        // Uses the decor view as the root, so ids anywhere in the activity's window are found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NoPayBillActivity_ViewBinding(final NoPayBillActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the id is missing from the layout; the text names the field and method for the
        // error message.
        view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'onViewClicked'");
        // Fails with a type error if the view is not an ImageView.
        target.toolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'toolbarBack'", ImageView.class);
        toolbarBackView = view;
        // DebouncingOnClickListener drops extra clicks that arrive before the main thread
        // re-enables clicking, so a double tap runs onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Finds and type-checks in one step; each of these views is required and absent ids throw.
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.toolbarOther = Utils.findRequiredViewAsType(source, R.id.toolbar_other, "field 'toolbarOther'", TextView.class);
        target.addBank = Utils.findRequiredViewAsType(source, R.id.add_bank, "field 'addBank'", ImageView.class);
        target.llToolbarContainer = Utils.findRequiredViewAsType(source, R.id.ll_toolbar_container, "field 'llToolbarContainer'", RelativeLayout.class);
        target.ivSogoIcon = Utils.findRequiredViewAsType(source, R.id.iv_sogo_icon, "field 'ivSogoIcon'", ImageView.class);
        target.tvSogoName = Utils.findRequiredViewAsType(source, R.id.tv_sogo_name, "field 'tvSogoName'", TextView.class);
        target.tvConsumeDiscountValue = Utils.findRequiredViewAsType(source, R.id.tv_consume_discount_value, "field 'tvConsumeDiscountValue'", TextView.class);
        target.llConsumeDiscount = Utils.findRequiredViewAsType(source, R.id.ll_consume_discount, "field 'llConsumeDiscount'", LinearLayout.class);
        target.tvOriginalPrice = Utils.findRequiredViewAsType(source, R.id.tv_original_price, "field 'tvOriginalPrice'", TextView.class);
        target.llOriginalPrice = Utils.findRequiredViewAsType(source, R.id.ll_original_price, "field 'llOriginalPrice'", LinearLayout.class);
        target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'tvDiscount'", TextView.class);
        target.llDiscount = Utils.findRequiredViewAsType(source, R.id.ll_discount, "field 'llDiscount'", LinearLayout.class);
        target.tvRealityDiscount = Utils.findRequiredViewAsType(source, R.id.tv_reality_discount, "field 'tvRealityDiscount'", TextView.class);
        target.llRealityDiscount = Utils.findRequiredViewAsType(source, R.id.ll_reality_discount, "field 'llRealityDiscount'", LinearLayout.class);
        target.tvBillProfit = Utils.findRequiredViewAsType(source, R.id.tv_bill_profit, "field 'tvBillProfit'", TextView.class);
        target.llBillProfit = Utils.findRequiredViewAsType(source, R.id.ll_bill_profit, "field 'llBillProfit'", LinearLayout.class);
        target.tvBonus = Utils.findRequiredViewAsType(source, R.id.tv_bonus, "field 'tvBonus'", TextView.class);
        target.llBonus = Utils.findRequiredViewAsType(source, R.id.ll_bonus, "field 'llBonus'", LinearLayout.class);
        // Bound as a TextView, so the layout view with this id must be one.
        target.ivUnpaid = Utils.findRequiredViewAsType(source, R.id.iv_unpaid, "field 'ivUnpaid'", TextView.class);
        target.tvBillCode = Utils.findRequiredViewAsType(source, R.id.tv_bill_code, "field 'tvBillCode'", TextView.class);
        target.llBillCode = Utils.findRequiredViewAsType(source, R.id.ll_bill_code, "field 'llBillCode'", LinearLayout.class);
        target.tvConsumeIdt = Utils.findRequiredViewAsType(source, R.id.tv_consume_idt, "field 'tvConsumeIdt'", TextView.class);
        target.llConsumeId = Utils.findRequiredViewAsType(source, R.id.ll_consume_id, "field 'llConsumeId'", LinearLayout.class);
        target.tvConsumeNickname = Utils.findRequiredViewAsType(source, R.id.tv_consume_nickname, "field 'tvConsumeNickname'", TextView.class);
        target.tvDiscontName = Utils.findRequiredViewAsType(source, R.id.tv_discont_name, "field 'tvDiscontName'", TextView.class);
        // Same pattern as the back arrow: required view, type check, stored view and a debounced
        // forward to onViewClicked.
        view = Utils.findRequiredView(source, R.id.scanner, "field 'scanner' and method 'onViewClicked'");
        target.scanner = Utils.castView(view, R.id.scanner, "field 'scanner'", LinearLayout.class);
        scannerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.discount = Utils.findRequiredViewAsType(source, R.id.discount, "field 'discount'", TextView.class);
        target.tvRealDiscount = Utils.findRequiredViewAsType(source, R.id.tv_real_discount, "field 'tvRealDiscount'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NoPayBillActivity target = this.target;
        // Clearing twice is rejected, so unbind may be called only once per binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropping the target first lets the activity be collected even while listeners are being
        // cleared.
        this.target = null;

        target.toolbarBack = null;
        target.toolbarTitle = null;
        target.toolbarOther = null;
        target.addBank = null;
        target.llToolbarContainer = null;
        target.ivSogoIcon = null;
        target.tvSogoName = null;
        target.tvConsumeDiscountValue = null;
        target.llConsumeDiscount = null;
        target.tvOriginalPrice = null;
        target.llOriginalPrice = null;
        target.tvDiscount = null;
        target.llDiscount = null;
        target.tvRealityDiscount = null;
        target.llRealityDiscount = null;
        target.tvBillProfit = null;
        target.llBillProfit = null;
        target.tvBonus = null;
        target.llBonus = null;
        target.ivUnpaid = null;
        target.tvBillCode = null;
        target.llBillCode = null;
        target.tvConsumeIdt = null;
        target.llConsumeId = null;
        target.tvConsumeNickname = null;
        target.tvDiscontName = null;
        target.scanner = null;
        target.discount = null;
        target.tvRealDiscount = null;

        // Listeners are removed so the views no longer hold references back to the activity.
        toolbarBackView.setOnClickListener(null);
        toolbarBackView = null;
        scannerView.setOnClickListener(null);
        scannerView = null;
    }
}
