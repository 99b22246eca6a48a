/*
 * Presents a ShopLogoActivityMoudle as a Dagger Factory of ShopLogoActivityPresenter. get()
 * forwards the stored module to provideInstance and on to proxyShopLogoActivityPresenter, which
 * calls shopLogoActivityPresenter() on the module and throws a NullPointerException on a null
 * result.
 */
package com.dranotro.zczx.mvp.dagger.module.activity;

import com.dranotro.zczx.mvp.presenter.activity.ShopLogoActivityPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShopLogoActivityMoudle_ShopLogoActivityPresenterFactory implements Factory<ShopLogoActivityPresenter> {
    private final ShopLogoActivityMoudle module;

    public ShopLogoActivityMoudle_ShopLogoActivityPresenterFactory(ShopLogoActivityMoudle module) {
        this.module = module;
    }

    @Override
    public ShopLogoActivityPresenter get() {
        // Nothing is stored between calls, so repeated get() calls return the separate presenters
        // the module creates.
        return provideInstance(this.module);
    }

    public static ShopLogoActivityPresenter provideInstance(ShopLogoActivityMoudle moudle) {
        return proxyShopLogoActivityPresenter(moudle);
    }

    public static ShopLogoActivityMoudle_ShopLogoActivityPresenterFactory create(ShopLogoActivityMoudle moudle) {
        return new ShopLogoActivityMoudle_ShopLogoActivityPresenterFactory(moudle);
    }

    public static ShopLogoActivityPresenter proxyShopLogoActivityPresenter(ShopLogoActivityMoudle instance) {
        return Preconditions.checkNotNull(instance.shopLogoActivityPresenter(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
