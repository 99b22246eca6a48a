/*
 * Equips an IntegralAccountActivity with the presenter from an IntegralAccountActivityMoudle. A
 * Builder collects the module, and build refuses to create the component without it. The component
 * holds only that module. inject forwards it to the factory's
 * proxyIntegralAccountActivityPresenter and sets the returned presenter on the activity through
 * its members injector.
 */
package com.dranotro.zczx.mvp.dagger.component.activity;

import com.dranotro.zczx.mvp.dagger.module.activity.IntegralAccountActivityMoudle;
import com.dranotro.zczx.mvp.dagger.module.activity.IntegralAccountActivityMoudle_IntegralAccountActivityPresenterFactory;
import com.dranotro.zczx.mvp.view.activity.IntegralAccountActivity;
import com.dranotro.zczx.mvp.view.activity.IntegralAccountActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerIntegralAccountActivityComponent implements IntegralAccountActivityComponent {
  private IntegralAccountActivityMoudle integralAccountActivityMoudle;

  private DaggerIntegralAccountActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.integralAccountActivityMoudle = builder.integralAccountActivityMoudle;
  }

  @Override
  public void inject(IntegralAccountActivity integralAccountActivity) {
    injectIntegralAccountActivity(integralAccountActivity);
  }

  private IntegralAccountActivity injectIntegralAccountActivity(IntegralAccountActivity instance) {
    // Nothing is memoised. Each inject reaches the module's provider again, and the activity
    // receives whatever that call returns.
    IntegralAccountActivity_MembersInjector.injectPresenter(instance, IntegralAccountActivityMoudle_IntegralAccountActivityPresenterFactory.proxyIntegralAccountActivityPresenter(integralAccountActivityMoudle));
    return instance;
  }

  public static final class Builder {
    private IntegralAccountActivityMoudle integralAccountActivityMoudle;

    private Builder() {
    }

    public IntegralAccountActivityComponent build() {
      // Without this check, inject would pass a null module to the provider factory. Failing here
      // reports the mistake at build time instead.
      if (integralAccountActivityMoudle == null) {
        throw new IllegalStateException(IntegralAccountActivityMoudle.class.getCanonicalName() + " must be set");
      }
      return new DaggerIntegralAccountActivityComponent(this);
    }

    public Builder integralAccountActivityMoudle(IntegralAccountActivityMoudle integralAccountActivityMoudle) {
      // A null argument fails immediately with a NullPointerException, and the builder is returned
      // for chaining into build.
      this.integralAccountActivityMoudle = Preconditions.checkNotNull(integralAccountActivityMoudle);
      return this;
    }
  }
}
