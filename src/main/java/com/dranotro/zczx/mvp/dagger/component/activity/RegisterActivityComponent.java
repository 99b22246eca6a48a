/*
 * Dagger component using RegisterActivityModule that injects that module's dependencies into a
 * RegisterActivity instance.
 */
package com.dranotro.zczx.mvp.dagger.component.activity;

import com.dranotro.zczx.mvp.dagger.module.activity.RegisterActivityModule;
import com.dranotro.zczx.mvp.view.activity.RegisterActivity;

import dagger.Component;

@Component(modules = RegisterActivityModule.class)
public interface RegisterActivityComponent {

    void inject(RegisterActivity registerActivity);

}
