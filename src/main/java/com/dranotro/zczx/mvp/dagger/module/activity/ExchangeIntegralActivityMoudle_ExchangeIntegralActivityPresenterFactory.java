/*
 * Provides ExchangeIntegralActivityPresenter instances by delegating to
 * exchangeIntegralActivityPresenter on the ExchangeIntegralActivityMoudle held since construction.
 * The instance get() and the static provideInstance both reach the proxy method, where the single
 * null check lives. Because the module constructs a presenter on each call and the factory stores
 * no result, every get() yields a fresh presenter.
 */
package com.dranotro.zczx.mvp.dagger.module.activity;

import com.dranotro.zczx.mvp.presenter.activity.ExchangeIntegralActivityPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExchangeIntegralActivityMoudle_ExchangeIntegralActivityPresenterFactory implements Factory<ExchangeIntegralActivityPresenter> {
  private final ExchangeIntegralActivityMoudle module;

  public ExchangeIntegralActivityMoudle_ExchangeIntegralActivityPresenterFactory(ExchangeIntegralActivityMoudle module) {
    this.module = module;
  }

  @Override
  public ExchangeIntegralActivityPresenter get() {
    return provideInstance(module);
  }

  public static ExchangeIntegralActivityPresenter provideInstance(ExchangeIntegralActivityMoudle module) {
    return proxyExchangeIntegralActivityPresenter(module);
  }

  public static ExchangeIntegralActivityMoudle_ExchangeIntegralActivityPresenterFactory create(ExchangeIntegralActivityMoudle module) {
    return new ExchangeIntegralActivityMoudle_ExchangeIntegralActivityPresenterFactory(module);
  }

  /**
   * checkNotNull converts a null from the module into a NullPointerException with this message
   * instead of returning it.
   */
  public static ExchangeIntegralActivityPresenter proxyExchangeIntegralActivityPresenter(ExchangeIntegralActivityMoudle instance) {
    return Preconditions.checkNotNull(instance.exchangeIntegralActivityPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
