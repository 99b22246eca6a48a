/*
 * Dagger component using LoginActivityModule that injects the module's provided dependencies into
 * a LoginActivity.
 */
package com.dranotro.zczx.mvp.dagger.component.activity;

import com.dranotro.zczx.mvp.dagger.module.activity.LoginActivityModule;
import com.dranotro.zczx.mvp.view.activity.LoginActivity;

import dagger.Component;

@Component(modules = LoginActivityModule.class)
public interface LoginActivityComponent {

    void inject(LoginActivity loginActivity);

}
