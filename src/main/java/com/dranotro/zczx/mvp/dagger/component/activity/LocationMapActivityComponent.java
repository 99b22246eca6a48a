/*
 * Dagger component whose graph comes from LocationMapActivityMoudle; its inject method populates a
 * LocationMapActivity's injected members.
 */
package com.dranotro.zczx.mvp.dagger.component.activity;

import com.dranotro.zczx.mvp.dagger.module.activity.LocationMapActivityMoudle;
import com.dranotro.zczx.mvp.view.activity.LocationMapActivity;

import dagger.Component;

@Component(modules = LocationMapActivityMoudle.class)
public interface LocationMapActivityComponent {
   void inject(LocationMapActivity locationMapActivity);
}
