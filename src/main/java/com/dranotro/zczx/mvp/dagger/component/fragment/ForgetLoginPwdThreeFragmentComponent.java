/*
 * Declares how ForgetLoginPwdThreeFragment gets its dependencies: Dagger fills it through inject,
 * using only bindings from ForgetLoginPwdThreeFragmentModule.
 */
package com.dranotro.zczx.mvp.dagger.component.fragment;

import com.dranotro.zczx.mvp.dagger.module.fragment.ForgetLoginPwdThreeFragmentModule;
import com.dranotro.zczx.mvp.view.fragment.ForgetLoginPwdThreeFragment;

import dagger.Component;

@Component(modules={ForgetLoginPwdThreeFragmentModule.class})
public abstract interface ForgetLoginPwdThreeFragmentComponent
{
  public abstract void inject(ForgetLoginPwdThreeFragment fragment);
}
