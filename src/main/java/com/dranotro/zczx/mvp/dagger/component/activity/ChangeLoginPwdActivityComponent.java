/*
 * Dagger component declared with ChangeLoginPwdActivityModule; inject fills the injectable members
 * of a ChangeLoginPwdActivity instance.
 */
package com.dranotro.zczx.mvp.dagger.component.activity;

import com.dranotro.zczx.mvp.dagger.module.activity.ChangeLoginPwdActivityModule;
import com.dranotro.zczx.mvp.view.activity.ChangeLoginPwdActivity;

import dagger.Component;

@Component(modules = {ChangeLoginPwdActivityModule.class})
public interface ChangeLoginPwdActivityComponent {
    void inject(ChangeLoginPwdActivity activity);
}
