/*
 * Dagger injector for ChangeNicknameActivity: each injectMembers call fetches one presenter from
 * the provider and writes it into the activity's package-visible presenter field. The static
 * injectPresenter does the same assignment for a caller that already has a presenter instance, so
 * a private field would break both paths.
 */
package com.dranotro.zczx.mvp.view.activity;

import com.dranotro.zczx.mvp.presenter.activity.ChangeNicknameActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangeNicknameActivity_MembersInjector
    implements MembersInjector<ChangeNicknameActivity> {
  private final Provider<ChangeNicknameActivityPresenter> presenterProvider;

  public ChangeNicknameActivity_MembersInjector(
      Provider<ChangeNicknameActivityPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ChangeNicknameActivity> create(
      Provider<ChangeNicknameActivityPresenter> presenterProvider) {
    return new ChangeNicknameActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ChangeNicknameActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      ChangeNicknameActivity instance, ChangeNicknameActivityPresenter presenter) {
    instance.presenter = presenter;
  }
}
