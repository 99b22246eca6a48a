/*
 * Sets the presenter on a LocationMapActivity using a LocationMapActivityMoudle. The module has to
 * be handed to the Builder before build, and build throws if it was not. The component's only
 * field is that module. inject passes it to the factory's proxyLocationMapActivityPresenter and
 * writes the result into the activity.
 */
package com.dranotro.zczx.mvp.dagger.component.activity;

import com.dranotro.zczx.mvp.dagger.module.activity.LocationMapActivityMoudle;
import com.dranotro.zczx.mvp.dagger.module.activity.LocationMapActivityMoudle_LocationMapActivityPresenterFactory;
import com.dranotro.zczx.mvp.view.activity.LocationMapActivity;
import com.dranotro.zczx.mvp.view.activity.LocationMapActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerLocationMapActivityComponent implements LocationMapActivityComponent {
  private LocationMapActivityMoudle locationMapActivityMoudle;

  private DaggerLocationMapActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.locationMapActivityMoudle = builder.locationMapActivityMoudle;
  }

  @Override
  public void inject(LocationMapActivity locationMapActivity) {
    injectLocationMapActivity(locationMapActivity);
  }

  private LocationMapActivity injectLocationMapActivity(LocationMapActivity instance) {
    // Each call goes back to the module. The component holds no presenter, so re-injecting an
    // activity assigns whatever the module returns at that moment.
    LocationMapActivity_MembersInjector.injectPresenter(instance, LocationMapActivityMoudle_LocationMapActivityPresenterFactory.proxyLocationMapActivityPresenter(locationMapActivityMoudle));
    return instance;
  }

  public static final class Builder {
    private LocationMapActivityMoudle locationMapActivityMoudle;

    private Builder() {
    }

    public LocationMapActivityComponent build() {
      // This stops a component from existing with a null module. Every later inject relies on that
      // field being set.
      if (locationMapActivityMoudle == null) {
        throw new IllegalStateException(LocationMapActivityMoudle.class.getCanonicalName() + " must be set");
      }
      return new DaggerLocationMapActivityComponent(this);
    }

    public Builder locationMapActivityMoudle(LocationMapActivityMoudle locationMapActivityMoudle) {
      // Preconditions.checkNotNull throws NullPointerException for null, so only a missing setter
      // call can reach the check in build.
      this.locationMapActivityMoudle = Preconditions.checkNotNull(locationMapActivityMoudle);
      return this;
    }
  }
}
