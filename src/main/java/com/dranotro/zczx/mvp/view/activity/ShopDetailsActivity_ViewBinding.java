/*
 * Binds the shop details screen's views to ShopDetailsActivity fields by id, including a
 * RecyclerView, a SwipeRefreshLayout and cart and price views. Four views (toolbar back, share,
 * to-payment and cart) get click listeners that all forward to the activity's onViewClicked. Those
 * four views and the activity are kept so that unbind can null every bound field and detach each
 * listener. Binding must finish before the activity uses its fields, and unbind may be called only
 * once.
 */
package com.dranotro.zczx.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dranotro.zczx.R;

public class ShopDetailsActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. It is cleared by unbind, and a null value marks the bindings as
     * already released.
     */
    private ShopDetailsActivity target;

    /**
     * These fields retain only the four clickable views, because unbind needs them to remove their
     * listeners.
     */
    private View view7f09032b;
    private View view7f090024;
    private View view7f09043a;
    private View view7f090281;

    @UiThread
    public ShopDetailsActivity_ViewBinding(ShopDetailsActivity target) {
        // Looks views up from the window's decor view, so the activity's layout must already be in
        // place or the required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ShopDetailsActivity_ViewBinding(final ShopDetailsActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is missing or the view has the wrong type. The
        // description string names the field in that message.
        target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
        view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbar_back' and method 'onViewClicked'");
        target.toolbar_back = Utils.castView(view, R.id.toolbar_back, "field 'toolbar_back'", ImageView.class);
        view7f09032b = view;
        // The debounced listener forwards accepted clicks to onViewClicked, passing the clicked
        // view so the handler can branch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.refreshlayout = Utils.findRequiredViewAsType(source, R.id.refreshlayout, "field 'refreshlayout'", SwipeRefreshLayout.class);
        // The view under the add_bank id is stored in ivShare. Error messages name ivShare, and
        // clicks reach onViewClicked carrying the add_bank id.
        view = Utils.findRequiredView(source, R.id.add_bank, "field 'ivShare' and method 'onViewClicked'");
        target.ivShare = Utils.castView(view, R.id.add_bank, "field 'ivShare'", ImageView.class);
        view7f090024 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_to_payment, "field 'tvToPayment' and method 'onViewClicked'");
        target.tvToPayment = Utils.castView(view, R.id.tv_to_payment, "field 'tvToPayment'", TextView.class);
        view7f09043a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_cart, "field 'rlCart' and method 'onViewClicked'");
        target.rlCart = Utils.castView(view, R.id.rl_cart, "field 'rlCart'", RelativeLayout.class);
        view7f090281 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivCart = Utils.findRequiredViewAsType(source, R.id.iv_cart, "field 'ivCart'", ImageView.class);
        target.tvCartNum = Utils.findRequiredViewAsType(source, R.id.tv_cart_num, "field 'tvCartNum'", TextView.class);
        target.containerLayout = Utils.findRequiredViewAsType(source, R.id.containerLayout, "field 'containerLayout'", RelativeLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        ShopDetailsActivity target = this.target;
        // Clearing the field right after the check makes any second unbind throw rather than touch
        // already-nulled views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar_title = null;
        target.toolbar_back = null;
        target.recyclerView = null;
        target.refreshlayout = null;
        target.ivShare = null;
        target.tvTotalPrice = null;
        target.tvToPayment = null;
        target.rlCart = null;
        target.ivCart = null;
        target.tvCartNum = null;
        target.containerLayout = null;

        // Each listener captures the activity, so removing them stops long-lived views from
        // keeping it reachable. The retained view fields are then nulled too.
        view7f09032b.setOnClickListener(null);
        view7f09032b = null;
        view7f090024.setOnClickListener(null);
        view7f090024 = null;
        view7f09043a.setOnClickListener(null);
        view7f09043a = null;
        view7f090281.setOnClickListener(null);
        view7f090281 = null;
    }
}
