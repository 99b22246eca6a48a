/*
 * Wraps TransferActivityModule as a Dagger Factory. get() goes through provideInstance and the
 * proxy to the module's provides method, so every request builds a new TransferActivityPresenter
 * for the stored activity.
 */
package com.dranotro.zczx.mvp.dagger.module.activity;

import com.dranotro.zczx.mvp.presenter.activity.TransferActivityPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TransferActivityModule_ProvideTransferActivityPresenterFactory implements Factory<TransferActivityPresenter> {
  /**
   * The single module instance whose stored activity is used to build every presenter this factory
   * returns.
   */
  private final TransferActivityModule module;

  public TransferActivityModule_ProvideTransferActivityPresenterFactory(TransferActivityModule module) {  
    this.module = module;  
  }  

  @Override
  public TransferActivityPresenter get() {  
    return provideInstance(module);  
  }  

  public static TransferActivityPresenter provideInstance(TransferActivityModule module) {  
    return proxyProvideTransferActivityPresenter(module);  
  }  

  public static TransferActivityModule_ProvideTransferActivityPresenterFactory create(TransferActivityModule module) {  
    return new TransferActivityModule_ProvideTransferActivityPresenterFactory(module);  
  }  

  public static TransferActivityPresenter proxyProvideTransferActivityPresenter(TransferActivityModule instance) {  
    // checkNotNull returns the presenter unchanged when it is non-null and throws
    // NullPointerException with this message otherwise.
    return Preconditions.checkNotNull(  
        instance.provideTransferActivityPresenter(),  
        "Cannot return null from a non-@Nullable @Provides method");  
  }  
}
