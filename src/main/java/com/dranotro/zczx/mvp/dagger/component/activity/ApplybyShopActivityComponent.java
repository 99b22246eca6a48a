/*
 * Dagger component tying ApplybyShopActivityMoudle to ApplybyShopActivity; inject supplies that
 * activity's injectable members from the module.
 */
package com.dranotro.zczx.mvp.dagger.component.activity;

import com.dranotro.zczx.mvp.dagger.module.activity.ApplybyShopActivityMoudle;
import com.dranotro.zczx.mvp.view.activity.ApplybyShopActivity;

import dagger.Component;

@Component(modules = {ApplybyShopActivityMoudle.class})
public interface ApplybyShopActivityComponent {

    void inject(ApplybyShopActivity activity);

}
