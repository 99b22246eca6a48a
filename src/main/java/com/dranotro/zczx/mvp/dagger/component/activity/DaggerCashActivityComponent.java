/*
 * Injects CashActivity's presenter from a CashActivityModule given to the Builder. build() insists
 * the module was set. inject(activity) then calls the module's provider and passes the presenter
 * to the activity's members injector.
 */
package com.dranotro.zczx.mvp.dagger.component.activity;

import com.dranotro.zczx.mvp.dagger.module.activity.CashActivityModule;
import com.dranotro.zczx.mvp.dagger.module.activity.CashActivityModule_ProvideCashActivityPresenterFactory;
import com.dranotro.zczx.mvp.view.activity.CashActivity;
import com.dranotro.zczx.mvp.view.activity.CashActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerCashActivityComponent implements CashActivityComponent {
  private CashActivityModule cashActivityModule;

  private DaggerCashActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // The module reference taken from the builder when the component is built.
    this.cashActivityModule = builder.cashActivityModule;
  }

  @Override
  public void inject(CashActivity activity) {
    injectCashActivity(activity);
  }

  private CashActivity injectCashActivity(CashActivity instance) {
    // The provider is called on each injection; the component holds no presenter of its own.
    CashActivity_MembersInjector.injectPresenter(instance, CashActivityModule_ProvideCashActivityPresenterFactory.proxyProvideCashActivityPresenter(cashActivityModule));
    return instance;
  }

  public static final class Builder {
    private CashActivityModule cashActivityModule;

    private Builder() {
    }

    public CashActivityComponent build() {
      // Throws IllegalStateException with the module's class name when the setter was skipped.
      if (cashActivityModule == null) {
        throw new IllegalStateException(CashActivityModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerCashActivityComponent(this);
    }

    public Builder cashActivityModule(CashActivityModule cashActivityModule) {
      // A null module causes a NullPointerException; the builder itself is returned for chaining.
      this.cashActivityModule = Preconditions.checkNotNull(cashActivityModule);
      return this;
    }
  }
}
