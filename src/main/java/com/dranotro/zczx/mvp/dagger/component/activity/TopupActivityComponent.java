/*
 * Dagger component backed by TopupActivityMoudle, supplying dependencies to a TopupActivity
 * through inject.
 */
package com.dranotro.zczx.mvp.dagger.component.activity;

import com.dranotro.zczx.mvp.dagger.module.activity.TopupActivityMoudle;
import com.dranotro.zczx.mvp.view.activity.TopupActivity;

import dagger.Component;

@Component(modules = TopupActivityMoudle.class)
public interface TopupActivityComponent {
   void inject(TopupActivity topupActivity);
}
