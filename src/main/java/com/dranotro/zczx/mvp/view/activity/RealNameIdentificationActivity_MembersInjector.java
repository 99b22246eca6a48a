/*
 * Places a RealNameIdentificationActivityPresenter into the activity's presenter field. The static
 * create factory wraps a provider, and each injectMembers call takes one presenter from it and
 * hands it to injectPresenter, which writes the field directly.
 */
package com.dranotro.zczx.mvp.view.activity;

import com.dranotro.zczx.mvp.presenter.activity.RealNameIdentificationActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RealNameIdentificationActivity_MembersInjector
    implements MembersInjector<RealNameIdentificationActivity> {
  private final Provider<RealNameIdentificationActivityPresenter> presenterProvider;

  public RealNameIdentificationActivity_MembersInjector(
      Provider<RealNameIdentificationActivityPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RealNameIdentificationActivity> create(
      Provider<RealNameIdentificationActivityPresenter> presenterProvider) {
    return new RealNameIdentificationActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RealNameIdentificationActivity instance) {
    // get() runs on every call, so whether two activities share a presenter depends on the
    // provider passed to create, not on this class.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      RealNameIdentificationActivity instance,
      RealNameIdentificationActivityPresenter presenter) {
    instance.presenter = presenter;
  }
}
