/*
 * Dagger component built from ShopsettingActivityMoudle, whose single inject method populates a
 * ShopsettingActivity's injected members.
 */
package com.dranotro.zczx.mvp.dagger.component.activity;

import com.dranotro.zczx.mvp.dagger.module.activity.ShopsettingActivityMoudle;
import com.dranotro.zczx.mvp.view.activity.ShopsettingActivity;

import dagger.Component;

@Component(modules = ShopsettingActivityMoudle.class)
public interface ShopsettingActivityComponent {
   void inject(ShopsettingActivity shopsettingActivity);
}
