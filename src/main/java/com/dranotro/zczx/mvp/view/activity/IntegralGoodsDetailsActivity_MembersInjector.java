/*
 * Sets the presenter field of an IntegralGoodsDetailsActivity from a Provider. injectMembers asks
 * the provider for a presenter and passes it to injectPresenter, which writes the package-visible
 * field directly.
 */
package com.dranotro.zczx.mvp.view.activity;

import com.dranotro.zczx.mvp.presenter.activity.IntegralGoodsDetailsActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IntegralGoodsDetailsActivity_MembersInjector implements MembersInjector<IntegralGoodsDetailsActivity> {
  private final Provider<IntegralGoodsDetailsActivityPresenter> presenterProvider;

  public IntegralGoodsDetailsActivity_MembersInjector(Provider<IntegralGoodsDetailsActivityPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<IntegralGoodsDetailsActivity> create(Provider<IntegralGoodsDetailsActivityPresenter> presenterProvider) {
    return new IntegralGoodsDetailsActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(IntegralGoodsDetailsActivity instance) {
    // The provider is asked on each call, so whether the same presenter is reused depends on the
    // provider.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(IntegralGoodsDetailsActivity instance,
      IntegralGoodsDetailsActivityPresenter presenter) {
    instance.presenter = presenter;
  }
}
