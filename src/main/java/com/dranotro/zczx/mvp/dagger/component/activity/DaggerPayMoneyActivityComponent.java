/*
 * Hands PayMoneyActivity the presenter obtained from PayMoneyActivityMoudle. The Builder collects
 * the single mandatory module, and build() verifies it is present before constructing the
 * component. inject(activity) then calls the factory with that module and sets the presenter on
 * the activity.
 */
package com.dranotro.zczx.mvp.dagger.component.activity;

import com.dranotro.zczx.mvp.dagger.module.activity.PayMoneyActivityMoudle;
import com.dranotro.zczx.mvp.dagger.module.activity.PayMoneyActivityMoudle_AddPayMoneyActivityPresenterFactory;
import com.dranotro.zczx.mvp.view.activity.PayMoneyActivity;
import com.dranotro.zczx.mvp.view.activity.PayMoneyActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerPayMoneyActivityComponent implements PayMoneyActivityComponent {
  /**
   * Copied from the Builder in initialize. It stays fixed for the component's lifetime.
   */
  private PayMoneyActivityMoudle payMoneyActivityMoudle;

  private DaggerPayMoneyActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.payMoneyActivityMoudle = builder.payMoneyActivityMoudle;
  }

  @Override
  public void inject(PayMoneyActivity payMoneyActivity) {
    injectPayMoneyActivity(payMoneyActivity);
  }

  private PayMoneyActivity injectPayMoneyActivity(PayMoneyActivity instance) {
    // The factory's add-named proxy is invoked anew for every injection, so no presenter is shared
    // between activities by this class.
    PayMoneyActivity_MembersInjector.injectPresenter(instance, PayMoneyActivityMoudle_AddPayMoneyActivityPresenterFactory.proxyAddPayMoneyActivityPresenter(payMoneyActivityMoudle));
    return instance;
  }

  public static final class Builder {
    private PayMoneyActivityMoudle payMoneyActivityMoudle;

    private Builder() {
    }

    public PayMoneyActivityComponent build() {
      // Because the setter throws on null, a null here means the setter was never called.
      if (payMoneyActivityMoudle == null) {
        throw new IllegalStateException(PayMoneyActivityMoudle.class.getCanonicalName() + " must be set");
      }
      return new DaggerPayMoneyActivityComponent(this);
    }

    public Builder payMoneyActivityMoudle(PayMoneyActivityMoudle payMoneyActivityMoudle) {
      // Rejects null immediately, so a bad argument surfaces at the call site rather than at
      // build().
      this.payMoneyActivityMoudle = Preconditions.checkNotNull(payMoneyActivityMoudle);
      return this;
    }
  }
}
