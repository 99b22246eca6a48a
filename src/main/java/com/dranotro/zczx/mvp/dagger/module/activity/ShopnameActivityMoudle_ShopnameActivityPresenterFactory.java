/*
 * Makes a ShopnameActivityMoudle usable as a Dagger Factory of ShopnameActivityPresenter. get()
 * calls the static provideInstance with the stored module, which forwards to
 * proxyShopnameActivityPresenter; that calls the module's provide method and rejects null with a
 * NullPointerException.
 */
package com.dranotro.zczx.mvp.dagger.module.activity;

import com.dranotro.zczx.mvp.presenter.activity.ShopnameActivityPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShopnameActivityMoudle_ShopnameActivityPresenterFactory implements Factory<ShopnameActivityPresenter> {
    private final ShopnameActivityMoudle module;

    public ShopnameActivityMoudle_ShopnameActivityPresenterFactory(ShopnameActivityMoudle module) {
        this.module = module;
    }

    @Override
    public ShopnameActivityPresenter get() {
        // Each call reaches the module again, so each get() yields a new presenter.
        return provideInstance(this.module);
    }

    public static ShopnameActivityPresenter provideInstance(ShopnameActivityMoudle moudle) {
        return proxyShopnameActivityPresenter(moudle);
    }

    public static ShopnameActivityMoudle_ShopnameActivityPresenterFactory create(ShopnameActivityMoudle moudle) {
        return new ShopnameActivityMoudle_ShopnameActivityPresenterFactory(moudle);
    }

    public static ShopnameActivityPresenter proxyShopnameActivityPresenter(ShopnameActivityMoudle instance) {
        return Preconditions.checkNotNull(instance.shopnameActivityPresenter(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
