/*
 * Dagger member injector for ShopFragment. Each injectMembers call takes a fresh presenter from
 * the provider and assigns it straight to ShopFragment's package-visible presenter field. That is
 * why that field cannot be private.
 */
package com.dranotro.zczx.mvp.view.fragment;

import com.dranotro.zczx.mvp.presenter.fragment.ShopFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShopFragment_MembersInjector implements MembersInjector<ShopFragment> {
  private final Provider<ShopFragmentPresenter> presenterProvider;

  public ShopFragment_MembersInjector(Provider<ShopFragmentPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ShopFragment> create(
      Provider<ShopFragmentPresenter> presenterProvider) {
    return new ShopFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ShopFragment instance) {
    // Whether get() returns a shared or a new presenter depends on how the provider is scoped.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      ShopFragment instance, ShopFragmentPresenter presenter) {
    instance.presenter = presenter;
  }
}
