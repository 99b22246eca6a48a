/*
 * Dagger module that keeps the ShopsettingActivity passed at construction and supplies a
 * ShopsettingActivityPresenter wrapping it; shopsettingActivityPresenter() builds a fresh
 * presenter on every call.
 */
package com.dranotro.zczx.mvp.dagger.module.activity;

import com.dranotro.zczx.mvp.presenter.activity.ShopsettingActivityPresenter;
import com.dranotro.zczx.mvp.view.activity.ShopsettingActivity;

import dagger.Module;
import dagger.Provides;

@Module
public class ShopsettingActivityMoudle {
    ShopsettingActivity mActivity;

    public ShopsettingActivityMoudle(ShopsettingActivity Activity) {
        mActivity = Activity;
    }

    @Provides
    public ShopsettingActivityPresenter shopsettingActivityPresenter() {
        return new ShopsettingActivityPresenter(mActivity);
    }
}
