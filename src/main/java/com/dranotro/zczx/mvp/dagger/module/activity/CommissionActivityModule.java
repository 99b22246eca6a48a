/*
 * Creates CommissionActivityPresenter objects for the CommissionActivity passed in, a separate one
 * for each provide call.
 */
package com.dranotro.zczx.mvp.dagger.module.activity;

import com.dranotro.zczx.mvp.presenter.activity.CommissionActivityPresenter;
import com.dranotro.zczx.mvp.view.activity.CommissionActivity;

import dagger.Provides;

@dagger.Module
public class CommissionActivityModule {
    /**
     * The activity every provided presenter is constructed with.
     */
    CommissionActivity mCommissionActivity;

    public CommissionActivityModule(CommissionActivity commissionActivity) {
        mCommissionActivity = commissionActivity;
    }

    @Provides
    public CommissionActivityPresenter provideCommissionActivityPresenter() {
        return new CommissionActivityPresenter(mCommissionActivity);
    }
}
