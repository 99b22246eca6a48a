/*
 * Gives the activity its presenter from a Provider. create wraps the provider, and injectMembers
 * asks it for a presenter on every call. It then passes that presenter to the static
 * injectPresenter, which writes the package-private field directly.
 */
package com.dranotro.zczx.mvp.view.activity;

import com.dranotro.zczx.mvp.presenter.activity.IntegralAccountActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IntegralAccountActivity_MembersInjector implements MembersInjector<IntegralAccountActivity> {
  private final Provider<IntegralAccountActivityPresenter> presenterProvider;

  public IntegralAccountActivity_MembersInjector(Provider<IntegralAccountActivityPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<IntegralAccountActivity> create(
      Provider<IntegralAccountActivityPresenter> presenterProvider) {
    return new IntegralAccountActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(IntegralAccountActivity instance) {
    // The provider is asked again on every call; whether it returns the same presenter depends on
    // how it is scoped.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      IntegralAccountActivity instance, IntegralAccountActivityPresenter presenter) {
    instance.presenter = presenter;
  }
}
