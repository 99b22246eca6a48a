/*
 * Writes the presenter field of a LocationMapActivity with a LocationMapActivityPresenter taken
 * from a Provider.
 */
package com.dranotro.zczx.mvp.view.activity;

import com.dranotro.zczx.mvp.presenter.activity.LocationMapActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocationMapActivity_MembersInjector implements MembersInjector<LocationMapActivity> {
  private final Provider<LocationMapActivityPresenter> presenterProvider;

  public LocationMapActivity_MembersInjector(
      Provider<LocationMapActivityPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LocationMapActivity> create(
      Provider<LocationMapActivityPresenter> presenterProvider) {
    return new LocationMapActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LocationMapActivity instance) {
    // Takes a presenter from the provider on every injection and passes it to injectPresenter.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(LocationMapActivity instance,
      LocationMapActivityPresenter presenter) {
    // Plain field assignment, so presenter in LocationMapActivity must be at least
    // package-visible.
    instance.presenter = presenter;
  }
}
