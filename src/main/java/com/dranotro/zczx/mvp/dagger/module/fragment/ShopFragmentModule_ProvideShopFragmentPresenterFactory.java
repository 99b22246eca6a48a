/*
 * Factory through which Dagger requests a ShopFragmentPresenter. Each request runs from get()
 * through provideInstance and proxyProvideShopFragmentPresenter into the module's provider, and
 * the result is checked for null.
 */
package com.dranotro.zczx.mvp.dagger.module.fragment;

import com.dranotro.zczx.mvp.presenter.fragment.ShopFragmentPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShopFragmentModule_ProvideShopFragmentPresenterFactory implements Factory<ShopFragmentPresenter> {
  /**
   * Final and set once in the constructor, so one factory always serves the same module.
   */
  private final ShopFragmentModule module;

  public ShopFragmentModule_ProvideShopFragmentPresenterFactory(ShopFragmentModule module) {
    this.module = module;
  }

  @Override
  public ShopFragmentPresenter get() {
    return provideInstance(module);
  }

  public static ShopFragmentPresenter provideInstance(ShopFragmentModule module) {
    return proxyProvideShopFragmentPresenter(module);
  }

  public static ShopFragmentModule_ProvideShopFragmentPresenterFactory create(ShopFragmentModule module) {
    return new ShopFragmentModule_ProvideShopFragmentPresenterFactory(module);
  }

  /**
   * Throws NullPointerException, carrying the message shown, when the provider yields null.
   */
  public static ShopFragmentPresenter proxyProvideShopFragmentPresenter(ShopFragmentModule instance) {
    return Preconditions.checkNotNull(instance.provideShopFragmentPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
