/*
 * Supplies BillDetailsActivityPresenter instances built around the BillDetailsActivity passed to
 * the constructor.
 */
package com.dranotro.zczx.mvp.dagger.module.activity;

import com.dranotro.zczx.mvp.presenter.activity.BillDetailsActivityPresenter;
import com.dranotro.zczx.mvp.view.activity.BillDetailsActivity;

import dagger.Provides;

@dagger.Module
public class BillDetailsActivityMoudle {
    BillDetailsActivity mBillDetailsActivity;

    public BillDetailsActivityMoudle(BillDetailsActivity billDetailsActivity) {
        mBillDetailsActivity = billDetailsActivity;
    }

    @Provides
    public BillDetailsActivityPresenter billDetailsActivityPresenter() {
        // A new presenter is made on every call, each bound to the same stored activity.
        return new BillDetailsActivityPresenter(mBillDetailsActivity);
    }
}
