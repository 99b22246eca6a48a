/*
 * Serves BranchShopManageActivityPresenter through Dagger's Factory interface by forwarding to a
 * BranchShopManageActivityModule. The instance method get and the static provideInstance both end
 * in the static proxy, so callers holding only a module can obtain a presenter without building a
 * factory.
 */
package com.dranotro.zczx.mvp.dagger.module.activity;

import com.dranotro.zczx.mvp.presenter.activity.BranchShopManageActivityPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BranchShopManageActivityModule_ProvideBranchShopManageActivityPresenterFactory implements Factory<BranchShopManageActivityPresenter> {
  private final BranchShopManageActivityModule module;

  public BranchShopManageActivityModule_ProvideBranchShopManageActivityPresenterFactory(BranchShopManageActivityModule module) {
    // Kept as given; a null module is only detected when get is called.
    this.module = module;
  }

  @Override
  public BranchShopManageActivityPresenter get() {
    return provideInstance(module);
  }

  public static BranchShopManageActivityPresenter provideInstance(BranchShopManageActivityModule module) {
    return proxyProvideBranchShopManageActivityPresenter(module);
  }

  public static BranchShopManageActivityModule_ProvideBranchShopManageActivityPresenterFactory create(BranchShopManageActivityModule module) {
    return new BranchShopManageActivityModule_ProvideBranchShopManageActivityPresenterFactory(module);
  }

  public static BranchShopManageActivityPresenter proxyProvideBranchShopManageActivityPresenter(BranchShopManageActivityModule instance) {
    // Throws, with this message, if the module method returns null.
    return Preconditions.checkNotNull(instance.provideBranchShopManageActivityPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
