/*
 * Sets TransferActivity's injected presenter field. injectMembers takes one presenter from the
 * provider on each call and hands it to injectPresenter, which assigns the field directly. create
 * and the constructor only store the provider, so nothing is built until an activity is injected.
 */
package com.dranotro.zczx.mvp.view.activity;

import com.dranotro.zczx.mvp.presenter.activity.TransferActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TransferActivity_MembersInjector implements MembersInjector<TransferActivity> {
  private final Provider<TransferActivityPresenter> presenterProvider;

  public TransferActivity_MembersInjector(Provider<TransferActivityPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TransferActivity> create(
      Provider<TransferActivityPresenter> presenterProvider) {
    return new TransferActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TransferActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      TransferActivity instance, TransferActivityPresenter presenter) {
    instance.presenter = presenter;
  }
}
