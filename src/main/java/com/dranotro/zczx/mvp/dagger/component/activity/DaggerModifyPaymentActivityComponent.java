/*
 * Provides a ModifyPaymentActivity with the presenter produced by a ModifyPaymentActivityModule.
 * The caller obtains a Builder, sets the module, calls build, and then injects the activity. build
 * refuses to run without the module. The component stores only that module and, on each inject,
 * uses the provider factory to get a presenter that ModifyPaymentActivity_MembersInjector writes
 * into the activity.
 */
package com.dranotro.zczx.mvp.dagger.component.activity;

import com.dranotro.zczx.mvp.dagger.module.activity.ModifyPaymentActivityModule;
import com.dranotro.zczx.mvp.dagger.module.activity.ModifyPaymentActivityModule_ProvideModifyPaymentActivityPresenterFactory;
import com.dranotro.zczx.mvp.view.activity.ModifyPaymentActivity;
import com.dranotro.zczx.mvp.view.activity.ModifyPaymentActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerModifyPaymentActivityComponent implements ModifyPaymentActivityComponent {
  private ModifyPaymentActivityModule modifyPaymentActivityModule;

  private DaggerModifyPaymentActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.modifyPaymentActivityModule = builder.modifyPaymentActivityModule;
  }

  @Override
  public void inject(ModifyPaymentActivity modifyPaymentActivity) {
    injectModifyPaymentActivity(modifyPaymentActivity);
  }

  private ModifyPaymentActivity injectModifyPaymentActivity(ModifyPaymentActivity instance) {
    // The provider is called anew for every inject. Whether different activities share one
    // presenter is decided by the module, not by this class.
    ModifyPaymentActivity_MembersInjector.injectPresenter(instance, ModifyPaymentActivityModule_ProvideModifyPaymentActivityPresenterFactory.proxyProvideModifyPaymentActivityPresenter(modifyPaymentActivityModule));
    return instance;
  }

  public static final class Builder {
    private ModifyPaymentActivityModule modifyPaymentActivityModule;

    private Builder() {
    }

    public ModifyPaymentActivityComponent build() {
      // This catches a builder whose setter was never called. The message is the module's
      // canonical name followed by " must be set", so the cause is visible at once.
      if (modifyPaymentActivityModule == null) {
        throw new IllegalStateException(ModifyPaymentActivityModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerModifyPaymentActivityComponent(this);
    }

    public Builder modifyPaymentActivityModule(ModifyPaymentActivityModule modifyPaymentActivityModule) {
      this.modifyPaymentActivityModule = Preconditions.checkNotNull(modifyPaymentActivityModule);
      return this;
    }
  }
}
