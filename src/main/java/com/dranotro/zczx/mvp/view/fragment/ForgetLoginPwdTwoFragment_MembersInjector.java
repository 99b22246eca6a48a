/*
 * Dagger members injector for ForgetLoginPwdTwoFragment. It holds a presenter Provider, and
 * injectMembers takes one presenter from that Provider and writes it into the fragment's presenter
 * field through the static injectPresenter, which other code can also call directly with a
 * presenter it already has.
 */
package com.dranotro.zczx.mvp.view.fragment;

import com.dranotro.zczx.mvp.presenter.fragment.ForgetLoginPwdTwoFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgetLoginPwdTwoFragment_MembersInjector implements MembersInjector<ForgetLoginPwdTwoFragment> {
  private final Provider<ForgetLoginPwdTwoFragmentPresenter> presenterProvider;

  public ForgetLoginPwdTwoFragment_MembersInjector(
      Provider<ForgetLoginPwdTwoFragmentPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ForgetLoginPwdTwoFragment> create(
      Provider<ForgetLoginPwdTwoFragmentPresenter> presenterProvider) {
    return new ForgetLoginPwdTwoFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ForgetLoginPwdTwoFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ForgetLoginPwdTwoFragment instance,
      ForgetLoginPwdTwoFragmentPresenter presenter) {
    // This is a direct field write, so the fragment's presenter field must be visible within this
    // package. A null instance throws NullPointerException here.
    instance.presenter = presenter;
  }
}
