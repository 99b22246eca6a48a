/*
 * Puts a presenter into DiscountManageActivity's package-private field. create wraps a Provider.
 * Each injectMembers call takes one instance from it and passes it to the static injectPresenter,
 * which only assigns the field and can also be used with a presenter the caller already holds.
 */
package com.dranotro.zczx.mvp.view.activity;

import com.dranotro.zczx.mvp.presenter.activity.DiscountManageActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DiscountManageActivity_MembersInjector
    implements MembersInjector<DiscountManageActivity> {
  private final Provider<DiscountManageActivityPresenter> presenterProvider;

  public DiscountManageActivity_MembersInjector(
      Provider<DiscountManageActivityPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DiscountManageActivity> create(
      Provider<DiscountManageActivityPresenter> presenterProvider) {
    return new DiscountManageActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DiscountManageActivity instance) {
    // Calls the provider on every injection, so whether the same presenter is shared depends on
    // how the Provider was built.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      DiscountManageActivity instance, DiscountManageActivityPresenter presenter) {
    instance.presenter = presenter;
  }
}
