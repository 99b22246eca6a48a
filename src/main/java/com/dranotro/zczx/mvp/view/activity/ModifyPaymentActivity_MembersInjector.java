/*
 * Sets the activity's presenter field from a Provider. injectMembers asks the provider for a
 * presenter on each call, and the static injectPresenter writes the field directly. That direct
 * write is why the field must not be private.
 */
package com.dranotro.zczx.mvp.view.activity;

import com.dranotro.zczx.mvp.presenter.activity.ModifyPaymentActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ModifyPaymentActivity_MembersInjector implements MembersInjector<ModifyPaymentActivity> {
  private final Provider<ModifyPaymentActivityPresenter> presenterProvider;

  public ModifyPaymentActivity_MembersInjector(
      Provider<ModifyPaymentActivityPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ModifyPaymentActivity> create(
      Provider<ModifyPaymentActivityPresenter> presenterProvider) {
    return new ModifyPaymentActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ModifyPaymentActivity instance) {
    // A new `get()` per call means each injected activity receives whatever instance the provider
    // hands out at that moment.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      ModifyPaymentActivity instance, ModifyPaymentActivityPresenter presenter) {
    instance.presenter = presenter;
  }
}
