/*
 * Sets ShopLogoActivity's presenter from a Provider. injectMembers fetches one presenter per call
 * and passes it to injectPresenter, which writes the field directly. For that reason the field
 * must stay non-private and inside this package.
 */
package com.dranotro.zczx.mvp.view.activity;

import com.dranotro.zczx.mvp.presenter.activity.ShopLogoActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShopLogoActivity_MembersInjector implements MembersInjector<ShopLogoActivity> {
  private final Provider<ShopLogoActivityPresenter> presenterProvider;

  public ShopLogoActivity_MembersInjector(Provider<ShopLogoActivityPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ShopLogoActivity> create(
      Provider<ShopLogoActivityPresenter> presenterProvider) {
    return new ShopLogoActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ShopLogoActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      ShopLogoActivity instance, ShopLogoActivityPresenter presenter) {
    instance.presenter = presenter;
  }
}
