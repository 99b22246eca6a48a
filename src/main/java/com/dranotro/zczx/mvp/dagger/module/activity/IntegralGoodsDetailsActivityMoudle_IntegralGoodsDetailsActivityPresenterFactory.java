/*
 * Gives Dagger IntegralGoodsDetailsActivityPresenter objects by calling
 * integralGoodsDetailsActivityPresenter on the module captured at construction. get() delegates to
 * provideInstance, which delegates to the proxy, so a single null check serves both routes. The
 * factory caches nothing, and the module builds a presenter on each call, so each get() returns a
 * distinct presenter.
 */
package com.dranotro.zczx.mvp.dagger.module.activity;

import com.dranotro.zczx.mvp.presenter.activity.IntegralGoodsDetailsActivityPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IntegralGoodsDetailsActivityMoudle_IntegralGoodsDetailsActivityPresenterFactory implements Factory<IntegralGoodsDetailsActivityPresenter> {
  private final IntegralGoodsDetailsActivityMoudle module;

  /**
   * Stored as given; a null module is not rejected here and only fails when get() calls through
   * it.
   */
  public IntegralGoodsDetailsActivityMoudle_IntegralGoodsDetailsActivityPresenterFactory(IntegralGoodsDetailsActivityMoudle module) {
    this.module = module;
  }

  @Override
  public IntegralGoodsDetailsActivityPresenter get() {
    return provideInstance(module);
  }

  public static IntegralGoodsDetailsActivityPresenter provideInstance(IntegralGoodsDetailsActivityMoudle module) {
    return proxyIntegralGoodsDetailsActivityPresenter(module);
  }

  public static IntegralGoodsDetailsActivityMoudle_IntegralGoodsDetailsActivityPresenterFactory create(IntegralGoodsDetailsActivityMoudle module) {
    return new IntegralGoodsDetailsActivityMoudle_IntegralGoodsDetailsActivityPresenterFactory(module);
  }

  /**
   * A null from the module is raised as a NullPointerException carrying this message.
   */
  public static IntegralGoodsDetailsActivityPresenter proxyIntegralGoodsDetailsActivityPresenter(IntegralGoodsDetailsActivityMoudle instance) {
    return Preconditions.checkNotNull(instance.integralGoodsDetailsActivityPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
