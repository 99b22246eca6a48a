/*
 * Fills the activity's presenter field from a Provider. The constructor or create stores the
 * provider, and injectMembers takes a presenter from it on each call and passes it to
 * injectPresenter.
 */
package com.dranotro.zczx.mvp.view.activity;

import com.dranotro.zczx.mvp.presenter.activity.TradeRecordActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TradeRecordsRecyclerViewActivity_MembersInjector
    implements MembersInjector<TradeRecordsRecyclerViewActivity> {
  private final Provider<TradeRecordActivityPresenter> presenterProvider;

  public TradeRecordsRecyclerViewActivity_MembersInjector(
      Provider<TradeRecordActivityPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TradeRecordsRecyclerViewActivity> create(
      Provider<TradeRecordActivityPresenter> presenterProvider) {
    return new TradeRecordsRecyclerViewActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TradeRecordsRecyclerViewActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field directly with no setter, so presenter in the activity must not become
   * private.
   */
  public static void injectPresenter(
      TradeRecordsRecyclerViewActivity instance, TradeRecordActivityPresenter presenter) {
    instance.presenter = presenter;
  }
}
