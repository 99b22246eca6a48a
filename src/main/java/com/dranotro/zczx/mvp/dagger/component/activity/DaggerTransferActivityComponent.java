/*
 * Supplies a TransferActivity with its presenter, drawn from a TransferActivityModule. A Builder
 * collects the module, build checks it and creates the component, and inject then routes the
 * activity and the module's presenter to the TransferActivity members injector.
 */
package com.dranotro.zczx.mvp.dagger.component.activity;

import com.dranotro.zczx.mvp.dagger.module.activity.TransferActivityModule;
import com.dranotro.zczx.mvp.dagger.module.activity.TransferActivityModule_ProvideTransferActivityPresenterFactory;
import com.dranotro.zczx.mvp.view.activity.TransferActivity;
import com.dranotro.zczx.mvp.view.activity.TransferActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerTransferActivityComponent implements TransferActivityComponent {
  private TransferActivityModule transferActivityModule;

  private DaggerTransferActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    // Each call starts a fresh builder with no module, so the module must be set again before
    // build.
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.transferActivityModule = builder.transferActivityModule;
  }

  @Override
  public void inject(TransferActivity activity) {
    injectTransferActivity(activity);
  }

  private TransferActivity injectTransferActivity(TransferActivity instance) {
    // The presenter is fetched for this call only; injecting two activities gives each the result
    // of its own factory call.
    TransferActivity_MembersInjector.injectPresenter(instance, TransferActivityModule_ProvideTransferActivityPresenterFactory.proxyProvideTransferActivityPresenter(transferActivityModule));
    return instance;
  }

  public static final class Builder {
    private TransferActivityModule transferActivityModule;

    private Builder() {
    }

    public TransferActivityComponent build() {
      if (transferActivityModule == null) {
        throw new IllegalStateException(TransferActivityModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerTransferActivityComponent(this);
    }

    public Builder transferActivityModule(TransferActivityModule transferActivityModule) {
      this.transferActivityModule = Preconditions.checkNotNull(transferActivityModule);
      return this;
    }
  }
}
