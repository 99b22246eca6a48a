/*
 * Sets RegisterActivity's presenter from a Provider<RegisterActivityPresenter>. create wraps the
 * provider, and injectMembers asks it for one presenter per call and passes it to injectPresenter.
 */
package com.dranotro.zczx.mvp.view.activity;

import com.dranotro.zczx.mvp.presenter.activity.RegisterActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterActivity_MembersInjector implements MembersInjector<RegisterActivity> {
  private final Provider<RegisterActivityPresenter> presenterProvider;

  public RegisterActivity_MembersInjector(
      Provider<RegisterActivityPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RegisterActivity> create(
      Provider<RegisterActivityPresenter> presenterProvider) {
    return new RegisterActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RegisterActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(RegisterActivity instance,
      RegisterActivityPresenter presenter) {
    // A plain field write with no null check, so the presenter field must not be private for this
    // assignment to compile.
    instance.presenter = presenter;
  }
}
