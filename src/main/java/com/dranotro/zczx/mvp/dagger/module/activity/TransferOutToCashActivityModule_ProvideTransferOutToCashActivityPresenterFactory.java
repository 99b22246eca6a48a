/*
 * Turns the provides method of TransferOutToCashActivityModule into a Dagger Factory. A call to
 * get() passes to provideInstance and then to the proxy, which invokes the module and rejects a
 * null result. Because the module builds a new presenter per call, repeated get() calls return
 * distinct presenters that share one activity.
 */
package com.dranotro.zczx.mvp.dagger.module.activity;

import com.dranotro.zczx.mvp.presenter.activity.TransferOutToCashActivityPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TransferOutToCashActivityModule_ProvideTransferOutToCashActivityPresenterFactory implements Factory<TransferOutToCashActivityPresenter> {
  private final TransferOutToCashActivityModule module;

  public TransferOutToCashActivityModule_ProvideTransferOutToCashActivityPresenterFactory(TransferOutToCashActivityModule module) {  
    this.module = module;  
  }  

  @Override
  public TransferOutToCashActivityPresenter get() {  
    return provideInstance(module);  
  }  

  public static TransferOutToCashActivityPresenter provideInstance(TransferOutToCashActivityModule module) {  
    return proxyProvideTransferOutToCashActivityPresenter(module);  
  }  

  public static TransferOutToCashActivityModule_ProvideTransferOutToCashActivityPresenterFactory create(TransferOutToCashActivityModule module) {  
    return new TransferOutToCashActivityModule_ProvideTransferOutToCashActivityPresenterFactory(module);  
  }  

  /**
   * Preconditions.checkNotNull throws NullPointerException with this message if the provides
   * method yields null; otherwise the presenter passes through unchanged.
   */
  public static TransferOutToCashActivityPresenter proxyProvideTransferOutToCashActivityPresenter(TransferOutToCashActivityModule instance) {  
    return Preconditions.checkNotNull(  
        instance.provideTransferOutToCashActivityPresenter(),  
        "Cannot return null from a non-@Nullable @Provides method");  
  }  
}
