/*
 * Writes the presenter field of an IntegralItemDetailsActivity from a Provider, one activity
 * instance per injectMembers call.
 */
package com.dranotro.zczx.mvp.view.activity;

import com.dranotro.zczx.mvp.presenter.activity.IntegralItemDetailsActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IntegralItemDetailsActivity_MembersInjector implements MembersInjector<IntegralItemDetailsActivity> {
  private final Provider<IntegralItemDetailsActivityPresenter> presenterProvider;

  public IntegralItemDetailsActivity_MembersInjector(
      Provider<IntegralItemDetailsActivityPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<IntegralItemDetailsActivity> create(
      Provider<IntegralItemDetailsActivityPresenter> presenterProvider) {
    return new IntegralItemDetailsActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(IntegralItemDetailsActivity instance) {
    // Calls get() on every injection; whether that yields a new or a shared presenter depends on
    // the provider.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(IntegralItemDetailsActivity instance,
      IntegralItemDetailsActivityPresenter presenter) {
    // Direct field write, so presenter must stay non-private and in this package.
    instance.presenter = presenter;
  }
}
