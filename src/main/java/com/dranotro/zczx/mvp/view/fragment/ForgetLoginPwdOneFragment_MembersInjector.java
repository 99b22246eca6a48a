/*
 * Dagger member injector for the first forgot-password fragment. create wraps a presenter
 * provider, and injectMembers takes one presenter from it on each call and writes it into the
 * fragment's presenter field through the static injectPresenter helper.
 */
package com.dranotro.zczx.mvp.view.fragment;

import com.dranotro.zczx.mvp.presenter.fragment.ForgetLoginPwdOneFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgetLoginPwdOneFragment_MembersInjector implements MembersInjector<ForgetLoginPwdOneFragment> {
  private final Provider<ForgetLoginPwdOneFragmentPresenter> presenterProvider;

  public ForgetLoginPwdOneFragment_MembersInjector(
      Provider<ForgetLoginPwdOneFragmentPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ForgetLoginPwdOneFragment> create(
      Provider<ForgetLoginPwdOneFragmentPresenter> presenterProvider) {
    return new ForgetLoginPwdOneFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ForgetLoginPwdOneFragment instance) {
    // Each call asks the provider again, so whether fragments share a presenter depends on how
    // that provider is scoped.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      ForgetLoginPwdOneFragment instance, ForgetLoginPwdOneFragmentPresenter presenter) {
    instance.presenter = presenter;
  }
}
