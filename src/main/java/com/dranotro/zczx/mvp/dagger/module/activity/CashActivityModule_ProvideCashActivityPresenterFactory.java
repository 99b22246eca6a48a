/*
 * Lets Dagger obtain a CashActivityPresenter from a CashActivityModule: get forwards to
 * provideInstance, then to the static proxy, which calls the module and checks the result.
 */
package com.dranotro.zczx.mvp.dagger.module.activity;

import com.dranotro.zczx.mvp.presenter.activity.CashActivityPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CashActivityModule_ProvideCashActivityPresenterFactory implements Factory<CashActivityPresenter> {
  private final CashActivityModule module;

  public CashActivityModule_ProvideCashActivityPresenterFactory(CashActivityModule module) {
    // Stored without a null check; a null module throws a NullPointerException at the first get.
    this.module = module;
  }

  @Override
  public CashActivityPresenter get() {
    return provideInstance(module);
  }

  public static CashActivityPresenter provideInstance(CashActivityModule module) {
    return proxyProvideCashActivityPresenter(module);
  }

  public static CashActivityModule_ProvideCashActivityPresenterFactory create(CashActivityModule module) {
    return new CashActivityModule_ProvideCashActivityPresenterFactory(module);
  }

  public static CashActivityPresenter proxyProvideCashActivityPresenter(CashActivityModule instance) {
    // Null from the module is converted into an exception here, so get never returns null.
    return Preconditions.checkNotNull(instance.provideCashActivityPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
