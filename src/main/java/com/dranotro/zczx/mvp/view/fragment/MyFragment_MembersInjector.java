/*
 * Fills MyFragment's presenter field from a Provider. injectMembers takes one presenter from the
 * provider on each call and passes it to injectPresenter, which writes the package-visible field
 * directly. create only wraps the provider in a new injector.
 */
package com.dranotro.zczx.mvp.view.fragment;

import com.dranotro.zczx.mvp.presenter.fragment.MyFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyFragment_MembersInjector implements MembersInjector<MyFragment> {
  private final Provider<MyFragmentPresenter> presenterProvider;

  public MyFragment_MembersInjector(Provider<MyFragmentPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MyFragment> create(Provider<MyFragmentPresenter> presenterProvider) {
    return new MyFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MyFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(MyFragment instance, MyFragmentPresenter presenter) {
    instance.presenter = presenter;
  }
}
