/*
 * Fills the activity's presenter field from a Provider: create wraps the provider, injectMembers
 * asks it for an instance on every call, and injectPresenter assigns it straight to the
 * package-visible field.
 */
package com.dranotro.zczx.mvp.view.activity;

import com.dranotro.zczx.mvp.presenter.activity.ExchangeIntegralActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExchangeIntegralActivity_MembersInjector implements MembersInjector<ExchangeIntegralActivity> {
  private final Provider<ExchangeIntegralActivityPresenter> presenterProvider;

  public ExchangeIntegralActivity_MembersInjector(
      Provider<ExchangeIntegralActivityPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ExchangeIntegralActivity> create(
      Provider<ExchangeIntegralActivityPresenter> presenterProvider) {
    return new ExchangeIntegralActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ExchangeIntegralActivity instance) {
    // Whether each call yields a new presenter depends on the provider's scope, not on this class.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      ExchangeIntegralActivity instance, ExchangeIntegralActivityPresenter presenter) {
    instance.presenter = presenter;
  }
}
