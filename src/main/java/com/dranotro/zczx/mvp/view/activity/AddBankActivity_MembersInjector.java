/*
 * Dagger members injector for AddBankActivity. injectMembers pulls a presenter from the provider
 * on each call and assigns it to the package-visible presenter field.
 */
package com.dranotro.zczx.mvp.view.activity;

import com.dranotro.zczx.mvp.presenter.activity.AddBankActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddBankActivity_MembersInjector implements MembersInjector<AddBankActivity> {
  private final Provider<AddBankActivityPresenter> presenterProvider;

  public AddBankActivity_MembersInjector(Provider<AddBankActivityPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AddBankActivity> create(
          Provider<AddBankActivityPresenter> presenterProvider) {
    return new AddBankActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AddBankActivity instance) {
      injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field directly, which needs the field to be non-private and in the same package as
   * this injector.
   */
  public static void injectPresenter(AddBankActivity instance, AddBankActivityPresenter presenter) {
    instance.presenter = presenter;
  }
}
