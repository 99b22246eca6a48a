/*
 * Binds LoginActivityPresenter for injection by building it from the LoginActivity given when the
 * module is made.
 */
package com.dranotro.zczx.mvp.dagger.module.activity;

import com.dranotro.zczx.mvp.presenter.activity.LoginActivityPresenter;
import com.dranotro.zczx.mvp.view.activity.LoginActivity;

import dagger.Provides;

@dagger.Module
public class LoginActivityModule {
    LoginActivity mLoginActivity;

    public LoginActivityModule(LoginActivity loginActivity) {
        mLoginActivity = loginActivity;
    }

    @Provides
    public LoginActivityPresenter provideLoginActivityPresenter() {
        // Builds a fresh presenter on each call, all sharing the stored activity.
        return new LoginActivityPresenter(mLoginActivity);
    }
}
