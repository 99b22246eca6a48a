/*
 * Sets the presenter field of AddNewDiscountActivity for Dagger. injectMembers asks the provider
 * for a value on every call and hands it to the static injectPresenter, which writes that value
 * into the activity. The static method can also be called on its own with a presenter that is
 * already built.
 */
package com.dranotro.zczx.mvp.view.activity;

import com.dranotro.zczx.mvp.presenter.activity.AddNewDiscountActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddNewDiscountActivity_MembersInjector implements MembersInjector<AddNewDiscountActivity> {
  private final Provider<AddNewDiscountActivityPresenter> presenterProvider;

  public AddNewDiscountActivity_MembersInjector(
      Provider<AddNewDiscountActivityPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AddNewDiscountActivity> create(
      Provider<AddNewDiscountActivityPresenter> presenterProvider) {
    return new AddNewDiscountActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AddNewDiscountActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(AddNewDiscountActivity instance,
      AddNewDiscountActivityPresenter presenter) {
    // This is a direct field write, so the presenter field cannot be private in the activity.
    instance.presenter = presenter;
  }
}
