/*
 * Supplies IntegralItemDetailsActivityPresenter objects to Dagger via
 * integralItemDetailsActivityPresenter on the module held since construction. The get() route and
 * the static provideInstance route both reach the proxy method, which calls the module and rejects
 * null. No instance is cached, and the module constructs a presenter per call, so repeated get()
 * calls give different presenters.
 */
package com.dranotro.zczx.mvp.dagger.module.activity;

import com.dranotro.zczx.mvp.presenter.activity.IntegralItemDetailsActivityPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IntegralItemDetailsActivityMoudle_IntegralItemDetailsActivityPresenterFactory implements Factory<IntegralItemDetailsActivityPresenter> {
  private final IntegralItemDetailsActivityMoudle module;

  /**
   * The constructor accepts a null module without complaint; the failure appears as a
   * NullPointerException at the first get().
   */
  public IntegralItemDetailsActivityMoudle_IntegralItemDetailsActivityPresenterFactory(IntegralItemDetailsActivityMoudle module) {
    this.module = module;
  }

  @Override
  public IntegralItemDetailsActivityPresenter get() {
    return provideInstance(module);
  }

  public static IntegralItemDetailsActivityPresenter provideInstance(IntegralItemDetailsActivityMoudle module) {
    return proxyIntegralItemDetailsActivityPresenter(module);
  }

  public static IntegralItemDetailsActivityMoudle_IntegralItemDetailsActivityPresenterFactory create(IntegralItemDetailsActivityMoudle module) {
    return new IntegralItemDetailsActivityMoudle_IntegralItemDetailsActivityPresenterFactory(module);
  }

  /**
   * checkNotNull throws NullPointerException with this message if the module returns null.
   */
  public static IntegralItemDetailsActivityPresenter proxyIntegralItemDetailsActivityPresenter(IntegralItemDetailsActivityMoudle instance) {
    return Preconditions.checkNotNull(instance.integralItemDetailsActivityPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
