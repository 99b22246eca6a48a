/*
 * Dagger module holding the ShopLogoActivity it was built with and providing a
 * ShopLogoActivityPresenter for it; each provide call makes a new presenter.
 */
package com.dranotro.zczx.mvp.dagger.module.activity;

import com.dranotro.zczx.mvp.presenter.activity.ShopLogoActivityPresenter;
import com.dranotro.zczx.mvp.view.activity.ShopLogoActivity;

import dagger.Module;
import dagger.Provides;

@Module
public class ShopLogoActivityMoudle {
    ShopLogoActivity mActivity;

    public ShopLogoActivityMoudle(ShopLogoActivity Activity) {
        mActivity = Activity;
    }

    @Provides
    public ShopLogoActivityPresenter shopLogoActivityPresenter() {
        return new ShopLogoActivityPresenter(mActivity);
    }
}
