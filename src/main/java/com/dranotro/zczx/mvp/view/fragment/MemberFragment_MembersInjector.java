/*
 * Gives MemberFragment its presenter for Dagger. injectMembers asks the provider for an instance
 * on each call and writes it to the fragment's package-private presenter field through the static
 * injectPresenter, which other code in this package can also call directly.
 */
package com.dranotro.zczx.mvp.view.fragment;

import com.dranotro.zczx.mvp.presenter.fragment.MemberFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MemberFragment_MembersInjector implements MembersInjector<MemberFragment> {
  private final Provider<MemberFragmentPresenter> presenterProvider;

  public MemberFragment_MembersInjector(Provider<MemberFragmentPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MemberFragment> create(
      Provider<MemberFragmentPresenter> presenterProvider) {
    return new MemberFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MemberFragment instance) {
    // Whether each get returns the same presenter depends on the provider passed to the
    // constructor.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(MemberFragment instance,
      MemberFragmentPresenter presenter) {
    instance.presenter = presenter;
  }
}
