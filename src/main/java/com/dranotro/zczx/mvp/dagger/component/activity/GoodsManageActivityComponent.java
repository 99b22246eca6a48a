/*
 * Dagger component whose bindings come from GoodsManageActivityMoudle, used to inject dependencies
 * into a GoodsManageActivity passed to inject.
 */
package com.dranotro.zczx.mvp.dagger.component.activity;

import com.dranotro.zczx.mvp.dagger.module.activity.GoodsManageActivityMoudle;
import com.dranotro.zczx.mvp.view.activity.GoodsManageActivity;

import dagger.Component;

@Component(modules = GoodsManageActivityMoudle.class)
public interface GoodsManageActivityComponent {
   void inject(GoodsManageActivity goodsManageActivity);
}
