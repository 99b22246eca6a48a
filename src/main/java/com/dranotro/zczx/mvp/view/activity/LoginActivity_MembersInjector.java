/*
 * Fills LoginActivity's package-visible presenter field through Dagger's MembersInjector contract.
 * injectMembers asks the stored Provider for a presenter on each call and hands it to the static
 * injectPresenter, which assigns the field. create only wraps the constructor.
 */
package com.dranotro.zczx.mvp.view.activity;

import com.dranotro.zczx.mvp.presenter.activity.LoginActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<LoginActivityPresenter> presenterProvider;

  public LoginActivity_MembersInjector(Provider<LoginActivityPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LoginActivity> create(Provider<LoginActivityPresenter> presenterProvider) {
    return new LoginActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(LoginActivity instance, LoginActivityPresenter presenter) {
    // A direct field write, so the presenter field in LoginActivity must stay non-private.
    instance.presenter = presenter;
  }
}
