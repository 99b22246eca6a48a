/*
 * Hands Dagger a DiscountManageActivityPresenter by calling provideDiscountManageActivityPresenter
 * on the module captured at construction. get(), provideInstance and the proxy form one chain that
 * ends in a null check, and create() is the static way to build the factory. The module method
 * constructs a fresh presenter each time, so every get() returns a distinct object.
 */
package com.dranotro.zczx.mvp.dagger.module.activity;

import com.dranotro.zczx.mvp.presenter.activity.DiscountManageActivityPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DiscountManageActivityModule_ProvideDiscountManageActivityPresenterFactory implements Factory<DiscountManageActivityPresenter> {
  private final DiscountManageActivityModule module;

  public DiscountManageActivityModule_ProvideDiscountManageActivityPresenterFactory(DiscountManageActivityModule module) {
    this.module = module;
  }

  @Override
  public DiscountManageActivityPresenter get() {
    return provideInstance(module);
  }

  public static DiscountManageActivityPresenter provideInstance(DiscountManageActivityModule module) {
    return proxyProvideDiscountManageActivityPresenter(module);
  }

  public static DiscountManageActivityModule_ProvideDiscountManageActivityPresenterFactory create(DiscountManageActivityModule module) {
    return new DiscountManageActivityModule_ProvideDiscountManageActivityPresenterFactory(module);
  }

  /**
   * A null result from the module surfaces here as a NullPointerException carrying this message.
   */
  public static DiscountManageActivityPresenter proxyProvideDiscountManageActivityPresenter(DiscountManageActivityModule instance) {
    return Preconditions.checkNotNull(instance.provideDiscountManageActivityPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
