/*
 * Dagger component configured with SogoActivityModule that injects its provided dependencies into
 * a SogoActivity.
 */
package com.dranotro.zczx.mvp.dagger.component.activity;

import com.dranotro.zczx.mvp.dagger.module.activity.SogoActivityModule;
import com.dranotro.zczx.mvp.view.activity.SogoActivity;

import dagger.Component;

@Component(modules = SogoActivityModule.class)
public interface SogoActivityComponent {

    void inject(SogoActivity sogoActivity);

}
