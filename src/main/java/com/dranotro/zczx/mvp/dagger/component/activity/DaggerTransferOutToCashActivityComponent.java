/*
 * Wires the presenter into a TransferOutToCashActivity. The component is built through its Builder
 * from a TransferOutToCashActivityModule, which must be set before build. inject then passes that
 * module to the module's presenter factory and stores the result into the activity via its members
 * injector. The component holds only the module, so it keeps no presenter between inject calls.
 */
package com.dranotro.zczx.mvp.dagger.component.activity;

import com.dranotro.zczx.mvp.dagger.module.activity.TransferOutToCashActivityModule;
import com.dranotro.zczx.mvp.dagger.module.activity.TransferOutToCashActivityModule_ProvideTransferOutToCashActivityPresenterFactory;
import com.dranotro.zczx.mvp.view.activity.TransferOutToCashActivity;
import com.dranotro.zczx.mvp.view.activity.TransferOutToCashActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerTransferOutToCashActivityComponent implements TransferOutToCashActivityComponent {
  /**
   * Set once in initialize from a builder whose module build has already checked, and not
   * reassigned afterwards.
   */
  private TransferOutToCashActivityModule transferOutToCashActivityModule;

  private DaggerTransferOutToCashActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.transferOutToCashActivityModule = builder.transferOutToCashActivityModule;
  }

  @Override
  public void inject(TransferOutToCashActivity transferOutToCashActivity) {
    injectTransferOutToCashActivity(transferOutToCashActivity);
  }

  private TransferOutToCashActivity injectTransferOutToCashActivity(TransferOutToCashActivity instance) {
    TransferOutToCashActivity_MembersInjector.injectPresenter(instance, TransferOutToCashActivityModule_ProvideTransferOutToCashActivityPresenterFactory.proxyProvideTransferOutToCashActivityPresenter(transferOutToCashActivityModule));
    return instance;
  }

  public static final class Builder {
    private TransferOutToCashActivityModule transferOutToCashActivityModule;

    private Builder() {
    }

    public TransferOutToCashActivityComponent build() {
      if (transferOutToCashActivityModule == null) {
        // The message names the module class by its canonical name, for example
        // com.dranotro.zczx.mvp.dagger.module.activity.TransferOutToCashActivityModule must be
        // set.
        throw new IllegalStateException(TransferOutToCashActivityModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerTransferOutToCashActivityComponent(this);
    }

    public Builder transferOutToCashActivityModule(TransferOutToCashActivityModule transferOutToCashActivityModule) {
      // Returns this builder so the setter and build can be chained.
      this.transferOutToCashActivityModule = Preconditions.checkNotNull(transferOutToCashActivityModule);
      return this;
    }
  }
}
