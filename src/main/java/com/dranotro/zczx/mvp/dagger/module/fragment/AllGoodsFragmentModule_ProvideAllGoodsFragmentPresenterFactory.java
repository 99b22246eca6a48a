/*
 * Presents AllGoodsFragmentModule as a Dagger Factory, so the component can request
 * AllGoodsFragmentPresenter instances. get() runs through provideInstance and the proxy to the
 * module, and each call yields a new presenter bound to the stored fragment.
 */
package com.dranotro.zczx.mvp.dagger.module.fragment;

import com.dranotro.zczx.mvp.presenter.fragment.AllGoodsFragmentPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AllGoodsFragmentModule_ProvideAllGoodsFragmentPresenterFactory implements Factory<AllGoodsFragmentPresenter> {
  private final AllGoodsFragmentModule module;

  public AllGoodsFragmentModule_ProvideAllGoodsFragmentPresenterFactory(AllGoodsFragmentModule module) {  
    this.module = module;  
  }  

  @Override
  public AllGoodsFragmentPresenter get() {  
    return provideInstance(module);  
  }  

  public static AllGoodsFragmentPresenter provideInstance(AllGoodsFragmentModule module) {  
    return proxyProvideAllGoodsFragmentPresenter(module);  
  }  

  public static AllGoodsFragmentModule_ProvideAllGoodsFragmentPresenterFactory create(AllGoodsFragmentModule module) {  
    return new AllGoodsFragmentModule_ProvideAllGoodsFragmentPresenterFactory(module);  
  }  

  /**
   * checkNotNull throws NullPointerException with this message if the module gives back null;
   * otherwise it returns the presenter untouched.
   */
  public static AllGoodsFragmentPresenter proxyProvideAllGoodsFragmentPresenter(AllGoodsFragmentModule instance) {  
    return Preconditions.checkNotNull(  
        instance.provideAllGoodsFragmentPresenter(),  
        "Cannot return null from a non-@Nullable @Provides method");  
  }  
}
