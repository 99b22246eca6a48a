/*
 * Dagger component backed by ShopDetailsActivityMoudle; its inject method supplies a
 * ShopDetailsActivity with that module's dependencies.
 */
package com.dranotro.zczx.mvp.dagger.component.activity;

import com.dranotro.zczx.mvp.dagger.module.activity.ShopDetailsActivityMoudle;
import com.dranotro.zczx.mvp.view.activity.ShopDetailsActivity;

import dagger.Component;

@Component(modules = ShopDetailsActivityMoudle.class)
public interface ShopDetailsActivityComponent {
   void inject(ShopDetailsActivity shopDetailsActivity);
}
