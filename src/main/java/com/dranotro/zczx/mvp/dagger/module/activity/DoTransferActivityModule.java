/*
 * Dagger module that turns the DoTransferActivity given at construction into a
 * DoTransferActivityPresenter binding.
 */
package com.dranotro.zczx.mvp.dagger.module.activity;

import com.dranotro.zczx.mvp.presenter.activity.DoTransferActivityPresenter;
import com.dranotro.zczx.mvp.view.activity.DoTransferActivity;

import dagger.Provides;

@dagger.Module
public class DoTransferActivityModule {
    DoTransferActivity mDoTransferActivity;

    public DoTransferActivityModule(DoTransferActivity doTransferActivity) {
        mDoTransferActivity = doTransferActivity;
    }

    /**
     * Reached through its factory, it constructs a new presenter wired to the stored activity on
     * every call.
     */
    @Provides
    public DoTransferActivityPresenter provideDoTransferActivityPresenter() {
        return new DoTransferActivityPresenter(mDoTransferActivity);
    }
}
