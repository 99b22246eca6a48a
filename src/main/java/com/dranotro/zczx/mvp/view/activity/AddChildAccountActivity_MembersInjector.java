/*
 * Supplies an AddChildAccountActivity with its presenter: injectMembers takes one presenter from
 * the provider and hands it to injectPresenter, which writes it to the activity's presenter field.
 */
package com.dranotro.zczx.mvp.view.activity;

import com.dranotro.zczx.mvp.presenter.activity.AddChildAccountActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddChildAccountActivity_MembersInjector implements MembersInjector<AddChildAccountActivity> {
  /**
   * Source of the presenter; it is read once for each injectMembers call.
   */
  private final Provider<AddChildAccountActivityPresenter> presenterProvider;

  public AddChildAccountActivity_MembersInjector(
      Provider<AddChildAccountActivityPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AddChildAccountActivity> create(
      Provider<AddChildAccountActivityPresenter> presenterProvider) {
    return new AddChildAccountActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AddChildAccountActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      AddChildAccountActivity instance,
      AddChildAccountActivityPresenter presenter) {
    // A direct field write, so the field must be visible within this package.
    instance.presenter = presenter;
  }
}
