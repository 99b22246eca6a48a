/*
 * Adapts PayMoneyCodeActivityMoudle to a Factory of PayMoneyCodeActivityPresenter. Both entry
 * points, get() and static provideInstance, end in proxyPayMoneyCodeActivityPresenter, which
 * invokes the module's provider and turns a null result into an exception. Results are not cached,
 * so each request gets a distinct presenter.
 */
package com.dranotro.zczx.mvp.dagger.module.activity;

import com.dranotro.zczx.mvp.presenter.activity.PayMoneyCodeActivityPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PayMoneyCodeActivityMoudle_PayMoneyCodeActivityPresenterFactory implements Factory<PayMoneyCodeActivityPresenter> {
  /**
   * Set once and never replaced; the sole field.
   */
  private final PayMoneyCodeActivityMoudle module;

  public PayMoneyCodeActivityMoudle_PayMoneyCodeActivityPresenterFactory(PayMoneyCodeActivityMoudle module) {
    this.module = module;
  }

  @Override
  public PayMoneyCodeActivityPresenter get() {
    return provideInstance(module);
  }

  public static PayMoneyCodeActivityPresenter provideInstance(PayMoneyCodeActivityMoudle module) {
    return proxyPayMoneyCodeActivityPresenter(module);
  }

  public static PayMoneyCodeActivityMoudle_PayMoneyCodeActivityPresenterFactory create(
      PayMoneyCodeActivityMoudle module) {
    return new PayMoneyCodeActivityMoudle_PayMoneyCodeActivityPresenterFactory(module);
  }

  public static PayMoneyCodeActivityPresenter proxyPayMoneyCodeActivityPresenter(
      PayMoneyCodeActivityMoudle instance) {
    // Null here throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.payMoneyCodeActivityPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
