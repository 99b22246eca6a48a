/*
 * Provides IntegralAccountActivityPresenter instances by delegating to
 * integralAccountActivityPresenter on the stored IntegralAccountActivityMoudle. get() and the
 * static provideInstance both pass through the proxy, which owns the null check. The factory keeps
 * no result, so with the module building a presenter per call every get() yields a new one.
 */
package com.dranotro.zczx.mvp.dagger.module.activity;

import com.dranotro.zczx.mvp.presenter.activity.IntegralAccountActivityPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IntegralAccountActivityMoudle_IntegralAccountActivityPresenterFactory implements Factory<IntegralAccountActivityPresenter> {
  private final IntegralAccountActivityMoudle module;

  public IntegralAccountActivityMoudle_IntegralAccountActivityPresenterFactory(IntegralAccountActivityMoudle module) {
    this.module = module;
  }

  @Override
  public IntegralAccountActivityPresenter get() {
    return provideInstance(module);
  }

  public static IntegralAccountActivityPresenter provideInstance(IntegralAccountActivityMoudle module) {
    return proxyIntegralAccountActivityPresenter(module);
  }

  public static IntegralAccountActivityMoudle_IntegralAccountActivityPresenterFactory create(IntegralAccountActivityMoudle module) {
    return new IntegralAccountActivityMoudle_IntegralAccountActivityPresenterFactory(module);
  }

  /**
   * If the module returns null, checkNotNull throws NullPointerException with this message.
   */
  public static IntegralAccountActivityPresenter proxyIntegralAccountActivityPresenter(IntegralAccountActivityMoudle instance) {
    return Preconditions.checkNotNull(instance.integralAccountActivityPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
