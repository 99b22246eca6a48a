/*
 * Builds a CashActivityPresenter around the CashActivity stored by the constructor, anew on each
 * provide call.
 */
package com.dranotro.zczx.mvp.dagger.module.activity;

import com.dranotro.zczx.mvp.presenter.activity.CashActivityPresenter;
import com.dranotro.zczx.mvp.view.activity.CashActivity;

import dagger.Provides;

@dagger.Module
public class CashActivityModule {
    CashActivity mCashActivity;

    public CashActivityModule(CashActivity cashActivity) {
        mCashActivity = cashActivity;
    }

    @Provides
    public CashActivityPresenter provideCashActivityPresenter() {
        // No instance is kept, so two calls give two presenters.
        return new CashActivityPresenter(mCashActivity);
    }
}
