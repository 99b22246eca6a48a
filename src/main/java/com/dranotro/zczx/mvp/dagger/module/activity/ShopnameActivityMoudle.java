/*
 * Dagger module keeping the ShopnameActivity given to its constructor and providing a
 * ShopnameActivityPresenter for it; each call of shopnameActivityPresenter() returns a new
 * presenter.
 */
package com.dranotro.zczx.mvp.dagger.module.activity;

import com.dranotro.zczx.mvp.presenter.activity.ShopnameActivityPresenter;
import com.dranotro.zczx.mvp.view.activity.ShopnameActivity;

import dagger.Module;
import dagger.Provides;

@Module
public class ShopnameActivityMoudle {
    ShopnameActivity mActivity;

    public ShopnameActivityMoudle(ShopnameActivity Activity) {
        mActivity = Activity;
    }

    @Provides
    public ShopnameActivityPresenter shopnameActivityPresenter() {
        return new ShopnameActivityPresenter(mActivity);
    }
}
