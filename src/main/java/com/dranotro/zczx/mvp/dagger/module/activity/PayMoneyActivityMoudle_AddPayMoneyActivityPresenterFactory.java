/*
 * Wraps PayMoneyActivityMoudle's addPayMoneyActivityPresenter provider as a Factory. get() passes
 * to provideInstance, which passes to proxyAddPayMoneyActivityPresenter, which calls the provider
 * and rejects null. Each get() builds a new presenter, since no result is kept.
 */
package com.dranotro.zczx.mvp.dagger.module.activity;

import com.dranotro.zczx.mvp.presenter.activity.PayMoneyActivityPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PayMoneyActivityMoudle_AddPayMoneyActivityPresenterFactory implements Factory<PayMoneyActivityPresenter> {
  /**
   * Fixed at construction, whether through the constructor or create.
   */
  private final PayMoneyActivityMoudle module;

  public PayMoneyActivityMoudle_AddPayMoneyActivityPresenterFactory(PayMoneyActivityMoudle module) {
    this.module = module;
  }

  @Override
  public PayMoneyActivityPresenter get() {
    return provideInstance(module);
  }

  public static PayMoneyActivityPresenter provideInstance(PayMoneyActivityMoudle module) {
    return proxyAddPayMoneyActivityPresenter(module);
  }

  public static PayMoneyActivityMoudle_AddPayMoneyActivityPresenterFactory create(
      PayMoneyActivityMoudle module) {
    return new PayMoneyActivityMoudle_AddPayMoneyActivityPresenterFactory(module);
  }

  public static PayMoneyActivityPresenter proxyAddPayMoneyActivityPresenter(
      PayMoneyActivityMoudle instance) {
    // NullPointerException with this message if the provider yields null.
    return Preconditions.checkNotNull(instance.addPayMoneyActivityPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
