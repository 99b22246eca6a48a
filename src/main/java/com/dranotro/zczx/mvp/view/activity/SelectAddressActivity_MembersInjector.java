/*
 * Assigns SelectAddressActivity's presenter field. create wraps a Provider, and injectMembers
 * takes one presenter from it per call and passes it to injectPresenter.
 */
package com.dranotro.zczx.mvp.view.activity;

import com.dranotro.zczx.mvp.presenter.activity.SelectAddressActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectAddressActivity_MembersInjector
    implements MembersInjector<SelectAddressActivity> {
  private final Provider<SelectAddressActivityPresenter> presenterProvider;

  public SelectAddressActivity_MembersInjector(
      Provider<SelectAddressActivityPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SelectAddressActivity> create(
      Provider<SelectAddressActivityPresenter> presenterProvider) {
    return new SelectAddressActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SelectAddressActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(SelectAddressActivity instance,
      SelectAddressActivityPresenter presenter) {
    // Writes the field directly, so presenter in SelectAddressActivity must stay non-private for
    // this to compile.
    instance.presenter = presenter;
  }
}
