/*
 * Dagger component whose one inject method fills a MallHomeFragment from MallHomeFragmentModule's
 * bindings.
 */
package com.dranotro.zczx.mvp.dagger.component.fragment;

import com.dranotro.zczx.mvp.dagger.module.fragment.MallHomeFragmentModule;
import com.dranotro.zczx.mvp.view.fragment.MallHomeFragment;

import dagger.Component;

@Component(modules={MallHomeFragmentModule.class})
public abstract interface MallHomeFragmentComponent
{
  public abstract void inject(MallHomeFragment fragment);
}
