/*
 * Serves ShopDetailsActivityPresenter instances to Dagger by wrapping a ShopDetailsActivityMoudle
 * in a Factory. Control runs from get() to the static provideInstance, then to
 * proxyShopDetailsActivityPresenter, which calls the module's shopDetailsActivityPresenter() and
 * validates the result.
 */
package com.dranotro.zczx.mvp.dagger.module.activity;

import com.dranotro.zczx.mvp.presenter.activity.ShopDetailsActivityPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShopDetailsActivityMoudle_ShopDetailsActivityPresenterFactory implements Factory<ShopDetailsActivityPresenter> {
    private final ShopDetailsActivityMoudle module;

    public ShopDetailsActivityMoudle_ShopDetailsActivityPresenterFactory(ShopDetailsActivityMoudle module) {
        this.module = module;
    }

    @Override
    public ShopDetailsActivityPresenter get() {
        // No caching: each get() goes back to the module, which builds a new presenter.
        return provideInstance(this.module);
    }

    public static ShopDetailsActivityPresenter provideInstance(ShopDetailsActivityMoudle moudle) {
        return proxyShopDetailsActivityPresenter(moudle);
    }

    public static ShopDetailsActivityMoudle_ShopDetailsActivityPresenterFactory create(ShopDetailsActivityMoudle moudle) {
        return new ShopDetailsActivityMoudle_ShopDetailsActivityPresenterFactory(moudle);
    }

    public static ShopDetailsActivityPresenter proxyShopDetailsActivityPresenter(ShopDetailsActivityMoudle instance) {
        // A null from the module is not passed on; checkNotNull throws a NullPointerException with
        // this message.
        return Preconditions.checkNotNull(instance.shopDetailsActivityPresenter(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
