/*
 * Gives PointsExchangeRecordActivity its presenter. A Builder gathers the required
 * PointsExchangeRecordActivityMoudle, and build() checks it and passes the Builder to the private
 * constructor, whose initialize copies the module. Each inject(activity) then asks the factory for
 * a presenter from that module and stores it on the activity. The setter must be called before
 * build(), and build() must come before any inject.
 */
package com.dranotro.zczx.mvp.dagger.component.activity;

import com.dranotro.zczx.mvp.dagger.module.activity.PointsExchangeRecordActivityMoudle;
import com.dranotro.zczx.mvp.dagger.module.activity.PointsExchangeRecordActivityMoudle_PointsExchangeRecordActivityPresenterFactory;
import com.dranotro.zczx.mvp.view.activity.PointsExchangeRecordActivity;
import com.dranotro.zczx.mvp.view.activity.PointsExchangeRecordActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerPointsExchangeRecordActivityComponent implements PointsExchangeRecordActivityComponent {
  /**
   * Assigned once from the Builder. It is non-null after construction because build() refuses a
   * missing module.
   */
  private PointsExchangeRecordActivityMoudle pointsExchangeRecordActivityMoudle;

  private DaggerPointsExchangeRecordActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.pointsExchangeRecordActivityMoudle = builder.pointsExchangeRecordActivityMoudle;
  }

  @Override
  public void inject(PointsExchangeRecordActivity pointsExchangeRecordActivity) {
    injectPointsExchangeRecordActivity(pointsExchangeRecordActivity);
  }

  /**
   * Each injection calls the factory again, so every activity passed in receives the result of its
   * own call into the module.
   */
  private PointsExchangeRecordActivity injectPointsExchangeRecordActivity(PointsExchangeRecordActivity instance) {
    PointsExchangeRecordActivity_MembersInjector.injectPresenter(instance, PointsExchangeRecordActivityMoudle_PointsExchangeRecordActivityPresenterFactory.proxyPointsExchangeRecordActivityPresenter(pointsExchangeRecordActivityMoudle));
    return instance;
  }

  /**
   * Keeps its module after build(), so repeated build() calls produce separate components sharing
   * one module instance.
   */
  public static final class Builder {
    private PointsExchangeRecordActivityMoudle pointsExchangeRecordActivityMoudle;

    private Builder() {
    }

    public PointsExchangeRecordActivityComponent build() {
      // The setter already turns null into an exception, so reaching this means it was not called.
      if (pointsExchangeRecordActivityMoudle == null) {
        throw new IllegalStateException(PointsExchangeRecordActivityMoudle.class.getCanonicalName() + " must be set");
      }
      return new DaggerPointsExchangeRecordActivityComponent(this);
    }

    public Builder pointsExchangeRecordActivityMoudle(PointsExchangeRecordActivityMoudle pointsExchangeRecordActivityMoudle) {
      // Throws at once on null and returns this, so the setter can be chained before build().
      this.pointsExchangeRecordActivityMoudle = Preconditions.checkNotNull(pointsExchangeRecordActivityMoudle);
      return this;
    }
  }
}
