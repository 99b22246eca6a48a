/*
 * Fills ApplybyShopActivity's presenter field from a Dagger provider. injectMembers asks the
 * provider for a presenter on every call and passes it to the static injectPresenter, which only
 * assigns the field.
 */
package com.dranotro.zczx.mvp.view.activity;

import com.dranotro.zczx.mvp.presenter.activity.ApplybyShopActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApplybyShopActivity_MembersInjector implements MembersInjector<ApplybyShopActivity> {
  private final Provider<ApplybyShopActivityPresenter> presenterProvider;

  public ApplybyShopActivity_MembersInjector(Provider<ApplybyShopActivityPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ApplybyShopActivity> create(Provider<ApplybyShopActivityPresenter> presenterProvider) {
    return new ApplybyShopActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ApplybyShopActivity instance) {
    // Whether each call gets a fresh presenter or a shared one depends on how the provider is
    // scoped.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ApplybyShopActivity instance,
      ApplybyShopActivityPresenter presenter) {
    instance.presenter = presenter;
  }
}
