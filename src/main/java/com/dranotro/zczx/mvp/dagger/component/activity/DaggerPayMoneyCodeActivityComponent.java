/*
 * Equips PayMoneyCodeActivity with a presenter built from PayMoneyCodeActivityMoudle. Setup runs
 * builder(), then payMoneyCodeActivityMoudle(...), then build(). After that each inject(activity)
 * call forwards to injectPayMoneyCodeActivity, which obtains a presenter from the module's factory
 * and assigns it through the members injector.
 */
package com.dranotro.zczx.mvp.dagger.component.activity;

import com.dranotro.zczx.mvp.dagger.module.activity.PayMoneyCodeActivityMoudle;
import com.dranotro.zczx.mvp.dagger.module.activity.PayMoneyCodeActivityMoudle_PayMoneyCodeActivityPresenterFactory;
import com.dranotro.zczx.mvp.view.activity.PayMoneyCodeActivity;
import com.dranotro.zczx.mvp.view.activity.PayMoneyCodeActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerPayMoneyCodeActivityComponent implements PayMoneyCodeActivityComponent {
  /**
   * The component's sole state. It comes from the Builder and is guaranteed non-null by build().
   */
  private PayMoneyCodeActivityMoudle payMoneyCodeActivityMoudle;

  private DaggerPayMoneyCodeActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.payMoneyCodeActivityMoudle = builder.payMoneyCodeActivityMoudle;
  }

  @Override
  public void inject(PayMoneyCodeActivity payMoneyCodeActivity) {
    injectPayMoneyCodeActivity(payMoneyCodeActivity);
  }

  /**
   * Runs the factory on each call with no memoisation. Injecting the same activity twice replaces
   * its presenter with a second one from the module.
   */
  private PayMoneyCodeActivity injectPayMoneyCodeActivity(PayMoneyCodeActivity instance) {
    PayMoneyCodeActivity_MembersInjector.injectPresenter(instance, PayMoneyCodeActivityMoudle_PayMoneyCodeActivityPresenterFactory.proxyPayMoneyCodeActivityPresenter(payMoneyCodeActivityMoudle));
    return instance;
  }

  public static final class Builder {
    private PayMoneyCodeActivityMoudle payMoneyCodeActivityMoudle;

    private Builder() {
    }

    public PayMoneyCodeActivityComponent build() {
      // This only fires when the setter was skipped, since the setter itself refuses null.
      if (payMoneyCodeActivityMoudle == null) {
        throw new IllegalStateException(PayMoneyCodeActivityMoudle.class.getCanonicalName() + " must be set");
      }
      return new DaggerPayMoneyCodeActivityComponent(this);
    }

    public Builder payMoneyCodeActivityMoudle(PayMoneyCodeActivityMoudle payMoneyCodeActivityMoudle) {
      // A later call overwrites an earlier module, and build() uses whichever was set last.
      this.payMoneyCodeActivityMoudle = Preconditions.checkNotNull(payMoneyCodeActivityMoudle);
      return this;
    }
  }
}
