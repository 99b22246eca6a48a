/*
 * Sets GoodsManageActivity's presenter field from a Provider of GoodsManageActivityPresenter.
 * create wraps a provider in an injector; injectMembers takes one presenter from the provider per
 * call and hands it to injectPresenter, which writes the package-visible field directly, so it
 * must run before the activity uses presenter.
 */
package com.dranotro.zczx.mvp.view.activity;

import com.dranotro.zczx.mvp.presenter.activity.GoodsManageActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GoodsManageActivity_MembersInjector implements MembersInjector<GoodsManageActivity> {
  private final Provider<GoodsManageActivityPresenter> presenterProvider;

  public GoodsManageActivity_MembersInjector(Provider<GoodsManageActivityPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<GoodsManageActivity> create(Provider<GoodsManageActivityPresenter> presenterProvider) {
    return new GoodsManageActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(GoodsManageActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(GoodsManageActivity instance, GoodsManageActivityPresenter presenter) {
    instance.presenter = presenter;
  }

}
