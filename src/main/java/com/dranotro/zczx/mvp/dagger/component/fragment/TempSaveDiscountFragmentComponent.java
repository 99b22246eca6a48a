/*
 * Declares the inject entry point for TempSaveDiscountFragment, with Dagger taking every binding
 * it needs from TempSaveDiscountFragmentModule.
 */
package com.dranotro.zczx.mvp.dagger.component.fragment;

import com.dranotro.zczx.mvp.dagger.module.fragment.TempSaveDiscountFragmentModule;
import com.dranotro.zczx.mvp.view.fragment.TempSaveDiscountFragment;

import dagger.Component;

@Component(modules={TempSaveDiscountFragmentModule.class})
public abstract interface TempSaveDiscountFragmentComponent
{
  public abstract void inject(TempSaveDiscountFragment fragment);
}
