/*
 * Dagger component that takes IntegralItemDetailsActivityMoudle as its module and injects the
 * resulting dependencies into an IntegralItemDetailsActivity instance.
 */
package com.dranotro.zczx.mvp.dagger.component.activity;

import com.dranotro.zczx.mvp.dagger.module.activity.IntegralItemDetailsActivityMoudle;
import com.dranotro.zczx.mvp.view.activity.IntegralItemDetailsActivity;

import dagger.Component;

@Component(modules = IntegralItemDetailsActivityMoudle.class)
public interface IntegralItemDetailsActivityComponent {
   void inject(IntegralItemDetailsActivity integralItemDetailsActivity);
}
