/*
 * Sets CashActivity's presenter field from a provider. It can assign the field directly because
 * that field is package-visible rather than private.
 */
package com.dranotro.zczx.mvp.view.activity;

import com.dranotro.zczx.mvp.presenter.activity.CashActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CashActivity_MembersInjector implements MembersInjector<CashActivity> {
  private final Provider<CashActivityPresenter> presenterProvider;

  public CashActivity_MembersInjector(Provider<CashActivityPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CashActivity> create(Provider<CashActivityPresenter> presenterProvider) {
    return new CashActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CashActivity instance) {
    // Takes a presenter from the provider on each injection, so how many instances are created
    // depends on the provider's scope.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(CashActivity instance, CashActivityPresenter presenter) {
    instance.presenter = presenter;
  }
}
