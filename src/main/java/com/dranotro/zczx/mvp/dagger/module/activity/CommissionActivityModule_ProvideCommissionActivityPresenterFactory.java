/*
 * Wraps a CommissionActivityModule as a Factory of CommissionActivityPresenter. get forwards
 * through provideInstance to the static proxy, which invokes the module and fails on a null
 * result.
 */
package com.dranotro.zczx.mvp.dagger.module.activity;

import com.dranotro.zczx.mvp.presenter.activity.CommissionActivityPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommissionActivityModule_ProvideCommissionActivityPresenterFactory implements Factory<CommissionActivityPresenter> {
  private final CommissionActivityModule module;

  public CommissionActivityModule_ProvideCommissionActivityPresenterFactory(CommissionActivityModule module) {
    // Taken as is; no null check happens before get.
    this.module = module;
  }

  @Override
  public CommissionActivityPresenter get() {
    return provideInstance(module);
  }

  public static CommissionActivityPresenter provideInstance(CommissionActivityModule module) {
    return proxyProvideCommissionActivityPresenter(module);
  }

  public static CommissionActivityModule_ProvideCommissionActivityPresenterFactory create(CommissionActivityModule module) {
    return new CommissionActivityModule_ProvideCommissionActivityPresenterFactory(module);
  }

  public static CommissionActivityPresenter proxyProvideCommissionActivityPresenter(CommissionActivityModule instance) {
    // The same check runs for callers of the static methods, who bypass get.
    return Preconditions.checkNotNull(instance.provideCommissionActivityPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
