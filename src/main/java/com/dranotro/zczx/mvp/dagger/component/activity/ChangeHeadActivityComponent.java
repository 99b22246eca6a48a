/*
 * Dagger component over ChangeHeadActivityModule; inject supplies dependencies to the
 * ChangeHeadActivity it receives as argument.
 */
package com.dranotro.zczx.mvp.dagger.component.activity;

import com.dranotro.zczx.mvp.dagger.module.activity.ChangeHeadActivityModule;
import com.dranotro.zczx.mvp.view.activity.ChangeHeadActivity;

import dagger.Component;

@Component(modules = {ChangeHeadActivityModule.class})
public interface ChangeHeadActivityComponent {
    void inject(ChangeHeadActivity activity);
}
