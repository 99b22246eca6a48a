/*
 * Sets ShopnameActivity's presenter from a Provider. injectMembers fetches one presenter per call
 * and passes it to injectPresenter, which writes the field directly. For that reason the field
 * must stay non-private and inside this package.
 */
package com.dranotro.zczx.mvp.view.activity;

import com.dranotro.zczx.mvp.presenter.activity.ShopnameActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShopnameActivity_MembersInjector implements MembersInjector<ShopnameActivity> {
  private final Provider<ShopnameActivityPresenter> presenterProvider;

  public ShopnameActivity_MembersInjector(Provider<ShopnameActivityPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ShopnameActivity> create(
      Provider<ShopnameActivityPresenter> presenterProvider) {
    return new ShopnameActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ShopnameActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      ShopnameActivity instance, ShopnameActivityPresenter presenter) {
    instance.presenter = presenter;
  }
}
