/*
 * Dagger module that binds DiscountManageActivityPresenter to the DiscountManageActivity handed to
 * its constructor.
 */
package com.dranotro.zczx.mvp.dagger.module.activity;

import com.dranotro.zczx.mvp.presenter.activity.DiscountManageActivityPresenter;
import com.dranotro.zczx.mvp.view.activity.DiscountManageActivity;

import dagger.Provides;

@dagger.Module
public class DiscountManageActivityModule {
    /**
     * Kept for the module's lifetime and passed to every presenter it builds.
     */
    DiscountManageActivity mDiscountManageActivity;

    public DiscountManageActivityModule(DiscountManageActivity discountManageActivity) {
        mDiscountManageActivity = discountManageActivity;
    }

    /**
     * Builds a new presenter on every call and carries no scope, so each injection receives its
     * own presenter.
     */
    @Provides
    public DiscountManageActivityPresenter provideDiscountManageActivityPresenter() {
        return new DiscountManageActivityPresenter(mDiscountManageActivity);
    }
}
