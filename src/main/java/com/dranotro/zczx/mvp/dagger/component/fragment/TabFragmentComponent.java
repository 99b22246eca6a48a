/*
 * Dagger component that injects a TabFragment using bindings from TabFragmentModule only.
 */
package com.dranotro.zczx.mvp.dagger.component.fragment;

import com.dranotro.zczx.mvp.dagger.module.fragment.TabFragmentModule;
import com.dranotro.zczx.mvp.view.fragment.TabFragment;

import dagger.Component;

@Component(modules={TabFragmentModule.class})
public abstract interface TabFragmentComponent
{
  public abstract void inject(TabFragment fragment);
}
