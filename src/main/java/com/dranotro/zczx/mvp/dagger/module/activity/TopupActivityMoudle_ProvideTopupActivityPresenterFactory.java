/*
 * Supplies TopupActivityPresenter instances to Dagger by wrapping a TopupActivityMoudle in a
 * Factory. get() hands the stored module to provideInstance, which goes through
 * proxyProvideTopupActivityPresenter to call the module's provide method, failing with a
 * NullPointerException on null.
 */
package com.dranotro.zczx.mvp.dagger.module.activity;

import com.dranotro.zczx.mvp.presenter.activity.TopupActivityPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TopupActivityMoudle_ProvideTopupActivityPresenterFactory implements Factory<TopupActivityPresenter> {
    private final TopupActivityMoudle module;

    public TopupActivityMoudle_ProvideTopupActivityPresenterFactory(TopupActivityMoudle module) {
        this.module = module;
    }

    @Override
    public TopupActivityPresenter get() {
        // With no cached instance, each get() returns the new presenter the module creates.
        return provideInstance(this.module);
    }

    public static TopupActivityPresenter provideInstance(TopupActivityMoudle moudle) {
        return proxyProvideTopupActivityPresenter(moudle);
    }

    public static TopupActivityMoudle_ProvideTopupActivityPresenterFactory create(TopupActivityMoudle moudle) {
        return new TopupActivityMoudle_ProvideTopupActivityPresenterFactory(moudle);
    }

    public static TopupActivityPresenter proxyProvideTopupActivityPresenter(TopupActivityMoudle instance) {
        return Preconditions.checkNotNull(instance.provideTopupActivityPresenter(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
