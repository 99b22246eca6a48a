/*
 * Sets the presenter field of a BillDetailsActivity: injectMembers takes one instance from
 * presenterProvider on each call and assigns it through injectPresenter.
 */
package com.dranotro.zczx.mvp.view.activity;

import com.dranotro.zczx.mvp.presenter.activity.BillDetailsActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BillDetailsActivity_MembersInjector implements MembersInjector<BillDetailsActivity> {
  private final Provider<BillDetailsActivityPresenter> presenterProvider;

  public BillDetailsActivity_MembersInjector(
      Provider<BillDetailsActivityPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BillDetailsActivity> create(
      Provider<BillDetailsActivityPresenter> presenterProvider) {
    return new BillDetailsActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BillDetailsActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      BillDetailsActivity instance, BillDetailsActivityPresenter presenter) {
    // Writes the package-private field directly, which needs this class in the activity's package.
    instance.presenter = presenter;
  }
}
