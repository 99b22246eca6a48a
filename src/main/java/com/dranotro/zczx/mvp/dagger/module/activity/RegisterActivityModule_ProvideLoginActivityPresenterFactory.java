/*
 * Wraps a RegisterActivityModule as a Dagger Factory for RegisterActivityPresenter. get() passes
 * the stored module to provideInstance, which calls proxyProvideLoginActivityPresenter; that
 * invokes the module's provideLoginActivityPresenter and checks the result for null.
 */
package com.dranotro.zczx.mvp.dagger.module.activity;

import com.dranotro.zczx.mvp.presenter.activity.RegisterActivityPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RegisterActivityModule_ProvideLoginActivityPresenterFactory implements Factory<RegisterActivityPresenter> {
    private final RegisterActivityModule module;

    public RegisterActivityModule_ProvideLoginActivityPresenterFactory(RegisterActivityModule module) {
        this.module = module;
    }

    @Override
    public RegisterActivityPresenter get() {
        return provideInstance(this.module);
    }

    public static RegisterActivityPresenter provideInstance(RegisterActivityModule module) {
        return proxyProvideLoginActivityPresenter(module);
    }

    public static RegisterActivityModule_ProvideLoginActivityPresenterFactory create(RegisterActivityModule module) {
        return new RegisterActivityModule_ProvideLoginActivityPresenterFactory(module);
    }

    public static RegisterActivityPresenter proxyProvideLoginActivityPresenter(RegisterActivityModule instance) {
        // The module builds the presenter with new, so this check passes with the module shown; a
        // null would raise a NullPointerException with this message.
        return Preconditions.checkNotNull(instance.provideLoginActivityPresenter(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
