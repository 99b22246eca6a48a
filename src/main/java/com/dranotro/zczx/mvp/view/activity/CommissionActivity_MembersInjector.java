/*
 * Sets the presenter field of a CommissionActivity during Dagger member injection. create wraps a
 * Provider in a new injector. Each injectMembers call asks that provider for a presenter and hands
 * it to the static injectPresenter, which does the assignment and can also be called directly.
 */
package com.dranotro.zczx.mvp.view.activity;

import com.dranotro.zczx.mvp.presenter.activity.CommissionActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * 信息佣金
 */

public final class CommissionActivity_MembersInjector
    implements MembersInjector<CommissionActivity> {
  private final Provider<CommissionActivityPresenter> presenterProvider;

  public CommissionActivity_MembersInjector(
      Provider<CommissionActivityPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CommissionActivity> create(
      Provider<CommissionActivityPresenter> presenterProvider) {
    return new CommissionActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CommissionActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      CommissionActivity instance, CommissionActivityPresenter presenter) {
    instance.presenter = presenter;
  }
}
