/*
 * Adapts a RealNameIdentificationActivityModule to Dagger's Factory interface so the object graph
 * can obtain a RealNameIdentificationActivityPresenter. get() hands the stored module to the
 * static provideInstance, which goes through the static proxy method that calls the module's
 * provide method and rejects a null result.
 */
package com.dranotro.zczx.mvp.dagger.module.activity;

import com.dranotro.zczx.mvp.presenter.activity.RealNameIdentificationActivityPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RealNameIdentificationActivityModule_ProvideRealNameIdentificationActivityPresenterFactory implements Factory<RealNameIdentificationActivityPresenter> {
    private final RealNameIdentificationActivityModule module;

    public RealNameIdentificationActivityModule_ProvideRealNameIdentificationActivityPresenterFactory(RealNameIdentificationActivityModule module) {
        this.module = module;
    }

    @Override
    public RealNameIdentificationActivityPresenter get() {
        // The factory caches nothing, so every call asks the module again.
        return provideInstance(this.module);
    }

    public static RealNameIdentificationActivityPresenter provideInstance(RealNameIdentificationActivityModule module) {
        return proxyProvideRealNameIdentificationActivityPresenter(module);
    }

    public static RealNameIdentificationActivityModule_ProvideRealNameIdentificationActivityPresenterFactory create(RealNameIdentificationActivityModule module) {
        return new RealNameIdentificationActivityModule_ProvideRealNameIdentificationActivityPresenterFactory(module);
    }

    public static RealNameIdentificationActivityPresenter proxyProvideRealNameIdentificationActivityPresenter(RealNameIdentificationActivityModule instance) {
        // Preconditions.checkNotNull throws a NullPointerException carrying this message when the
        // module returns null, so callers of get() never receive null.
        return Preconditions.checkNotNull(instance.provideRealNameIdentificationActivityPresenter(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
