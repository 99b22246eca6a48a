/*
 * Contract implemented by DaggerUseDiscountFragmentComponent, whose inject gives
 * UseDiscountFragment a presenter from UseDiscountFragmentModule.
 */
package com.dranotro.zczx.mvp.dagger.component.fragment;

import com.dranotro.zczx.mvp.dagger.module.fragment.UseDiscountFragmentModule;
import com.dranotro.zczx.mvp.view.fragment.UseDiscountFragment;

import dagger.Component;

@Component(modules={UseDiscountFragmentModule.class})
public abstract interface UseDiscountFragmentComponent
{
  public abstract void inject(UseDiscountFragment fragment);
}
