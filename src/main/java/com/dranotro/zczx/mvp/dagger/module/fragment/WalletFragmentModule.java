/*
 * Dagger module that creates a WalletFragmentPresenter around the WalletFragment given at
 * construction.
 */
package com.dranotro.zczx.mvp.dagger.module.fragment;

import com.dranotro.zczx.mvp.presenter.fragment.WalletFragmentPresenter;
import com.dranotro.zczx.mvp.view.fragment.WalletFragment;

import dagger.Module;
import dagger.Provides;

@Module
public class WalletFragmentModule {

    public WalletFragment walletFragment;

    public WalletFragmentModule(WalletFragment walletFragment) {
        this.walletFragment = walletFragment;
    }

    /**
     * Builds a new presenter each time because the module holds no cache, so repeated injections
     * get separate instances that share one fragment.
     */
    @Provides
    public WalletFragmentPresenter provideWalletFragmentPresenter() {
        return new WalletFragmentPresenter(walletFragment);
    }
}
