/*
 * Dagger component using CommissionActivityModule; inject populates the injectable members of the
 * given CommissionActivity instance.
 */
package com.dranotro.zczx.mvp.dagger.component.activity;

import com.dranotro.zczx.mvp.dagger.module.activity.CommissionActivityModule;
import com.dranotro.zczx.mvp.view.activity.CommissionActivity;

import dagger.Component;

@Component(modules = {CommissionActivityModule.class})
public interface CommissionActivityComponent {
    void inject(CommissionActivity activity);
}
