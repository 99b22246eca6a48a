/*
 * Dagger module providing TempSaveDiscountFragmentPresenter instances, each constructed around the
 * TempSaveDiscountFragment handed to the module's constructor.
 */
package com.dranotro.zczx.mvp.dagger.module.fragment;

import com.dranotro.zczx.mvp.presenter.fragment.TempSaveDiscountFragmentPresenter;
import com.dranotro.zczx.mvp.view.fragment.TempSaveDiscountFragment;

import dagger.Module;
import dagger.Provides;

@Module
public class TempSaveDiscountFragmentModule {

    /**
     * Read at every provide call rather than captured once, so changing it points later presenters
     * at another fragment.
     */
    public TempSaveDiscountFragment tempSaveDiscountFragment;

    public TempSaveDiscountFragmentModule(TempSaveDiscountFragment tempSaveDiscountFragment) {
        this.tempSaveDiscountFragment = tempSaveDiscountFragment;
    }

    @Provides
    public TempSaveDiscountFragmentPresenter provideTempSaveDiscountFragmentPresenter() {
        return new TempSaveDiscountFragmentPresenter(tempSaveDiscountFragment);
    }

}
