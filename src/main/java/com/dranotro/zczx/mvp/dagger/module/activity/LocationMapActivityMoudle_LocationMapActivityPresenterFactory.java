/*
 * Supplies LocationMapActivityPresenter objects by asking a LocationMapActivityMoudle for them and
 * refusing null results. get() hands off to the static provideInstance, which hands off to
 * proxyLocationMapActivityPresenter, so callers with or without a factory object reach the same
 * module call.
 */
package com.dranotro.zczx.mvp.dagger.module.activity;

import com.dranotro.zczx.mvp.presenter.activity.LocationMapActivityPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LocationMapActivityMoudle_LocationMapActivityPresenterFactory implements Factory<LocationMapActivityPresenter> {
  /**
   * Fixed at construction; every get() asks this same module instance.
   */
  private final LocationMapActivityMoudle module;

  public LocationMapActivityMoudle_LocationMapActivityPresenterFactory(LocationMapActivityMoudle module) {
    this.module = module;
  }

  @Override
  public LocationMapActivityPresenter get() {
    return provideInstance(module);
  }

  public static LocationMapActivityPresenter provideInstance(LocationMapActivityMoudle module) {
    return proxyLocationMapActivityPresenter(module);
  }

  public static LocationMapActivityMoudle_LocationMapActivityPresenterFactory create(
      LocationMapActivityMoudle module) {
    return new LocationMapActivityMoudle_LocationMapActivityPresenterFactory(module);
  }

  public static LocationMapActivityPresenter proxyLocationMapActivityPresenter(
      LocationMapActivityMoudle instance) {
    // Throws NullPointerException carrying this message when the module returns null, so no caller
    // ever receives a null presenter.
    return Preconditions.checkNotNull(instance.locationMapActivityPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
