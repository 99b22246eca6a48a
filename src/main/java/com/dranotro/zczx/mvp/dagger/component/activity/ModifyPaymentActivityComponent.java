/*
 * Dagger component built on ModifyPaymentActivityModule, supplying dependencies to a
 * ModifyPaymentActivity passed to its inject method.
 */
package com.dranotro.zczx.mvp.dagger.component.activity;

import com.dranotro.zczx.mvp.dagger.module.activity.ModifyPaymentActivityModule;
import com.dranotro.zczx.mvp.view.activity.ModifyPaymentActivity;

import dagger.Component;

@Component(modules = ModifyPaymentActivityModule.class)
public interface ModifyPaymentActivityComponent {

    void inject(ModifyPaymentActivity modifyPaymentActivity);

}
