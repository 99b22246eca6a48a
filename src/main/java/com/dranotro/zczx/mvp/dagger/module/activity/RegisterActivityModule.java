/*
 * Dagger module that holds the RegisterActivity passed to its constructor and supplies a
 * RegisterActivityPresenter built around it; each call to the provide method creates a new
 * presenter.
 */
package com.dranotro.zczx.mvp.dagger.module.activity;

import com.dranotro.zczx.mvp.presenter.activity.RegisterActivityPresenter;
import com.dranotro.zczx.mvp.view.activity.RegisterActivity;

import dagger.Module;
import dagger.Provides;

@Module
public class RegisterActivityModule {
    RegisterActivity registerActivity;

    public RegisterActivityModule(RegisterActivity registerActivity) {
        this.registerActivity = registerActivity;
    }

    @Provides
    public RegisterActivityPresenter provideLoginActivityPresenter() {
        return new RegisterActivityPresenter(registerActivity);
    }


}
