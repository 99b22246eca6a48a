/*
 * Supplies DiscountDetailActivityPresenter objects to Dagger by calling
 * provideDiscountDetailActivityPresenter on the module given at construction. get() goes through
 * provideInstance to the static proxy method, so the instance path and the static path share one
 * null check. The factory keeps no state beyond the module and caches nothing, so each get() asks
 * the module again.
 */
package com.dranotro.zczx.mvp.dagger.module.activity;

import com.dranotro.zczx.mvp.presenter.activity.DiscountDetailActivityPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DiscountDetailActivityModule_ProvideDiscountDetailActivityPresenterFactory implements Factory<DiscountDetailActivityPresenter> {
  private final DiscountDetailActivityModule module;

  public DiscountDetailActivityModule_ProvideDiscountDetailActivityPresenterFactory(DiscountDetailActivityModule module) {
    this.module = module;
  }

  @Override
  public DiscountDetailActivityPresenter get() {
    return provideInstance(module);
  }

  public static DiscountDetailActivityPresenter provideInstance(DiscountDetailActivityModule module) {
    return proxyProvideDiscountDetailActivityPresenter(module);
  }

  public static DiscountDetailActivityModule_ProvideDiscountDetailActivityPresenterFactory create(DiscountDetailActivityModule module) {
    return new DiscountDetailActivityModule_ProvideDiscountDetailActivityPresenterFactory(module);
  }

  public static DiscountDetailActivityPresenter proxyProvideDiscountDetailActivityPresenter(DiscountDetailActivityModule instance) {
    return Preconditions.checkNotNull(instance.provideDiscountDetailActivityPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
