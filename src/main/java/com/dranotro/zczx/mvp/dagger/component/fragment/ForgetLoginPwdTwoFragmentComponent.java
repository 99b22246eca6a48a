/*
 * Declares the inject entry point for ForgetLoginPwdTwoFragment; ForgetLoginPwdTwoFragmentModule
 * is the only module Dagger may draw its bindings from.
 */
package com.dranotro.zczx.mvp.dagger.component.fragment;

import com.dranotro.zczx.mvp.dagger.module.fragment.ForgetLoginPwdTwoFragmentModule;
import com.dranotro.zczx.mvp.view.fragment.ForgetLoginPwdTwoFragment;

import dagger.Component;

@Component(modules={ForgetLoginPwdTwoFragmentModule.class})
public abstract interface ForgetLoginPwdTwoFragmentComponent
{
  public abstract void inject(ForgetLoginPwdTwoFragment fragment);
}
