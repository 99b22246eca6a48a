/*
 * Injects a ShopDetailsActivityPresenter into ShopDetailsActivity through Dagger's
 * MembersInjector. create and the constructor only store the provider. Each injectMembers call
 * takes one presenter from the provider and hands it to the static injectPresenter, which assigns
 * the field.
 */
package com.dranotro.zczx.mvp.view.activity;

import com.dranotro.zczx.mvp.presenter.activity.ShopDetailsActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShopDetailsActivity_MembersInjector implements MembersInjector<ShopDetailsActivity> {
  private final Provider<ShopDetailsActivityPresenter> presenterProvider;

  public ShopDetailsActivity_MembersInjector(Provider<ShopDetailsActivityPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ShopDetailsActivity> create(Provider<ShopDetailsActivityPresenter> presenterProvider) {
    return new ShopDetailsActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ShopDetailsActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Because it is static, this can assign a presenter directly without a provider. It writes the
   * activity's presenter field from this package, so that field cannot be private.
   */
  public static void injectPresenter(ShopDetailsActivity instance, ShopDetailsActivityPresenter presenter) {
    instance.presenter = presenter;
  }
}
