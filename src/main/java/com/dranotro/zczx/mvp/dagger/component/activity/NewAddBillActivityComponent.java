/*
 * Dagger component whose bindings come from NewAddBillActivityModule and are injected into a
 * NewAddBillActivity by inject.
 */
package com.dranotro.zczx.mvp.dagger.component.activity;

import com.dranotro.zczx.mvp.dagger.module.activity.NewAddBillActivityModule;
import com.dranotro.zczx.mvp.view.activity.NewAddBillActivity;

import dagger.Component;

@Component(modules = NewAddBillActivityModule.class)
public interface NewAddBillActivityComponent {

    void inject(NewAddBillActivity newAddBillActivity);

}
