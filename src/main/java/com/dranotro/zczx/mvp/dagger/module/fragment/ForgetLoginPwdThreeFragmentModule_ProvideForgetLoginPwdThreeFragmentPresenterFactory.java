/*
 * Wraps ForgetLoginPwdThreeFragmentModule in a Dagger Factory so the component can produce
 * ForgetLoginPwdThreeFragmentPresenter objects. get() forwards to provideInstance, which forwards
 * to the proxy, and the proxy calls the module and null-checks the result. Building the factory
 * does no work beyond storing the module, so presenters are created lazily, one per get().
 */
package com.dranotro.zczx.mvp.dagger.module.fragment;

import com.dranotro.zczx.mvp.presenter.fragment.ForgetLoginPwdThreeFragmentPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ForgetLoginPwdThreeFragmentModule_ProvideForgetLoginPwdThreeFragmentPresenterFactory implements Factory<ForgetLoginPwdThreeFragmentPresenter> {
  private final ForgetLoginPwdThreeFragmentModule module;

  public ForgetLoginPwdThreeFragmentModule_ProvideForgetLoginPwdThreeFragmentPresenterFactory(ForgetLoginPwdThreeFragmentModule module) {  
    this.module = module;  
  }  

  @Override
  public ForgetLoginPwdThreeFragmentPresenter get() {  
    return provideInstance(module);  
  }  

  public static ForgetLoginPwdThreeFragmentPresenter provideInstance(ForgetLoginPwdThreeFragmentModule module) {  
    return proxyProvideForgetLoginPwdThreeFragmentPresenter(module);  
  }  

  public static ForgetLoginPwdThreeFragmentModule_ProvideForgetLoginPwdThreeFragmentPresenterFactory create(ForgetLoginPwdThreeFragmentModule module) {  
    return new ForgetLoginPwdThreeFragmentModule_ProvideForgetLoginPwdThreeFragmentPresenterFactory(module);  
  }  

  /**
   * If the module yields null, checkNotNull throws NullPointerException carrying this message; a
   * non-null presenter is returned directly.
   */
  public static ForgetLoginPwdThreeFragmentPresenter proxyProvideForgetLoginPwdThreeFragmentPresenter(ForgetLoginPwdThreeFragmentModule instance) {  
    return Preconditions.checkNotNull(  
        instance.provideForgetLoginPwdThreeFragmentPresenter(),  
        "Cannot return null from a non-@Nullable @Provides method");  
  }  
}
