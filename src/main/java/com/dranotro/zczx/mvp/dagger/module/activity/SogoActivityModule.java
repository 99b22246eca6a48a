/*
 * Dagger module that holds the SogoActivity passed in and provides a SogoActivityPresenter built
 * around it; each provide call returns a new presenter.
 */
package com.dranotro.zczx.mvp.dagger.module.activity;

import com.dranotro.zczx.mvp.presenter.activity.SogoActivityPresenter;
import com.dranotro.zczx.mvp.view.activity.SogoActivity;

import dagger.Module;
import dagger.Provides;

@Module
public class SogoActivityModule {
    SogoActivity mActivity;

    public SogoActivityModule(SogoActivity mActivity) {
        this.mActivity = mActivity;
    }

    @Provides
    public SogoActivityPresenter provideSogoActivityPresenter() {
        return new SogoActivityPresenter(mActivity);
    }

}
