/*
 * Dagger component backed by ChangeNicknameActivityModule; calling inject supplies a
 * ChangeNicknameActivity with its dependencies from that module.
 */
package com.dranotro.zczx.mvp.dagger.component.activity;

import com.dranotro.zczx.mvp.dagger.module.activity.ChangeNicknameActivityModule;
import com.dranotro.zczx.mvp.view.activity.ChangeNicknameActivity;

import dagger.Component;

@Component(modules = {ChangeNicknameActivityModule.class})
public interface ChangeNicknameActivityComponent {
    void inject(ChangeNicknameActivity activity);
}
