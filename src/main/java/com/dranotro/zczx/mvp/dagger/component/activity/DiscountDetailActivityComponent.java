/*
 * Dagger component built from DiscountDetailActivityModule whose single inject method fills the
 * dependencies of a given DiscountDetailActivity.
 */
package com.dranotro.zczx.mvp.dagger.component.activity;

import com.dranotro.zczx.mvp.dagger.module.activity.DiscountDetailActivityModule;
import com.dranotro.zczx.mvp.view.activity.DiscountDetailActivity;

import dagger.Component;

@Component(modules = DiscountDetailActivityModule.class)
public interface DiscountDetailActivityComponent {

    void inject(DiscountDetailActivity discountDetailActivity);

}
