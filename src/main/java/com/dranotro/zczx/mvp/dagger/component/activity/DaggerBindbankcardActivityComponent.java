/*
 * Wires BindbankcardActivity to its presenter. The Builder takes the one required
 * BindbankcardActivityMoudle, and build() creates the component. inject(activity) then obtains a
 * presenter from that module and stores it in the activity through its members injector, with
 * nothing cached between injections.
 */
package com.dranotro.zczx.mvp.dagger.component.activity;

import com.dranotro.zczx.mvp.dagger.module.activity.BindbankcardActivityMoudle;
import com.dranotro.zczx.mvp.dagger.module.activity.BindbankcardActivityMoudle_BindbankcardActivityPresenterFactory;
import com.dranotro.zczx.mvp.view.activity.BindbankcardActivity;
import com.dranotro.zczx.mvp.view.activity.BindbankcardActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerBindbankcardActivityComponent implements BindbankcardActivityComponent {
  private BindbankcardActivityMoudle bindbankcardActivityMoudle;

  private DaggerBindbankcardActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // The module reference is copied from the builder once, at build time.
    this.bindbankcardActivityMoudle = builder.bindbankcardActivityMoudle;
  }

  @Override
  public void inject(BindbankcardActivity activity) {
    // The activity's presenter field stays unset until this runs.
    injectBindbankcardActivity(activity);
  }

  private BindbankcardActivity injectBindbankcardActivity(BindbankcardActivity instance) {
    // Each call asks the module factory for a new provider result and passes it to the members
    // injector.
    BindbankcardActivity_MembersInjector.injectPresenter(instance, BindbankcardActivityMoudle_BindbankcardActivityPresenterFactory.proxyBindbankcardActivityPresenter(bindbankcardActivityMoudle));
    return instance;
  }

  public static final class Builder {
    private BindbankcardActivityMoudle bindbankcardActivityMoudle;

    private Builder() {
    }

    public BindbankcardActivityComponent build() {
      // Throws IllegalStateException naming the module class if the setter was never called.
      if (bindbankcardActivityMoudle == null) {
        throw new IllegalStateException(BindbankcardActivityMoudle.class.getCanonicalName() + " must be set");
      }
      return new DaggerBindbankcardActivityComponent(this);
    }

    public Builder bindbankcardActivityMoudle(BindbankcardActivityMoudle bindbankcardActivityMoudle) {
      // Rejects null with a NullPointerException and returns the builder so calls can be chained.
      this.bindbankcardActivityMoudle = Preconditions.checkNotNull(bindbankcardActivityMoudle);
      return this;
    }
  }
}
