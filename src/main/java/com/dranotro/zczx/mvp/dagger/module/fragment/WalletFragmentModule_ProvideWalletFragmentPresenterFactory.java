/*
 * Dagger Factory that produces WalletFragmentPresenter from a WalletFragmentModule. All requests
 * funnel into proxyProvideWalletFragmentPresenter, which calls the module's provider and throws if
 * it returned null.
 */
package com.dranotro.zczx.mvp.dagger.module.fragment;

import com.dranotro.zczx.mvp.presenter.fragment.WalletFragmentPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WalletFragmentModule_ProvideWalletFragmentPresenterFactory implements Factory<WalletFragmentPresenter> {
  /**
   * Set once, so the factory never swaps modules, though the module's own public field may still
   * change.
   */
  private final WalletFragmentModule module;

  public WalletFragmentModule_ProvideWalletFragmentPresenterFactory(WalletFragmentModule module) {
    this.module = module;
  }

  @Override
  public WalletFragmentPresenter get() {
    return provideInstance(module);
  }

  public static WalletFragmentPresenter provideInstance(WalletFragmentModule module) {
    return proxyProvideWalletFragmentPresenter(module);
  }

  /**
   * Static wrapper around the constructor; both build the same kind of factory over the given
   * module.
   */
  public static WalletFragmentModule_ProvideWalletFragmentPresenterFactory create(WalletFragmentModule module) {
    return new WalletFragmentModule_ProvideWalletFragmentPresenterFactory(module);
  }

  public static WalletFragmentPresenter proxyProvideWalletFragmentPresenter(WalletFragmentModule instance) {
    return Preconditions.checkNotNull(instance.provideWalletFragmentPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
