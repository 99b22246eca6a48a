/*
 * Wraps ModifyPaymentActivityModule as a Factory of ModifyPaymentActivityPresenter. Every path,
 * instance get() or static provideInstance, funnels into
 * proxyProvideModifyPaymentActivityPresenter, the single place that calls the module and checks
 * the result. Repeated get() calls are not memoised, so each returns a separate presenter.
 */
package com.dranotro.zczx.mvp.dagger.module.activity;

import com.dranotro.zczx.mvp.presenter.activity.ModifyPaymentActivityPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ModifyPaymentActivityModule_ProvideModifyPaymentActivityPresenterFactory implements Factory<ModifyPaymentActivityPresenter> {
  private final ModifyPaymentActivityModule module;

  public ModifyPaymentActivityModule_ProvideModifyPaymentActivityPresenterFactory(ModifyPaymentActivityModule module) {
    this.module = module;
  }

  @Override
  public ModifyPaymentActivityPresenter get() {
    // Delegates to the static path so both routes share one null check.
    return provideInstance(module);
  }

  public static ModifyPaymentActivityPresenter provideInstance(ModifyPaymentActivityModule module) {
    return proxyProvideModifyPaymentActivityPresenter(module);
  }

  public static ModifyPaymentActivityModule_ProvideModifyPaymentActivityPresenterFactory create(
      ModifyPaymentActivityModule module) {
    // Equivalent to calling the constructor directly.
    return new ModifyPaymentActivityModule_ProvideModifyPaymentActivityPresenterFactory(module);
  }

  public static ModifyPaymentActivityPresenter proxyProvideModifyPaymentActivityPresenter(
      ModifyPaymentActivityModule instance) {
    return Preconditions.checkNotNull(instance.provideModifyPaymentActivityPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
