/*
 * Gives Dagger GoodsCategoryManageActivityPresenter objects by invoking
 * provideGoodsCategoryManageActivityPresenter on the module stored at construction. get()
 * delegates to provideInstance, which delegates to the proxy, so one null check covers both the
 * instance and static routes. No result is cached; since the module creates a new presenter per
 * call, each get() returns a new one.
 */
package com.dranotro.zczx.mvp.dagger.module.activity;

import com.dranotro.zczx.mvp.presenter.activity.GoodsCategoryManageActivityPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GoodsCategoryManageActivityModule_ProvideGoodsCategoryManageActivityPresenterFactory implements Factory<GoodsCategoryManageActivityPresenter> {
  private final GoodsCategoryManageActivityModule module;

  /**
   * The module is stored without a null check; a null module shows up only when get() dereferences
   * it.
   */
  public GoodsCategoryManageActivityModule_ProvideGoodsCategoryManageActivityPresenterFactory(GoodsCategoryManageActivityModule module) {
    this.module = module;
  }

  @Override
  public GoodsCategoryManageActivityPresenter get() {
    return provideInstance(module);
  }

  public static GoodsCategoryManageActivityPresenter provideInstance(GoodsCategoryManageActivityModule module) {
    return proxyProvideGoodsCategoryManageActivityPresenter(module);
  }

  public static GoodsCategoryManageActivityModule_ProvideGoodsCategoryManageActivityPresenterFactory create(GoodsCategoryManageActivityModule module) {
    return new GoodsCategoryManageActivityModule_ProvideGoodsCategoryManageActivityPresenterFactory(module);
  }

  /**
   * Throws NullPointerException with this message if the module ever returns null.
   */
  public static GoodsCategoryManageActivityPresenter proxyProvideGoodsCategoryManageActivityPresenter(GoodsCategoryManageActivityModule instance) {
    return Preconditions.checkNotNull(instance.provideGoodsCategoryManageActivityPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
