/*
 * Looks up the fragment's six bound views by id in the given layout view and assigns them to its
 * package-private fields; unbind sets them back to null. Each lookup uses findRequiredViewAsType,
 * which fails when an id is absent from the layout, so the layout must contain all six ids.
 */
package com.dranotro.zczx.mvp.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dranotro.zczx.R;

public class AllGoodsFragment_ViewBinding implements Unbinder {
    private AllGoodsFragment target;

    @UiThread
    public AllGoodsFragment_ViewBinding(AllGoodsFragment target, View source) {
        this.target = target;
        target.rvMallHome = Utils.findRequiredViewAsType(source, R.id.rv_mall_home, "field 'rvMallHome'", RecyclerView.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
        target.spinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'spinner'", Spinner.class);
        target.ivNoData = Utils.findRequiredViewAsType(source, R.id.iv_no_data, "field 'ivNoData'", ImageView.class);
        target.tvNoDataHint = Utils.findRequiredViewAsType(source, R.id.tv_no_data_hint, "field 'tvNoDataHint'", TextView.class);
        target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AllGoodsFragment target = this.target;
        // A null target means unbind already ran, so a second call throws instead of silently
        // passing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target reference is dropped before the fields are cleared so a repeated call is
        // caught by the check above.
        this.target = null;
        target.rvMallHome = null;
        target.refresh = null;
        target.spinner = null;
        target.ivNoData = null;
        target.tvNoDataHint = null;
        target.llNoData = null;
    }
}
