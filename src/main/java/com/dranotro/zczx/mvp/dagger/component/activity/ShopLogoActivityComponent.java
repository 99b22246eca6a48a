/*
 * Dagger component whose bindings come from ShopLogoActivityMoudle and are injected into a
 * ShopLogoActivity.
 */
package com.dranotro.zczx.mvp.dagger.component.activity;

import com.dranotro.zczx.mvp.dagger.module.activity.ShopLogoActivityMoudle;
import com.dranotro.zczx.mvp.view.activity.ShopLogoActivity;

import dagger.Component;

@Component(modules = ShopLogoActivityMoudle.class)
public interface ShopLogoActivityComponent {
   void inject(ShopLogoActivity shopLogoActivity);
}
