/*
 * Dagger component that uses GoodsCategoryManageActivityModule as its only module and injects its
 * bindings into a GoodsCategoryManageActivity instance.
 */
package com.dranotro.zczx.mvp.dagger.component.activity;

import com.dranotro.zczx.mvp.dagger.module.activity.GoodsCategoryManageActivityModule;
import com.dranotro.zczx.mvp.view.activity.GoodsCategoryManageActivity;

import dagger.Component;

@Component(modules = GoodsCategoryManageActivityModule.class)
public interface GoodsCategoryManageActivityComponent {

    void inject(GoodsCategoryManageActivity goodsCategoryManageActivity);

}
