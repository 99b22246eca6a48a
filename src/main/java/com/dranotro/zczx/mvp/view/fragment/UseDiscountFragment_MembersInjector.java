/*
 * Supplies a UseDiscountFragment with its presenter: the Provider is held from construction, and
 * each injectMembers call takes one presenter from it and assigns it to the fragment.
 */
package com.dranotro.zczx.mvp.view.fragment;

import com.dranotro.zczx.mvp.presenter.fragment.UseDiscountFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UseDiscountFragment_MembersInjector
    implements MembersInjector<UseDiscountFragment> {
  private final Provider<UseDiscountFragmentPresenter> presenterProvider;

  public UseDiscountFragment_MembersInjector(
      Provider<UseDiscountFragmentPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<UseDiscountFragment> create(
      Provider<UseDiscountFragmentPresenter> presenterProvider) {
    return new UseDiscountFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(UseDiscountFragment instance) {
    // Calls get() once per injection, so whether fragments share a presenter is up to the
    // provider.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      UseDiscountFragment instance, UseDiscountFragmentPresenter presenter) {
    // Assigns the field directly, so presenter must stay non-private and visible from this
    // package.
    instance.presenter = presenter;
  }
}
