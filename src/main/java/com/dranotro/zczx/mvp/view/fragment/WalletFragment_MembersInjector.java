/*
 * Sets WalletFragment's package-private presenter field from a Provider; it shares the fragment's
 * package for that access.
 */
package com.dranotro.zczx.mvp.view.fragment;

import com.dranotro.zczx.mvp.presenter.fragment.WalletFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WalletFragment_MembersInjector implements MembersInjector<WalletFragment> {
  private final Provider<WalletFragmentPresenter> presenterProvider;

  public WalletFragment_MembersInjector(
      Provider<WalletFragmentPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<WalletFragment> create(
      Provider<WalletFragmentPresenter> presenterProvider) {
    return new WalletFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(WalletFragment instance) {
    // Each injection asks the provider, so the field gets whatever instance its scope yields.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static so the field can be set with an existing presenter without building an injector.
   */
  public static void injectPresenter(
      WalletFragment instance, WalletFragmentPresenter presenter) {
    instance.presenter = presenter;
  }
}
