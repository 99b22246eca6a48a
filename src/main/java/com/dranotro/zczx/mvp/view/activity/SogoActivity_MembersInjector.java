/*
 * Gives SogoActivity its presenter: injectMembers takes one instance from the Dagger Provider and
 * passes it to injectPresenter, which writes the package-private field directly. It therefore has
 * to stay in the activity's package.
 */
package com.dranotro.zczx.mvp.view.activity;

import com.dranotro.zczx.mvp.presenter.activity.SogoActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SogoActivity_MembersInjector implements MembersInjector<SogoActivity> {
  private final Provider<SogoActivityPresenter> presenterProvider;

  public SogoActivity_MembersInjector(Provider<SogoActivityPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SogoActivity> create(
      Provider<SogoActivityPresenter> presenterProvider) {
    return new SogoActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SogoActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(SogoActivity instance, SogoActivityPresenter presenter) {
    instance.presenter = presenter;
  }
}
