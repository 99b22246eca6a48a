/*
 * Bridges ForgetLoginPwdOneFragmentModule to Dagger's Factory interface. Each get() goes to
 * provideInstance and then to the proxy, which calls the module's provides method and refuses a
 * null result. Callers therefore receive a new presenter per call, all sharing the one fragment
 * held by the module.
 */
package com.dranotro.zczx.mvp.dagger.module.fragment;

import com.dranotro.zczx.mvp.presenter.fragment.ForgetLoginPwdOneFragmentPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ForgetLoginPwdOneFragmentModule_ProvideForgetLoginPwdOneFragmentPresenterFactory implements Factory<ForgetLoginPwdOneFragmentPresenter> {
  private final ForgetLoginPwdOneFragmentModule module;

  public ForgetLoginPwdOneFragmentModule_ProvideForgetLoginPwdOneFragmentPresenterFactory(ForgetLoginPwdOneFragmentModule module) {  
    this.module = module;  
  }  

  @Override
  public ForgetLoginPwdOneFragmentPresenter get() {  
    return provideInstance(module);  
  }  

  public static ForgetLoginPwdOneFragmentPresenter provideInstance(ForgetLoginPwdOneFragmentModule module) {  
    return proxyProvideForgetLoginPwdOneFragmentPresenter(module);  
  }  

  public static ForgetLoginPwdOneFragmentModule_ProvideForgetLoginPwdOneFragmentPresenterFactory create(ForgetLoginPwdOneFragmentModule module) {  
    return new ForgetLoginPwdOneFragmentModule_ProvideForgetLoginPwdOneFragmentPresenterFactory(module);  
  }  

  /**
   * Preconditions.checkNotNull throws NullPointerException with the message below when the module
   * returns null, and otherwise hands the presenter back unchanged.
   */
  public static ForgetLoginPwdOneFragmentPresenter proxyProvideForgetLoginPwdOneFragmentPresenter(ForgetLoginPwdOneFragmentModule instance) {  
    return Preconditions.checkNotNull(  
        instance.provideForgetLoginPwdOneFragmentPresenter(),  
        "Cannot return null from a non-@Nullable @Provides method");  
  }  
}
