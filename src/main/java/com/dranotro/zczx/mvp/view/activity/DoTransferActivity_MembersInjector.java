/*
 * Gives DoTransferActivity its presenter. create wraps a Provider. injectMembers takes one
 * instance per call and passes it to the static injectPresenter, which writes the package-private
 * field directly, so the field is set only when injection runs.
 */
package com.dranotro.zczx.mvp.view.activity;

import com.dranotro.zczx.mvp.presenter.activity.DoTransferActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DoTransferActivity_MembersInjector implements MembersInjector<DoTransferActivity> {
  private final Provider<DoTransferActivityPresenter> presenterProvider;

  public DoTransferActivity_MembersInjector(
      Provider<DoTransferActivityPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DoTransferActivity> create(
      Provider<DoTransferActivityPresenter> presenterProvider) {
    return new DoTransferActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DoTransferActivity instance) {
    // A new call to the provider on every injection, so sharing one presenter depends on how the
    // Provider was built.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      DoTransferActivity instance, DoTransferActivityPresenter presenter) {
    instance.presenter = presenter;
  }
}
