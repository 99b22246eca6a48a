/*
 * Declares the single inject entry point for ForgetLoginPwdOneFragment, with Dagger drawing its
 * bindings from ForgetLoginPwdOneFragmentModule alone.
 */
package com.dranotro.zczx.mvp.dagger.component.fragment;

import com.dranotro.zczx.mvp.dagger.module.fragment.ForgetLoginPwdOneFragmentModule;
import com.dranotro.zczx.mvp.view.fragment.ForgetLoginPwdOneFragment;

import dagger.Component;

@Component(modules={ForgetLoginPwdOneFragmentModule.class})
public abstract interface ForgetLoginPwdOneFragmentComponent
{
  public abstract void inject(ForgetLoginPwdOneFragment fragment);
}
