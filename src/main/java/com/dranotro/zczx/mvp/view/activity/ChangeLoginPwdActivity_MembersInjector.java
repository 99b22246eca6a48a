/*
 * Dagger injector for ChangeLoginPwdActivity: each injectMembers call asks the provider for a
 * presenter and assigns it straight to the activity's presenter field, so that field must not be
 * private. The static injectPresenter lets a component set the field with an instance it already
 * holds.
 */
package com.dranotro.zczx.mvp.view.activity;

import com.dranotro.zczx.mvp.presenter.activity.ChangeLoginPwdActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangeLoginPwdActivity_MembersInjector
    implements MembersInjector<ChangeLoginPwdActivity> {
  private final Provider<ChangeLoginPwdActivityPresenter> presenterProvider;

  public ChangeLoginPwdActivity_MembersInjector(
      Provider<ChangeLoginPwdActivityPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ChangeLoginPwdActivity> create(
      Provider<ChangeLoginPwdActivityPresenter> presenterProvider) {
    return new ChangeLoginPwdActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ChangeLoginPwdActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      ChangeLoginPwdActivity instance, ChangeLoginPwdActivityPresenter presenter) {
    instance.presenter = presenter;
  }
}
