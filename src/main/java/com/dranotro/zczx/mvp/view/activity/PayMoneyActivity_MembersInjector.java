/*
 * Injects a PayMoneyActivityPresenter into PayMoneyActivity's package-visible presenter field. On
 * each call, injectMembers takes a value from the provider and hands it to the static
 * injectPresenter, which assigns the field directly.
 */
package com.dranotro.zczx.mvp.view.activity;

import com.dranotro.zczx.mvp.presenter.activity.PayMoneyActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PayMoneyActivity_MembersInjector implements MembersInjector<PayMoneyActivity> {
  private final Provider<PayMoneyActivityPresenter> presenterProvider;

  public PayMoneyActivity_MembersInjector(
      Provider<PayMoneyActivityPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PayMoneyActivity> create(
      Provider<PayMoneyActivityPresenter> presenterProvider) {
    return new PayMoneyActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PayMoneyActivity instance) {
    // The provider is queried again on every injection.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      PayMoneyActivity instance, PayMoneyActivityPresenter presenter) {
    instance.presenter = presenter;
  }
}
