/*
 * Lets the component obtain HomeFragmentPresenter through a Dagger Factory backed by
 * HomeFragmentModule. get() calls provideInstance, which calls the proxy, and the proxy runs the
 * module's provides method and checks the result for null.
 */
package com.dranotro.zczx.mvp.dagger.module.fragment;

import com.dranotro.zczx.mvp.presenter.fragment.HomeFragmentPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeFragmentModule_ProvideHomeFragmentPresenterFactory implements Factory<HomeFragmentPresenter> {
  private final HomeFragmentModule module;

  public HomeFragmentModule_ProvideHomeFragmentPresenterFactory(HomeFragmentModule module) {  
    this.module = module;  
  }  

  @Override
  public HomeFragmentPresenter get() {  
    return provideInstance(module);  
  }  

  public static HomeFragmentPresenter provideInstance(HomeFragmentModule module) {  
    return proxyProvideHomeFragmentPresenter(module);  
  }  

  public static HomeFragmentModule_ProvideHomeFragmentPresenterFactory create(HomeFragmentModule module) {  
    return new HomeFragmentModule_ProvideHomeFragmentPresenterFactory(module);  
  }  

  /**
   * Throws NullPointerException with this message when the module returns null; otherwise it
   * returns the presenter as given.
   */
  public static HomeFragmentPresenter proxyProvideHomeFragmentPresenter(HomeFragmentModule instance) {  
    return Preconditions.checkNotNull(  
        instance.provideHomeFragmentPresenter(),  
        "Cannot return null from a non-@Nullable @Provides method");  
  }  
}
