/*
 * Dagger component that injects a MyFragment using bindings from MyFragmentModule only.
 */
package com.dranotro.zczx.mvp.dagger.component.fragment;

import com.dranotro.zczx.mvp.dagger.module.fragment.MyFragmentModule;
import com.dranotro.zczx.mvp.view.fragment.MyFragment;

import dagger.Component;

@Component(modules={MyFragmentModule.class})
public abstract interface MyFragmentComponent
{
  public abstract void inject(MyFragment fragment);
}
