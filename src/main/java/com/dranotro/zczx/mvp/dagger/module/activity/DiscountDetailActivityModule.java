/*
 * Supplies a DiscountDetailActivityPresenter built around the DiscountDetailActivity given to the
 * constructor, creating a new one on each provide call.
 */
package com.dranotro.zczx.mvp.dagger.module.activity;

import com.dranotro.zczx.mvp.presenter.activity.DiscountDetailActivityPresenter;
import com.dranotro.zczx.mvp.view.activity.DiscountDetailActivity;

import dagger.Provides;

@dagger.Module
public class DiscountDetailActivityModule {
    /**
     * Read when the provide method runs and passed unchanged to the presenter.
     */
    DiscountDetailActivity mDiscountDetailActivity;

    public DiscountDetailActivityModule(DiscountDetailActivity discountDetailActivity) {
        mDiscountDetailActivity = discountDetailActivity;
    }

    @Provides
    public DiscountDetailActivityPresenter provideDiscountDetailActivityPresenter() {
        return new DiscountDetailActivityPresenter(mDiscountDetailActivity);
    }
}
