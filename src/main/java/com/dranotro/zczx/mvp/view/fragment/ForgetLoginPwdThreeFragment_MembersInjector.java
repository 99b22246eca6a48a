/*
 * Dagger member injector for the third forgot-password fragment. injectMembers gets a presenter
 * from the stored provider and assigns it through injectPresenter. The fragment triggers this with
 * its component's inject(this) in onCreate, and that must happen before presenter is used.
 */
package com.dranotro.zczx.mvp.view.fragment;

import com.dranotro.zczx.mvp.presenter.fragment.ForgetLoginPwdThreeFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgetLoginPwdThreeFragment_MembersInjector implements MembersInjector<ForgetLoginPwdThreeFragment> {
  private final Provider<ForgetLoginPwdThreeFragmentPresenter> presenterProvider;

  public ForgetLoginPwdThreeFragment_MembersInjector(
      Provider<ForgetLoginPwdThreeFragmentPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ForgetLoginPwdThreeFragment> create(
      Provider<ForgetLoginPwdThreeFragmentPresenter> presenterProvider) {
    return new ForgetLoginPwdThreeFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ForgetLoginPwdThreeFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      ForgetLoginPwdThreeFragment instance, ForgetLoginPwdThreeFragmentPresenter presenter) {
    // Writes the field directly, which is why presenter is package-private in the fragment.
    instance.presenter = presenter;
  }
}
