/*
 * Keeps a ChangeNicknameActivity from its constructor and supplies a new
 * ChangeNicknameActivityPresenter for it on every call of the provide method.
 */
package com.dranotro.zczx.mvp.dagger.module.activity;

import com.dranotro.zczx.mvp.presenter.activity.ChangeNicknameActivityPresenter;
import com.dranotro.zczx.mvp.view.activity.ChangeNicknameActivity;

import dagger.Provides;

@dagger.Module
public class ChangeNicknameActivityModule {
    ChangeNicknameActivity mChangeNicknameActivity;

    public ChangeNicknameActivityModule(ChangeNicknameActivity changeNicknameActivity) {
        mChangeNicknameActivity = changeNicknameActivity;
    }

    @Provides
    public ChangeNicknameActivityPresenter provideChangeNicknameActivityPresenter() {
        // The activity passes straight into the presenter's constructor, so a null activity
        // reaches it as null.
        return new ChangeNicknameActivityPresenter(mChangeNicknameActivity);
    }
}
