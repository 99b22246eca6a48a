/*
 * Dagger component using ShopnameActivityMoudle to inject dependencies into a ShopnameActivity
 * passed to inject.
 */
package com.dranotro.zczx.mvp.dagger.component.activity;

import com.dranotro.zczx.mvp.dagger.module.activity.ShopnameActivityMoudle;
import com.dranotro.zczx.mvp.view.activity.ShopnameActivity;

import dagger.Component;

@Component(modules = ShopnameActivityMoudle.class)
public interface ShopnameActivityComponent {
   void inject(ShopnameActivity shopnameActivity);
}
