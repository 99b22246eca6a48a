/*
 * Contract implemented by DaggerWalletFragmentComponent, whose inject gives WalletFragment a
 * presenter supplied by WalletFragmentModule.
 */
package com.dranotro.zczx.mvp.dagger.component.fragment;

import com.dranotro.zczx.mvp.dagger.module.fragment.WalletFragmentModule;
import com.dranotro.zczx.mvp.view.fragment.WalletFragment;

import dagger.Component;

@Component(modules={WalletFragmentModule.class})
public abstract interface WalletFragmentComponent
{
  public abstract void inject(WalletFragment fragment);
}
