/*
 * Gives a TransferSearchMemberActivity its presenter by way of a
 * TransferSearchMemberActivityModule. The path runs builder(), the module setter, build(), then
 * inject(activity). build throws IllegalStateException if the setter was skipped, and the setter
 * throws on a null module. inject asks the module's factory for a presenter and writes it into the
 * activity through its members injector.
 */
package com.dranotro.zczx.mvp.dagger.component.activity;

import com.dranotro.zczx.mvp.dagger.module.activity.TransferSearchMemberActivityModule;
import com.dranotro.zczx.mvp.dagger.module.activity.TransferSearchMemberActivityModule_ProvideTransferSearchMemberActivityPresenterFactory;
import com.dranotro.zczx.mvp.view.activity.TransferSearchMemberActivity;
import com.dranotro.zczx.mvp.view.activity.TransferSearchMemberActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerTransferSearchMemberActivityComponent implements TransferSearchMemberActivityComponent {
  /**
   * Holds the module the builder carried; inject reads it on every call.
   */
  private TransferSearchMemberActivityModule transferSearchMemberActivityModule;

  private DaggerTransferSearchMemberActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.transferSearchMemberActivityModule = builder.transferSearchMemberActivityModule;
  }

  @Override
  public void inject(TransferSearchMemberActivity transferSearchMemberActivity) {
    // The activity reference returned by the helper is not used here.
    injectTransferSearchMemberActivity(transferSearchMemberActivity);
  }

  private TransferSearchMemberActivity injectTransferSearchMemberActivity(TransferSearchMemberActivity instance) {
    TransferSearchMemberActivity_MembersInjector.injectPresenter(instance, TransferSearchMemberActivityModule_ProvideTransferSearchMemberActivityPresenterFactory.proxyProvideTransferSearchMemberActivityPresenter(transferSearchMemberActivityModule));
    return instance;
  }

  public static final class Builder {
    private TransferSearchMemberActivityModule transferSearchMemberActivityModule;

    /**
     * Private, so builder() is the only way to obtain a Builder.
     */
    private Builder() {
    }

    public TransferSearchMemberActivityComponent build() {
      if (transferSearchMemberActivityModule == null) {
        throw new IllegalStateException(TransferSearchMemberActivityModule.class.getCanonicalName() + " must be set");
      }
      // Reached only when the module is present, so the new component's field is non-null.
      return new DaggerTransferSearchMemberActivityComponent(this);
    }

    public Builder transferSearchMemberActivityModule(TransferSearchMemberActivityModule transferSearchMemberActivityModule) {
      this.transferSearchMemberActivityModule = Preconditions.checkNotNull(transferSearchMemberActivityModule);
      return this;
    }
  }
}
