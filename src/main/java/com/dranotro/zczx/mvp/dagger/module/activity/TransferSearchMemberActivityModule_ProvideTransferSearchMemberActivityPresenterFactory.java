/*
 * Exposes the provides method of TransferSearchMemberActivityModule as a Dagger Factory for the
 * generated component. The chain runs from get() to provideInstance to the proxy, which calls the
 * module and null-checks the result. The constructor and create only capture the module, so no
 * presenter is built until get() is called.
 */
package com.dranotro.zczx.mvp.dagger.module.activity;

import com.dranotro.zczx.mvp.presenter.activity.TransferSearchMemberActivityPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TransferSearchMemberActivityModule_ProvideTransferSearchMemberActivityPresenterFactory implements Factory<TransferSearchMemberActivityPresenter> {
  private final TransferSearchMemberActivityModule module;

  public TransferSearchMemberActivityModule_ProvideTransferSearchMemberActivityPresenterFactory(TransferSearchMemberActivityModule module) {  
    this.module = module;  
  }  

  @Override
  public TransferSearchMemberActivityPresenter get() {  
    return provideInstance(module);  
  }  

  public static TransferSearchMemberActivityPresenter provideInstance(TransferSearchMemberActivityModule module) {  
    return proxyProvideTransferSearchMemberActivityPresenter(module);  
  }  

  public static TransferSearchMemberActivityModule_ProvideTransferSearchMemberActivityPresenterFactory create(TransferSearchMemberActivityModule module) {  
    return new TransferSearchMemberActivityModule_ProvideTransferSearchMemberActivityPresenterFactory(module);  
  }  

  /**
   * Throws NullPointerException with this message on a null presenter; a non-null one, which the
   * shown module creates new on each call, is returned as is.
   */
  public static TransferSearchMemberActivityPresenter proxyProvideTransferSearchMemberActivityPresenter(TransferSearchMemberActivityModule instance) {  
    return Preconditions.checkNotNull(  
        instance.provideTransferSearchMemberActivityPresenter(),  
        "Cannot return null from a non-@Nullable @Provides method");  
  }  
}
