/*
 * Makes PointsExchangeRecordActivityMoudle's provider available as a Factory of
 * PointsExchangeRecordActivityPresenter. The call chain is get(), then provideInstance, then
 * proxyPointsExchangeRecordActivityPresenter, then the module; only the last static step checks
 * for null. With no caching, a second get() yields a second presenter.
 */
package com.dranotro.zczx.mvp.dagger.module.activity;

import com.dranotro.zczx.mvp.presenter.activity.PointsExchangeRecordActivityPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PointsExchangeRecordActivityMoudle_PointsExchangeRecordActivityPresenterFactory implements Factory<PointsExchangeRecordActivityPresenter> {
  /**
   * The single module every request is served from.
   */
  private final PointsExchangeRecordActivityMoudle module;

  public PointsExchangeRecordActivityMoudle_PointsExchangeRecordActivityPresenterFactory(PointsExchangeRecordActivityMoudle module) {
    this.module = module;
  }

  @Override
  public PointsExchangeRecordActivityPresenter get() {
    return provideInstance(module);
  }

  public static PointsExchangeRecordActivityPresenter provideInstance(
      PointsExchangeRecordActivityMoudle module) {
    return proxyPointsExchangeRecordActivityPresenter(module);
  }

  public static PointsExchangeRecordActivityMoudle_PointsExchangeRecordActivityPresenterFactory create(
      PointsExchangeRecordActivityMoudle module) {
    // Static shorthand for the constructor.
    return new PointsExchangeRecordActivityMoudle_PointsExchangeRecordActivityPresenterFactory(module);
  }

  public static PointsExchangeRecordActivityPresenter proxyPointsExchangeRecordActivityPresenter(
      PointsExchangeRecordActivityMoudle instance) {
    // Throws NullPointerException with this message when the provider returns null.
    return Preconditions.checkNotNull(instance.pointsExchangeRecordActivityPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
