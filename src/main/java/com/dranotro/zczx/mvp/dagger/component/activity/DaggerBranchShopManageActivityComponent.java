/*
 * Supplies BranchShopManageActivity with its presenter through the module's
 * provideBranchShopManageActivityPresenter method. The calls go in this order: builder(), then
 * branchShopManageActivityModule(module), then build(), then inject(activity). Skipping the module
 * step makes build() throw. Each inject call runs the provider again and passes the result to the
 * activity's members injector.
 */
package com.dranotro.zczx.mvp.dagger.component.activity;

import com.dranotro.zczx.mvp.dagger.module.activity.BranchShopManageActivityModule;
import com.dranotro.zczx.mvp.dagger.module.activity.BranchShopManageActivityModule_ProvideBranchShopManageActivityPresenterFactory;
import com.dranotro.zczx.mvp.view.activity.BranchShopManageActivity;
import com.dranotro.zczx.mvp.view.activity.BranchShopManageActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerBranchShopManageActivityComponent implements BranchShopManageActivityComponent {
  /**
   * Set once in initialize and read on every injection.
   */
  private BranchShopManageActivityModule branchShopManageActivityModule;

  private DaggerBranchShopManageActivityComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Returns a new Builder on every call, so builders are never shared.
   */
  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.branchShopManageActivityModule = builder.branchShopManageActivityModule;
  }

  @Override
  public void inject(BranchShopManageActivity activity) {
    injectBranchShopManageActivity(activity);
  }

  private BranchShopManageActivity injectBranchShopManageActivity(BranchShopManageActivity instance) {
    // The presenter comes from the module's provide method each time; no instance is kept here
    // between calls.
    BranchShopManageActivity_MembersInjector.injectPresenter(instance, BranchShopManageActivityModule_ProvideBranchShopManageActivityPresenterFactory.proxyProvideBranchShopManageActivityPresenter(branchShopManageActivityModule));
    return instance;
  }

  public static final class Builder {
    private BranchShopManageActivityModule branchShopManageActivityModule;

    private Builder() {
    }

    public BranchShopManageActivityComponent build() {
      // The module is required, because the component has no default instance to fall back on.
      if (branchShopManageActivityModule == null) {
        throw new IllegalStateException(BranchShopManageActivityModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerBranchShopManageActivityComponent(this);
    }

    public Builder branchShopManageActivityModule(BranchShopManageActivityModule branchShopManageActivityModule) {
      // A null module fails at once with a NullPointerException.
      this.branchShopManageActivityModule = Preconditions.checkNotNull(branchShopManageActivityModule);
      return this;
    }
  }
}
