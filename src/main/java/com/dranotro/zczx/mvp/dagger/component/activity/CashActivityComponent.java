/*
 * Dagger component using CashActivityModule; its inject method provides the injectable members of
 * a CashActivity.
 */
package com.dranotro.zczx.mvp.dagger.component.activity;

import com.dranotro.zczx.mvp.dagger.module.activity.CashActivityModule;
import com.dranotro.zczx.mvp.view.activity.CashActivity;

import dagger.Component;

@Component(modules = {CashActivityModule.class})
public interface CashActivityComponent {
    void inject(CashActivity activity);
}
