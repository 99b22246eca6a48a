/*
 * Dagger component that takes its bindings from DiscountManageActivityModule and injects them into
 * a DiscountManageActivity passed to inject.
 */
package com.dranotro.zczx.mvp.dagger.component.activity;

import com.dranotro.zczx.mvp.dagger.module.activity.DiscountManageActivityModule;
import com.dranotro.zczx.mvp.view.activity.DiscountManageActivity;

import dagger.Component;

@Component(modules = DiscountManageActivityModule.class)
public interface DiscountManageActivityComponent {

    void inject(DiscountManageActivity discountManageActivity);

}
