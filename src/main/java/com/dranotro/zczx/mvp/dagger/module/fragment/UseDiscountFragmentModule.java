/*
 * Dagger module that turns the UseDiscountFragment passed to its constructor into a
 * UseDiscountFragmentPresenter whenever one is requested.
 */
package com.dranotro.zczx.mvp.dagger.module.fragment;

import com.dranotro.zczx.mvp.presenter.fragment.UseDiscountFragmentPresenter;
import com.dranotro.zczx.mvp.view.fragment.UseDiscountFragment;

import dagger.Module;
import dagger.Provides;

@Module
public class UseDiscountFragmentModule {

    public UseDiscountFragment useDiscountFragment;

    public UseDiscountFragmentModule(UseDiscountFragment useDiscountFragment) {
        this.useDiscountFragment = useDiscountFragment;
    }

    /**
     * Each call creates a new presenter, and each one receives the current value of
     * useDiscountFragment.
     */
    @Provides
    public UseDiscountFragmentPresenter provideUseDiscountFragmentPresenter() {
        return new UseDiscountFragmentPresenter(useDiscountFragment);
    }
}
