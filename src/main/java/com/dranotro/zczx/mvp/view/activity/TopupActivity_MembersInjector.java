/*
 * Fills the presenter field of a TopupActivity. injectMembers takes a value from the provider on
 * every call and passes it to injectPresenter, which assigns the field directly, so that field
 * must be visible to this package.
 */
package com.dranotro.zczx.mvp.view.activity;

import com.dranotro.zczx.mvp.presenter.activity.TopupActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TopupActivity_MembersInjector implements MembersInjector<TopupActivity> {
  private final Provider<TopupActivityPresenter> presenterProvider;

  public TopupActivity_MembersInjector(Provider<TopupActivityPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TopupActivity> create(Provider<TopupActivityPresenter> presenterProvider) {
    return new TopupActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TopupActivity instance) {
    // Each call asks the provider again, so whether the presenter is new or shared is up to the
    // provider's scope.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(TopupActivity instance, TopupActivityPresenter presenter) {
    instance.presenter = presenter;
  }
}
