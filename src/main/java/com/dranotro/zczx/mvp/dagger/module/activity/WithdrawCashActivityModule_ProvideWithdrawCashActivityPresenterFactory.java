/*
 * Makes WithdrawCashActivityModule usable as a Dagger Factory of WithdrawCashActivityPresenter.
 * get() delegates through provideInstance to the proxy method, which calls the module and
 * null-checks what it returns, so each call gives back a new presenter.
 */
package com.dranotro.zczx.mvp.dagger.module.activity;

import com.dranotro.zczx.mvp.presenter.activity.WithdrawCashActivityPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WithdrawCashActivityModule_ProvideWithdrawCashActivityPresenterFactory implements Factory<WithdrawCashActivityPresenter> {
  private final WithdrawCashActivityModule module;

  /**
   * Only stores the module; no presenter is created until get() runs.
   */
  public WithdrawCashActivityModule_ProvideWithdrawCashActivityPresenterFactory(WithdrawCashActivityModule module) {  
    this.module = module;  
  }  

  @Override
  public WithdrawCashActivityPresenter get() {  
    return provideInstance(module);  
  }  

  public static WithdrawCashActivityPresenter provideInstance(WithdrawCashActivityModule module) {  
    return proxyProvideWithdrawCashActivityPresenter(module);  
  }  

  public static WithdrawCashActivityModule_ProvideWithdrawCashActivityPresenterFactory create(WithdrawCashActivityModule module) {  
    return new WithdrawCashActivityModule_ProvideWithdrawCashActivityPresenterFactory(module);  
  }  

  /**
   * A null return from the module raises NullPointerException with this message instead of
   * reaching the caller.
   */
  public static WithdrawCashActivityPresenter proxyProvideWithdrawCashActivityPresenter(WithdrawCashActivityModule instance) {  
    return Preconditions.checkNotNull(  
        instance.provideWithdrawCashActivityPresenter(),  
        "Cannot return null from a non-@Nullable @Provides method");  
  }  
}
