/*
 * Adapts ForgetLoginPwdTwoFragmentModule to the Dagger Factory contract. Each call to get()
 * travels through provideInstance to the proxy, which invokes the module's provides method and
 * throws on null. As a result, every get() returns a separate presenter built on the single
 * fragment stored in the module.
 */
package com.dranotro.zczx.mvp.dagger.module.fragment;

import com.dranotro.zczx.mvp.presenter.fragment.ForgetLoginPwdTwoFragmentPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ForgetLoginPwdTwoFragmentModule_ProvideForgetLoginPwdTwoFragmentPresenterFactory implements Factory<ForgetLoginPwdTwoFragmentPresenter> {
  private final ForgetLoginPwdTwoFragmentModule module;

  public ForgetLoginPwdTwoFragmentModule_ProvideForgetLoginPwdTwoFragmentPresenterFactory(ForgetLoginPwdTwoFragmentModule module) {  
    this.module = module;  
  }  

  @Override
  public ForgetLoginPwdTwoFragmentPresenter get() {  
    return provideInstance(module);  
  }  

  public static ForgetLoginPwdTwoFragmentPresenter provideInstance(ForgetLoginPwdTwoFragmentModule module) {  
    return proxyProvideForgetLoginPwdTwoFragmentPresenter(module);  
  }  

  public static ForgetLoginPwdTwoFragmentModule_ProvideForgetLoginPwdTwoFragmentPresenterFactory create(ForgetLoginPwdTwoFragmentModule module) {  
    return new ForgetLoginPwdTwoFragmentModule_ProvideForgetLoginPwdTwoFragmentPresenterFactory(module);  
  }  

  /**
   * Preconditions.checkNotNull lets a non-null presenter through and throws NullPointerException
   * with the text below for null.
   */
  public static ForgetLoginPwdTwoFragmentPresenter proxyProvideForgetLoginPwdTwoFragmentPresenter(ForgetLoginPwdTwoFragmentModule instance) {  
    return Preconditions.checkNotNull(  
        instance.provideForgetLoginPwdTwoFragmentPresenter(),  
        "Cannot return null from a non-@Nullable @Provides method");  
  }  
}
