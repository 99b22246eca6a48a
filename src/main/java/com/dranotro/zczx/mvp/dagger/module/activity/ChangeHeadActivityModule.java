/*
 * Provides a ChangeHeadActivityPresenter built from the ChangeHeadActivity handed to the
 * constructor.
 */
package com.dranotro.zczx.mvp.dagger.module.activity;

import com.dranotro.zczx.mvp.presenter.activity.ChangeHeadActivityPresenter;
import com.dranotro.zczx.mvp.view.activity.ChangeHeadActivity;

import dagger.Provides;

@dagger.Module
public class ChangeHeadActivityModule {
    ChangeHeadActivity mChangeHeadActivity;

    public ChangeHeadActivityModule(ChangeHeadActivity changeHeadActivity) {
        mChangeHeadActivity = changeHeadActivity;
    }

    @Provides
    public ChangeHeadActivityPresenter provideChangeHeadActivityPresenter() {
        // Each call constructs a separate presenter; all of them share the one stored activity.
        return new ChangeHeadActivityPresenter(mChangeHeadActivity);
    }
}
