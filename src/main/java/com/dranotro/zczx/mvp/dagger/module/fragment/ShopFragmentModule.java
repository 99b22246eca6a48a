/*
 * Dagger module binding ShopFragmentPresenter, built from the ShopFragment supplied to the
 * constructor.
 */
package com.dranotro.zczx.mvp.dagger.module.fragment;

import com.dranotro.zczx.mvp.presenter.fragment.ShopFragmentPresenter;
import com.dranotro.zczx.mvp.view.fragment.ShopFragment;

import dagger.Module;
import dagger.Provides;

@Module
public class ShopFragmentModule {

    public ShopFragment shopFragment;

    public ShopFragmentModule(ShopFragment shopFragment) {
        this.shopFragment = shopFragment;
    }

    /**
     * Nothing is cached: each call constructs a separate presenter, and all of them receive
     * whatever shopFragment holds at that moment.
     */
    @Provides
    public ShopFragmentPresenter provideShopFragmentPresenter() {
        return new ShopFragmentPresenter(shopFragment);
    }
}
