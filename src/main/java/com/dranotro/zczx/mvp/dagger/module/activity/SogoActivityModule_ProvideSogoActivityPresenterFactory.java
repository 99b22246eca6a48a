/*
 * Turns a SogoActivityModule into a Dagger Factory for SogoActivityPresenter. get() calls the
 * static provideInstance with the stored module, which forwards to
 * proxyProvideSogoActivityPresenter; that calls provideSogoActivityPresenter() and throws a
 * NullPointerException if the module returns null.
 */
package com.dranotro.zczx.mvp.dagger.module.activity;

import com.dranotro.zczx.mvp.presenter.activity.SogoActivityPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SogoActivityModule_ProvideSogoActivityPresenterFactory implements Factory<SogoActivityPresenter> {
    private final SogoActivityModule module;

    public SogoActivityModule_ProvideSogoActivityPresenterFactory(SogoActivityModule module) {
        this.module = module;
    }

    @Override
    public SogoActivityPresenter get() {
        // Nothing is cached, so each get() gives the new presenter the module builds.
        return provideInstance(this.module);
    }

    public static SogoActivityPresenter provideInstance(SogoActivityModule module) {
        return proxyProvideSogoActivityPresenter(module);
    }

    public static SogoActivityModule_ProvideSogoActivityPresenterFactory create(SogoActivityModule module) {
        return new SogoActivityModule_ProvideSogoActivityPresenterFactory(module);
    }

    public static SogoActivityPresenter proxyProvideSogoActivityPresenter(SogoActivityModule instance) {
        return Preconditions.checkNotNull(instance.provideSogoActivityPresenter(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
