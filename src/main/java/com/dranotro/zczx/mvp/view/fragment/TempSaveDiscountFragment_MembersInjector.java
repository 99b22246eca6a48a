/*
 * Sets TempSaveDiscountFragment's package-private presenter field from a Provider, which is why
 * this injector lives in the fragment's package.
 */
package com.dranotro.zczx.mvp.view.fragment;

import com.dranotro.zczx.mvp.presenter.fragment.TempSaveDiscountFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TempSaveDiscountFragment_MembersInjector
    implements MembersInjector<TempSaveDiscountFragment> {
  private final Provider<TempSaveDiscountFragmentPresenter> presenterProvider;

  public TempSaveDiscountFragment_MembersInjector(
      Provider<TempSaveDiscountFragmentPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TempSaveDiscountFragment> create(
      Provider<TempSaveDiscountFragmentPresenter> presenterProvider) {
    return new TempSaveDiscountFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TempSaveDiscountFragment instance) {
    // Asks the provider on every injection; whether that yields a shared or new presenter depends
    // on how the provider is scoped.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static so the field can be set with an existing presenter without building an injector.
   */
  public static void injectPresenter(
      TempSaveDiscountFragment instance, TempSaveDiscountFragmentPresenter presenter) {
    instance.presenter = presenter;
  }
}
