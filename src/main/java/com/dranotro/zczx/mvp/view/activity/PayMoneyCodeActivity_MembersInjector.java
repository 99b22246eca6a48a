/*
 * Sets the presenter field of a PayMoneyCodeActivity from a Provider, so the activity gets its
 * PayMoneyCodeActivityPresenter through dependency injection. create wraps a provider in an
 * injector. injectMembers asks the provider for an instance on each call and passes it to the
 * static injectPresenter, which writes the package-visible field directly.
 */
package com.dranotro.zczx.mvp.view.activity;

import com.dranotro.zczx.mvp.presenter.activity.PayMoneyCodeActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PayMoneyCodeActivity_MembersInjector
    implements MembersInjector<PayMoneyCodeActivity> {
  private final Provider<PayMoneyCodeActivityPresenter> presenterProvider;

  public PayMoneyCodeActivity_MembersInjector(
      Provider<PayMoneyCodeActivityPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PayMoneyCodeActivity> create(
      Provider<PayMoneyCodeActivityPresenter> presenterProvider) {
    return new PayMoneyCodeActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PayMoneyCodeActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      PayMoneyCodeActivity instance, PayMoneyCodeActivityPresenter presenter) {
    instance.presenter = presenter;
  }
}
