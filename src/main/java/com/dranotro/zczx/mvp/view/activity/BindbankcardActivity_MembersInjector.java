/*
 * Sets the presenter field of a BindbankcardActivity from a Provider. create wraps a Provider in
 * an injector. injectMembers asks that Provider for a presenter on every call and passes it to the
 * static injectPresenter, which writes the field directly and can also be called on its own.
 */
package com.dranotro.zczx.mvp.view.activity;

import com.dranotro.zczx.mvp.presenter.activity.BindbankcardActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BindbankcardActivity_MembersInjector implements MembersInjector<BindbankcardActivity> {
  private final Provider<BindbankcardActivityPresenter> presenterProvider;

  public BindbankcardActivity_MembersInjector(Provider<BindbankcardActivityPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BindbankcardActivity> create(Provider<BindbankcardActivityPresenter> presenterProvider) {
    return new BindbankcardActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BindbankcardActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(BindbankcardActivity instance, BindbankcardActivityPresenter presenter) {
    instance.presenter = presenter;
  }
}
