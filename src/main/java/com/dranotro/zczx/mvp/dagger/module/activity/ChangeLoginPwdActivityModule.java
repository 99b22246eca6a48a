/*
 * Turns the ChangeLoginPwdActivity passed at construction into a ChangeLoginPwdActivityPresenter
 * each time the provide method runs.
 */
package com.dranotro.zczx.mvp.dagger.module.activity;

import com.dranotro.zczx.mvp.presenter.activity.ChangeLoginPwdActivityPresenter;
import com.dranotro.zczx.mvp.view.activity.ChangeLoginPwdActivity;

import dagger.Provides;

@dagger.Module
public class ChangeLoginPwdActivityModule {
    /**
     * Shared by every presenter this module creates.
     */
    ChangeLoginPwdActivity mChangeLoginPwdActivity;

    public ChangeLoginPwdActivityModule(ChangeLoginPwdActivity changeLoginPwdActivity) {
        mChangeLoginPwdActivity = changeLoginPwdActivity;
    }

    @Provides
    public ChangeLoginPwdActivityPresenter provideChangeLoginPwdActivityPresenter() {
        // Creates a new presenter per call; nothing is cached in the module.
        return new ChangeLoginPwdActivityPresenter(mChangeLoginPwdActivity);
    }
}
