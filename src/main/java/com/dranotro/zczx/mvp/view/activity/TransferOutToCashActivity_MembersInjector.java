/*
 * Supplies TransferOutToCashActivity's presenter field. injectMembers asks the provider for a
 * presenter on every call and passes it to injectPresenter, which assigns the field directly. The
 * static create method and the constructor only hold the provider, so no presenter is created
 * until injection runs.
 */
package com.dranotro.zczx.mvp.view.activity;

import com.dranotro.zczx.mvp.presenter.activity.TransferOutToCashActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TransferOutToCashActivity_MembersInjector
    implements MembersInjector<TransferOutToCashActivity> {
  private final Provider<TransferOutToCashActivityPresenter> presenterProvider;

  public TransferOutToCashActivity_MembersInjector(
      Provider<TransferOutToCashActivityPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TransferOutToCashActivity> create(
      Provider<TransferOutToCashActivityPresenter> presenterProvider) {
    return new TransferOutToCashActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TransferOutToCashActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      TransferOutToCashActivity instance, TransferOutToCashActivityPresenter presenter) {
    instance.presenter = presenter;
  }
}
