/*
 * Wraps a ShopsettingActivityMoudle in Dagger's Factory interface to supply
 * ShopsettingActivityPresenter objects. get() passes the stored module to provideInstance, which
 * calls proxyShopsettingActivityPresenter; that calls shopsettingActivityPresenter() on the module
 * and checks the result.
 */
package com.dranotro.zczx.mvp.dagger.module.activity;

import com.dranotro.zczx.mvp.presenter.activity.ShopsettingActivityPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShopsettingActivityMoudle_ShopsettingActivityPresenterFactory implements Factory<ShopsettingActivityPresenter> {
    private final ShopsettingActivityMoudle module;

    public ShopsettingActivityMoudle_ShopsettingActivityPresenterFactory(ShopsettingActivityMoudle module) {
        this.module = module;
    }

    @Override
    public ShopsettingActivityPresenter get() {
        // The factory keeps no presenter, so every get() asks the module, which creates a new one.
        return provideInstance(this.module);
    }

    public static ShopsettingActivityPresenter provideInstance(ShopsettingActivityMoudle moudle) {
        return proxyShopsettingActivityPresenter(moudle);
    }

    public static ShopsettingActivityMoudle_ShopsettingActivityPresenterFactory create(ShopsettingActivityMoudle moudle) {
        return new ShopsettingActivityMoudle_ShopsettingActivityPresenterFactory(moudle);
    }

    public static ShopsettingActivityPresenter proxyShopsettingActivityPresenter(ShopsettingActivityMoudle instance) {
        // checkNotNull throws a NullPointerException with this message if the module returns null,
        // so a null never reaches the caller.
        return Preconditions.checkNotNull(instance.shopsettingActivityPresenter(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
