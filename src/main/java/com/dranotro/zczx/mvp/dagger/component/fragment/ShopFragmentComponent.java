/*
 * Dagger component through which a ShopFragment receives its dependencies, all taken from
 * ShopFragmentModule.
 */
package com.dranotro.zczx.mvp.dagger.component.fragment;

import com.dranotro.zczx.mvp.dagger.module.fragment.ShopFragmentModule;
import com.dranotro.zczx.mvp.view.fragment.ShopFragment;

import dagger.Component;

@Component(modules={ShopFragmentModule.class})
public abstract interface ShopFragmentComponent
{
  public abstract void inject(ShopFragment fragment);
}
