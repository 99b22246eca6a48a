/*
 * Dagger members injector that sets the activity's presenter field from a Provider. create wraps
 * the provider, and injectMembers fetches one presenter per call and passes it to injectPresenter.
 */
package com.dranotro.zczx.mvp.view.activity;

import com.dranotro.zczx.mvp.presenter.activity.TradeRecordActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TradeRecordActivity_MembersInjector implements MembersInjector<TradeRecordActivity> {
  private final Provider<TradeRecordActivityPresenter> presenterProvider;

  public TradeRecordActivity_MembersInjector(Provider<TradeRecordActivityPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TradeRecordActivity> create(Provider<TradeRecordActivityPresenter> presenterProvider) {
    return new TradeRecordActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TradeRecordActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field directly, so presenter must stay non-private in the activity.
   */
  public static void injectPresenter(TradeRecordActivity instance, TradeRecordActivityPresenter presenter) {
    instance.presenter = presenter;
  }
}
