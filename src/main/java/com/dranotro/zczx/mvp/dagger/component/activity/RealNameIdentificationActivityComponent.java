/*
 * Dagger component whose graph comes from RealNameIdentificationActivityModule; inject populates a
 * RealNameIdentificationActivity with the module's provided members.
 */
package com.dranotro.zczx.mvp.dagger.component.activity;

import com.dranotro.zczx.mvp.dagger.module.activity.RealNameIdentificationActivityModule;
import com.dranotro.zczx.mvp.view.activity.RealNameIdentificationActivity;

import dagger.Component;

@Component(modules = RealNameIdentificationActivityModule.class)
public interface RealNameIdentificationActivityComponent {

    void inject(RealNameIdentificationActivity activity);

}
