/*
 * Dagger component through which a MemberFragment receives its dependencies, all taken from
 * MemberFragmentModule.
 */
package com.dranotro.zczx.mvp.dagger.component.fragment;

import com.dranotro.zczx.mvp.dagger.module.fragment.MemberFragmentModule;
import com.dranotro.zczx.mvp.view.fragment.MemberFragment;

import dagger.Component;

@Component(modules={MemberFragmentModule.class})
public abstract interface MemberFragmentComponent
{
  public abstract void inject(MemberFragment fragment);
}
