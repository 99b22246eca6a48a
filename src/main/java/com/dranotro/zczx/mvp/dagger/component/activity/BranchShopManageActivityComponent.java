/*
 * Dagger component with BranchShopManageActivityModule as its only module; inject fills a
 * BranchShopManageActivity's injectable members.
 */
package com.dranotro.zczx.mvp.dagger.component.activity;

import com.dranotro.zczx.mvp.dagger.module.activity.BranchShopManageActivityModule;
import com.dranotro.zczx.mvp.view.activity.BranchShopManageActivity;

import dagger.Component;

@Component(modules = {BranchShopManageActivityModule.class})
public interface BranchShopManageActivityComponent {
    void inject(BranchShopManageActivity activity);
}
