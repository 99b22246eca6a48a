/*
 * Supplies an AddGoodsActivity with its presenter by taking one from the provider and writing it
 * to the activity's presenter field.
 */
package com.dranotro.zczx.mvp.view.activity;

import com.dranotro.zczx.mvp.presenter.activity.AddGoodsActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddGoodsActivity_MembersInjector implements MembersInjector<AddGoodsActivity> {
  private final Provider<AddGoodsActivityPresenter> presenterProvider;

  public AddGoodsActivity_MembersInjector(Provider<AddGoodsActivityPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AddGoodsActivity> create(
      Provider<AddGoodsActivityPresenter> presenterProvider) {
    return new AddGoodsActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AddGoodsActivity instance) {
    // A presenter is fetched from the provider on each call and assigned directly to the field.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      AddGoodsActivity instance, AddGoodsActivityPresenter presenter) {
    instance.presenter = presenter;
  }
}
