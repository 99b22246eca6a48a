/*
 * Injects CommissionActivity's presenter, which is produced by a CommissionActivityModule handed
 * to the Builder. The module is mandatory and build() enforces that. inject(activity) runs the
 * module's provider and stores the presenter through the activity's members injector on each call.
 */
package com.dranotro.zczx.mvp.dagger.component.activity;

import com.dranotro.zczx.mvp.dagger.module.activity.CommissionActivityModule;
import com.dranotro.zczx.mvp.dagger.module.activity.CommissionActivityModule_ProvideCommissionActivityPresenterFactory;
import com.dranotro.zczx.mvp.view.activity.CommissionActivity;
import com.dranotro.zczx.mvp.view.activity.CommissionActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerCommissionActivityComponent implements CommissionActivityComponent {
  /**
   * Stored once from the builder and used as the presenter source for every injection.
   */
  private CommissionActivityModule commissionActivityModule;

  private DaggerCommissionActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.commissionActivityModule = builder.commissionActivityModule;
  }

  @Override
  public void inject(CommissionActivity activity) {
    // The activity's presenter remains unset until this call.
    injectCommissionActivity(activity);
  }

  private CommissionActivity injectCommissionActivity(CommissionActivity instance) {
    // Obtains the presenter from the module each time, with no caching in this component.
    CommissionActivity_MembersInjector.injectPresenter(instance, CommissionActivityModule_ProvideCommissionActivityPresenterFactory.proxyProvideCommissionActivityPresenter(commissionActivityModule));
    return instance;
  }

  public static final class Builder {
    private CommissionActivityModule commissionActivityModule;

    private Builder() {
    }

    public CommissionActivityComponent build() {
      // build() refuses to proceed without the module and throws IllegalStateException naming it.
      if (commissionActivityModule == null) {
        throw new IllegalStateException(CommissionActivityModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerCommissionActivityComponent(this);
    }

    public Builder commissionActivityModule(CommissionActivityModule commissionActivityModule) {
      // Rejects a null module immediately and returns the builder for chained calls.
      this.commissionActivityModule = Preconditions.checkNotNull(commissionActivityModule);
      return this;
    }
  }
}
