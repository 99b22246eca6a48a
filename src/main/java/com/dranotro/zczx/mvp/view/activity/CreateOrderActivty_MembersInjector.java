/*
 * Supplies CreateOrderActivty's presenter field: each injectMembers call takes a value from the
 * Provider and hands it to the static injectPresenter, which writes the package-visible field
 * directly.
 */
package com.dranotro.zczx.mvp.view.activity;

import com.dranotro.zczx.mvp.presenter.activity.CreateOrderActivtyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateOrderActivty_MembersInjector implements MembersInjector<CreateOrderActivty> {
  private final Provider<CreateOrderActivtyPresenter> presenterProvider;

  public CreateOrderActivty_MembersInjector(Provider<CreateOrderActivtyPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CreateOrderActivty> create(Provider<CreateOrderActivtyPresenter> presenterProvider) {
    return new CreateOrderActivty_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CreateOrderActivty instance) {
    // The Provider is queried on every call, so whether instances are shared depends on how it was
    // built.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(CreateOrderActivty instance,
      CreateOrderActivtyPresenter presenter) {
    instance.presenter = presenter;
  }
}
