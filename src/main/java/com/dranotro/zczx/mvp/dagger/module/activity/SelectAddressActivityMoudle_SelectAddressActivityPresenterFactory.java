/*
 * Lets Dagger obtain SelectAddressActivityPresenter objects from a SelectAddressActivityMoudle
 * through the Factory interface. The instance get() hands its stored module to the static
 * provideInstance, which forwards to proxySelectAddressActivityPresenter; the static methods let
 * callers build a presenter from any module without holding a factory.
 */
package com.dranotro.zczx.mvp.dagger.module.activity;

import com.dranotro.zczx.mvp.presenter.activity.SelectAddressActivityPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelectAddressActivityMoudle_SelectAddressActivityPresenterFactory implements Factory<SelectAddressActivityPresenter> {
    private final SelectAddressActivityMoudle module;

    public SelectAddressActivityMoudle_SelectAddressActivityPresenterFactory(SelectAddressActivityMoudle module) {
        this.module = module;
    }

    @Override
    public SelectAddressActivityPresenter get() {
        return provideInstance(this.module);
    }

    public static SelectAddressActivityPresenter provideInstance(SelectAddressActivityMoudle moudle) {
        return proxySelectAddressActivityPresenter(moudle);
    }

    public static SelectAddressActivityMoudle_SelectAddressActivityPresenterFactory create(SelectAddressActivityMoudle moudle) {
        return new SelectAddressActivityMoudle_SelectAddressActivityPresenterFactory(moudle);
    }

    public static SelectAddressActivityPresenter proxySelectAddressActivityPresenter(SelectAddressActivityMoudle instance) {
        // checkNotNull turns a null from the module into a NullPointerException with this message
        // instead of returning it.
        return Preconditions.checkNotNull(instance.selectAddressActivityPresenter(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
