/*
 * Puts the presenter from a Dagger Provider into MallHomeFragment's presenter field. create wraps
 * the provider, injectMembers pulls one presenter from it on each call, and the static
 * injectPresenter does the field write. The component calls this during MallHomeFragment.onCreate.
 */
package com.dranotro.zczx.mvp.view.fragment;

import com.dranotro.zczx.mvp.presenter.fragment.MallHomeFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MallHomeFragment_MembersInjector
    implements MembersInjector<MallHomeFragment> {
  private final Provider<MallHomeFragmentPresenter> presenterProvider;

  public MallHomeFragment_MembersInjector(Provider<MallHomeFragmentPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MallHomeFragment> create(Provider<MallHomeFragmentPresenter> presenterProvider) {
    return new MallHomeFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MallHomeFragment instance) {
    // The provider is asked again on every call, so whether fragments share a presenter depends on
    // the provider's scope.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(MallHomeFragment instance, MallHomeFragmentPresenter presenter) {
    instance.presenter = presenter;
  }
}
