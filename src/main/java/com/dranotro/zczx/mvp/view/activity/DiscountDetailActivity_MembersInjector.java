/*
 * Gives DiscountDetailActivity its presenter. injectMembers asks presenterProvider for a presenter
 * on each call and passes it to injectPresenter, which writes the package-visible field directly;
 * the static method also lets a caller assign a presenter it already holds.
 */
package com.dranotro.zczx.mvp.view.activity;

import com.dranotro.zczx.mvp.presenter.activity.DiscountDetailActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DiscountDetailActivity_MembersInjector implements MembersInjector<DiscountDetailActivity> {
  private final Provider<DiscountDetailActivityPresenter> presenterProvider;

  public DiscountDetailActivity_MembersInjector(Provider<DiscountDetailActivityPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DiscountDetailActivity> create(
      Provider<DiscountDetailActivityPresenter> presenterProvider) {
    return new DiscountDetailActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DiscountDetailActivity instance) {
    // The provider is asked each time, so injecting the same activity twice may replace its
    // presenter.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(DiscountDetailActivity instance,
      DiscountDetailActivityPresenter presenter) {
    instance.presenter = presenter;
  }
}
