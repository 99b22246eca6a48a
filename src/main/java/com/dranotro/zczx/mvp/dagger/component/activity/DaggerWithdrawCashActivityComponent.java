/*
 * Gives WithdrawCashActivity its presenter. A caller gets a Builder, sets the required module, and
 * calls build. It then passes an activity to inject, which asks the module for a presenter and
 * stores it in the activity's presenter member.
 */
package com.dranotro.zczx.mvp.dagger.component.activity;

import com.dranotro.zczx.mvp.dagger.module.activity.WithdrawCashActivityModule;
import com.dranotro.zczx.mvp.dagger.module.activity.WithdrawCashActivityModule_ProvideWithdrawCashActivityPresenterFactory;
import com.dranotro.zczx.mvp.view.activity.WithdrawCashActivity;
import com.dranotro.zczx.mvp.view.activity.WithdrawCashActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerWithdrawCashActivityComponent implements WithdrawCashActivityComponent {
  private WithdrawCashActivityModule withdrawCashActivityModule;

  private DaggerWithdrawCashActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.withdrawCashActivityModule = builder.withdrawCashActivityModule;
  }

  @Override
  public void inject(WithdrawCashActivity withdrawCashActivity) {
    injectWithdrawCashActivity(withdrawCashActivity);
  }

  private WithdrawCashActivity injectWithdrawCashActivity(
      WithdrawCashActivity instance) {
    // The presenter is not cached by this component. Every inject call goes back to the module, so
    // injecting the same activity twice overwrites its presenter.
    WithdrawCashActivity_MembersInjector.injectPresenter(instance,
        WithdrawCashActivityModule_ProvideWithdrawCashActivityPresenterFactory.proxyProvideWithdrawCashActivityPresenter(
            withdrawCashActivityModule));
    return instance;
  }

  public static final class Builder {
    private WithdrawCashActivityModule withdrawCashActivityModule;

    private Builder() {}

    public WithdrawCashActivityComponent build() {
      // No default module is created, so build fails at once with IllegalStateException, naming
      // the module's canonical class name, if the setter was never called.
      if (withdrawCashActivityModule == null) {
        throw new IllegalStateException(WithdrawCashActivityModule.class.getCanonicalName()
            + " must be set");
      }
      return new DaggerWithdrawCashActivityComponent(this);
    }

    public Builder withdrawCashActivityModule(WithdrawCashActivityModule withdrawCashActivityModule) {
      // checkNotNull rejects null when the module is set, so build's check only catches a skipped
      // setter. Calling the setter twice keeps the last module.
      this.withdrawCashActivityModule = Preconditions.checkNotNull(withdrawCashActivityModule);
      return this;
    }
  }
}
