/*
 * Sets the presenter field of GoodsCategoryManageActivity from a Provider. injectMembers gets a
 * presenter and assigns it through the static injectPresenter, which a component can also call
 * directly with a presenter it already holds.
 */
package com.dranotro.zczx.mvp.view.activity;

import com.dranotro.zczx.mvp.presenter.activity.GoodsCategoryManageActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GoodsCategoryManageActivity_MembersInjector
    implements MembersInjector<GoodsCategoryManageActivity> {
  private final Provider<GoodsCategoryManageActivityPresenter> presenterProvider;

  public GoodsCategoryManageActivity_MembersInjector(
      Provider<GoodsCategoryManageActivityPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<GoodsCategoryManageActivity> create(
      Provider<GoodsCategoryManageActivityPresenter> presenterProvider) {
    return new GoodsCategoryManageActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(GoodsCategoryManageActivity instance) {
    // Calls the provider on every injection; whether it returns a new or a shared presenter
    // depends on that provider.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(GoodsCategoryManageActivity instance,
      GoodsCategoryManageActivityPresenter presenter) {
    instance.presenter = presenter;
  }
}
