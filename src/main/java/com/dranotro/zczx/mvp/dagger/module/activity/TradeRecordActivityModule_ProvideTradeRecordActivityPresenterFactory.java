/*
 * Adapts the module's presenter-providing method into a Dagger Factory, so generated component
 * code can get a TradeRecordActivityPresenter on demand. Each get() passes through provideInstance
 * and the proxy method to the module, and a null result becomes a NullPointerException instead of
 * being handed on.
 */
package com.dranotro.zczx.mvp.dagger.module.activity;

import com.dranotro.zczx.mvp.presenter.activity.TradeRecordActivityPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TradeRecordActivityModule_ProvideTradeRecordActivityPresenterFactory implements Factory<TradeRecordActivityPresenter> {
  private final TradeRecordActivityModule module;

  public TradeRecordActivityModule_ProvideTradeRecordActivityPresenterFactory(TradeRecordActivityModule module) {  
    this.module = module;  
  }  

  @Override
  public TradeRecordActivityPresenter get() {  
    return provideInstance(module);  
  }  

  public static TradeRecordActivityPresenter provideInstance(TradeRecordActivityModule module) {  
    return proxyProvideTradeRecordActivityPresenter(module);  
  }  

  public static TradeRecordActivityModule_ProvideTradeRecordActivityPresenterFactory create(TradeRecordActivityModule module) {  
    return new TradeRecordActivityModule_ProvideTradeRecordActivityPresenterFactory(module);  
  }  

  public static TradeRecordActivityPresenter proxyProvideTradeRecordActivityPresenter(TradeRecordActivityModule instance) {  
    return Preconditions.checkNotNull(  
        instance.provideTradeRecordActivityPresenter(),  
        "Cannot return null from a non-@Nullable @Provides method");  
  }  
}
