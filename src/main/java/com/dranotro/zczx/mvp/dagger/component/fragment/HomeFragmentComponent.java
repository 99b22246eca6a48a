/*
 * Dagger component whose one inject method fills a HomeFragment from bindings in
 * HomeFragmentModule.
 */
package com.dranotro.zczx.mvp.dagger.component.fragment;

import com.dranotro.zczx.mvp.dagger.module.fragment.HomeFragmentModule;
import com.dranotro.zczx.mvp.view.fragment.HomeFragment;

import dagger.Component;

@Component(modules={HomeFragmentModule.class})
public abstract interface HomeFragmentComponent
{
  public abstract void inject(HomeFragment fragment);
}
