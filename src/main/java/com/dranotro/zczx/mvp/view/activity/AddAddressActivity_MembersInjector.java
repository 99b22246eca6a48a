/*
 * Supplies AddAddressActivity with its presenter. create wraps a Provider, and each injectMembers
 * call takes one instance from it and stores it in the activity's package-visible field.
 */
package com.dranotro.zczx.mvp.view.activity;

import com.dranotro.zczx.mvp.presenter.activity.AddAddressActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddAddressActivity_MembersInjector implements MembersInjector<AddAddressActivity> {
  private final Provider<AddAddressActivityPresenter> presenterProvider;

  public AddAddressActivity_MembersInjector(Provider<AddAddressActivityPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AddAddressActivity> create(Provider<AddAddressActivityPresenter> presenterProvider) {
    return new AddAddressActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AddAddressActivity instance) {
    // Calls get() once per injection. Whether that returns a new or a shared presenter depends on
    // how the Provider is scoped.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(AddAddressActivity instance,
      AddAddressActivityPresenter presenter) {
    instance.presenter = presenter;
  }
}
