/*
 * Dagger module that stores the ShopDetailsActivity from its constructor and provides a
 * ShopDetailsActivityPresenter wrapping it; shopDetailsActivityPresenter() creates a new presenter
 * on every call.
 */
package com.dranotro.zczx.mvp.dagger.module.activity;

import com.dranotro.zczx.mvp.presenter.activity.ShopDetailsActivityPresenter;
import com.dranotro.zczx.mvp.view.activity.ShopDetailsActivity;

import dagger.Module;
import dagger.Provides;

@Module
public class ShopDetailsActivityMoudle {
    ShopDetailsActivity mActivity;

    public ShopDetailsActivityMoudle(ShopDetailsActivity Activity) {
        mActivity = Activity;
    }

    @Provides
    public ShopDetailsActivityPresenter shopDetailsActivityPresenter() {
        return new ShopDetailsActivityPresenter(mActivity);
    }
}
