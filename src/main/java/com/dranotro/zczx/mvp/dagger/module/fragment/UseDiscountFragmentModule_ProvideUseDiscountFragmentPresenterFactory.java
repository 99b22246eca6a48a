/*
 * Serves UseDiscountFragmentPresenter objects to Dagger through the Factory interface. get() and
 * provideInstance both route to the same static proxy, which invokes UseDiscountFragmentModule's
 * provider and guards against null.
 */
package com.dranotro.zczx.mvp.dagger.module.fragment;

import com.dranotro.zczx.mvp.presenter.fragment.UseDiscountFragmentPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UseDiscountFragmentModule_ProvideUseDiscountFragmentPresenterFactory implements Factory<UseDiscountFragmentPresenter> {
  private final UseDiscountFragmentModule module;

  public UseDiscountFragmentModule_ProvideUseDiscountFragmentPresenterFactory(UseDiscountFragmentModule module) {
    this.module = module;
  }

  @Override
  public UseDiscountFragmentPresenter get() {
    return provideInstance(module);
  }

  public static UseDiscountFragmentPresenter provideInstance(UseDiscountFragmentModule module) {
    return proxyProvideUseDiscountFragmentPresenter(module);
  }

  /**
   * Equivalent to calling the constructor. A null module shows up only later, as a
   * NullPointerException when get() reaches the proxy.
   */
  public static UseDiscountFragmentModule_ProvideUseDiscountFragmentPresenterFactory create(UseDiscountFragmentModule module) {
    return new UseDiscountFragmentModule_ProvideUseDiscountFragmentPresenterFactory(module);
  }

  /**
   * Any null from the provider raises NullPointerException here instead of reaching the caller.
   */
  public static UseDiscountFragmentPresenter proxyProvideUseDiscountFragmentPresenter(UseDiscountFragmentModule instance) {
    return Preconditions.checkNotNull(instance.provideUseDiscountFragmentPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
