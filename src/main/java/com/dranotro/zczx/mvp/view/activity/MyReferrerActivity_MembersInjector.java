/*
 * Dagger members injector for MyReferrerActivity. The constructor or create keeps a presenter
 * provider, and each injectMembers call takes a presenter from it and passes it to
 * injectPresenter.
 */
package com.dranotro.zczx.mvp.view.activity;

import com.dranotro.zczx.mvp.presenter.activity.MyReferrerActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyReferrerActivity_MembersInjector
    implements MembersInjector<MyReferrerActivity> {
  private final Provider<MyReferrerActivityPresenter> presenterProvider;

  public MyReferrerActivity_MembersInjector(
      Provider<MyReferrerActivityPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MyReferrerActivity> create(
      Provider<MyReferrerActivityPresenter> presenterProvider) {
    return new MyReferrerActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MyReferrerActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field directly, so presenter must stay non-private and visible within this package.
   */
  public static void injectPresenter(
      MyReferrerActivity instance, MyReferrerActivityPresenter presenter) {
    instance.presenter = presenter;
  }
}
