/*
 * Fills the presenter field of a BranchShopManageActivity. The injector keeps only the Provider
 * given to create or the constructor. Each injectMembers call fetches a presenter from that
 * Provider and assigns it through injectPresenter.
 */
package com.dranotro.zczx.mvp.view.activity;

import com.dranotro.zczx.mvp.presenter.activity.BranchShopManageActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BranchShopManageActivity_MembersInjector implements MembersInjector<BranchShopManageActivity> {
  private final Provider<BranchShopManageActivityPresenter> presenterProvider;

  public BranchShopManageActivity_MembersInjector(Provider<BranchShopManageActivityPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BranchShopManageActivity> create(Provider<BranchShopManageActivityPresenter> presenterProvider) {
    return new BranchShopManageActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BranchShopManageActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(BranchShopManageActivity instance, BranchShopManageActivityPresenter presenter) {
    instance.presenter = presenter;
  }
}
