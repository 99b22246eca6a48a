/*
 * Dagger members injector that gives TradeDetailActivity its presenter: injectMembers takes a
 * presenter from the provider and assigns it straight to the activity's field.
 */
package com.dranotro.zczx.mvp.view.activity;

import com.dranotro.zczx.mvp.presenter.activity.TradeDetailActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TradeDetailActivity_MembersInjector implements MembersInjector<TradeDetailActivity> {
  private final Provider<TradeDetailActivityPresenter> presenterProvider;

  public TradeDetailActivity_MembersInjector(
      Provider<TradeDetailActivityPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TradeDetailActivity> create(
      Provider<TradeDetailActivityPresenter> presenterProvider) {
    return new TradeDetailActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TradeDetailActivity instance) {
    // Calls get() again on each injection, so whether activities share one presenter depends on
    // the provider's scope.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      TradeDetailActivity instance, TradeDetailActivityPresenter presenter) {
    instance.presenter = presenter;
  }
}
