/*
 * Supplies an IntegralItemDetailsActivity with the presenter held by an
 * IntegralItemDetailsActivityMoudle. The caller creates a Builder, sets the module, and builds.
 * The module setter rejects null, and build rejects an unset module. The resulting component keeps
 * the module and, on every inject, turns it into a presenter through the module's factory. It then
 * stores that presenter on the activity with IntegralItemDetailsActivity_MembersInjector.
 */
package com.dranotro.zczx.mvp.dagger.component.activity;

import com.dranotro.zczx.mvp.dagger.module.activity.IntegralItemDetailsActivityMoudle;
import com.dranotro.zczx.mvp.dagger.module.activity.IntegralItemDetailsActivityMoudle_IntegralItemDetailsActivityPresenterFactory;
import com.dranotro.zczx.mvp.view.activity.IntegralItemDetailsActivity;
import com.dranotro.zczx.mvp.view.activity.IntegralItemDetailsActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerIntegralItemDetailsActivityComponent implements IntegralItemDetailsActivityComponent {
  private IntegralItemDetailsActivityMoudle integralItemDetailsActivityMoudle;

  private DaggerIntegralItemDetailsActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Taking the reference once at construction means every inject on this component uses the same
    // module instance.
    this.integralItemDetailsActivityMoudle = builder.integralItemDetailsActivityMoudle;
  }

  @Override
  public void inject(IntegralItemDetailsActivity integralItemDetailsActivity) {
    injectIntegralItemDetailsActivity(integralItemDetailsActivity);
  }

  private IntegralItemDetailsActivity injectIntegralItemDetailsActivity(IntegralItemDetailsActivity instance) {
    // The provider method is invoked per inject call. The component caches no presenter, so
    // repeated injects each assign a new result from the module.
    IntegralItemDetailsActivity_MembersInjector.injectPresenter(instance, IntegralItemDetailsActivityMoudle_IntegralItemDetailsActivityPresenterFactory.proxyIntegralItemDetailsActivityPresenter(integralItemDetailsActivityMoudle));
    return instance;
  }

  public static final class Builder {
    private IntegralItemDetailsActivityMoudle integralItemDetailsActivityMoudle;

    private Builder() {
    }

    public IntegralItemDetailsActivityComponent build() {
      // An unset module produces an error such as the module's canonical name followed by " must
      // be set", instead of a failure deeper inside inject.
      if (integralItemDetailsActivityMoudle == null) {
        throw new IllegalStateException(IntegralItemDetailsActivityMoudle.class.getCanonicalName() + " must be set");
      }
      return new DaggerIntegralItemDetailsActivityComponent(this);
    }

    public Builder integralItemDetailsActivityMoudle(IntegralItemDetailsActivityMoudle integralItemDetailsActivityMoudle) {
      this.integralItemDetailsActivityMoudle = Preconditions.checkNotNull(integralItemDetailsActivityMoudle);
      return this;
    }
  }
}
