/*
 * Supplies ChangeHeadActivity's presenter from a Provider. The static injectPresenter writes the
 * package-visible field directly, and injectMembers fetches a presenter from the provider on every
 * call.
 */
package com.dranotro.zczx.mvp.view.activity;

import com.dranotro.zczx.mvp.presenter.activity.ChangeHeadActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangeHeadActivity_MembersInjector implements MembersInjector<ChangeHeadActivity> {
  private final Provider<ChangeHeadActivityPresenter> presenterProvider;

  public ChangeHeadActivity_MembersInjector(
      Provider<ChangeHeadActivityPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ChangeHeadActivity> create(
      Provider<ChangeHeadActivityPresenter> presenterProvider) {
    return new ChangeHeadActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ChangeHeadActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ChangeHeadActivity instance,
      ChangeHeadActivityPresenter presenter) {
    // Direct assignment is why the activity's presenter field cannot be private.
    instance.presenter = presenter;
  }
}
