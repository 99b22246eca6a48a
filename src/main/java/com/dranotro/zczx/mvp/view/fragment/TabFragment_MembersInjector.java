/*
 * Fills TabFragment's presenter field from a Provider: create wraps the provider, and each
 * injectMembers call takes one presenter from it and assigns it.
 */
package com.dranotro.zczx.mvp.view.fragment;

import com.dranotro.zczx.mvp.presenter.fragment.TabFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TabFragment_MembersInjector implements MembersInjector<TabFragment> {
  private final Provider<TabFragmentPresenter> presenterProvider;

  public TabFragment_MembersInjector(Provider<TabFragmentPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TabFragment> create(
      Provider<TabFragmentPresenter> presenterProvider) {
    return new TabFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TabFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field directly, so TabFragment.presenter must stay non-private.
   */
  public static void injectPresenter(
      TabFragment instance, TabFragmentPresenter presenter) {
    instance.presenter = presenter;
  }
}
