/*
 * Dagger module that binds IntegralAccountActivityPresenter to the IntegralAccountActivity passed
 * in at construction.
 */
package com.dranotro.zczx.mvp.dagger.module.activity;

import com.dranotro.zczx.mvp.presenter.activity.IntegralAccountActivityPresenter;
import com.dranotro.zczx.mvp.view.activity.IntegralAccountActivity;

import dagger.Provides;

@dagger.Module
public class IntegralAccountActivityMoudle {
    /**
     * Handed to each presenter built by this module.
     */
    IntegralAccountActivity mIntegralAccountActivity;

    public IntegralAccountActivityMoudle(IntegralAccountActivity integralAccountActivity) {
        mIntegralAccountActivity = integralAccountActivity;
    }

    @Provides
    public IntegralAccountActivityPresenter integralAccountActivityPresenter() {
        return new IntegralAccountActivityPresenter(mIntegralAccountActivity);
    }
}
