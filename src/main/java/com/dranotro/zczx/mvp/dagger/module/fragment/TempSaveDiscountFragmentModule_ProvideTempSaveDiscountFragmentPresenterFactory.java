/*
 * Gives Dagger a Factory for TempSaveDiscountFragmentPresenter backed by one
 * TempSaveDiscountFragmentModule. get() delegates to provideInstance, which delegates to
 * proxyProvideTempSaveDiscountFragmentPresenter. Only that last step touches the module: it calls
 * the module's provider and null-checks the answer.
 */
package com.dranotro.zczx.mvp.dagger.module.fragment;

import com.dranotro.zczx.mvp.presenter.fragment.TempSaveDiscountFragmentPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TempSaveDiscountFragmentModule_ProvideTempSaveDiscountFragmentPresenterFactory implements Factory<TempSaveDiscountFragmentPresenter> {
  private final TempSaveDiscountFragmentModule module;

  public TempSaveDiscountFragmentModule_ProvideTempSaveDiscountFragmentPresenterFactory(TempSaveDiscountFragmentModule module) {
    this.module = module;
  }

  @Override
  public TempSaveDiscountFragmentPresenter get() {
    return provideInstance(module);
  }

  public static TempSaveDiscountFragmentPresenter provideInstance(TempSaveDiscountFragmentModule module) {
    return proxyProvideTempSaveDiscountFragmentPresenter(module);
  }

  public static TempSaveDiscountFragmentModule_ProvideTempSaveDiscountFragmentPresenterFactory create(TempSaveDiscountFragmentModule module) {
    return new TempSaveDiscountFragmentModule_ProvideTempSaveDiscountFragmentPresenterFactory(module);
  }

  /**
   * Raises NullPointerException with the quoted message if the provider returns null, so a value
   * returned from here is never null.
   */
  public static TempSaveDiscountFragmentPresenter proxyProvideTempSaveDiscountFragmentPresenter(TempSaveDiscountFragmentModule instance) {
    return Preconditions.checkNotNull(instance.provideTempSaveDiscountFragmentPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
