/*
 * Sets the presenter field of a PointsExchangeRecordActivity from a Provider of
 * PointsExchangeRecordActivityPresenter. injectMembers fetches an instance on each call and passes
 * it to the static injectPresenter, which writes the package-visible field. The activity runs this
 * during onCreate through its Dagger component, before initData first uses presenter.
 */
package com.dranotro.zczx.mvp.view.activity;

import com.dranotro.zczx.mvp.presenter.activity.PointsExchangeRecordActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PointsExchangeRecordActivity_MembersInjector
    implements MembersInjector<PointsExchangeRecordActivity> {
  private final Provider<PointsExchangeRecordActivityPresenter> presenterProvider;

  public PointsExchangeRecordActivity_MembersInjector(
      Provider<PointsExchangeRecordActivityPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PointsExchangeRecordActivity> create(
      Provider<PointsExchangeRecordActivityPresenter> presenterProvider) {
    return new PointsExchangeRecordActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PointsExchangeRecordActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      PointsExchangeRecordActivity instance, PointsExchangeRecordActivityPresenter presenter) {
    instance.presenter = presenter;
  }
}
