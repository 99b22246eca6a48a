/*
 * Dagger component that uses PointsExchangeRecordActivityMoudle as its single module and injects
 * its bindings into a PointsExchangeRecordActivity.
 */
package com.dranotro.zczx.mvp.dagger.component.activity;

import com.dranotro.zczx.mvp.dagger.module.activity.PointsExchangeRecordActivityMoudle;
import com.dranotro.zczx.mvp.view.activity.PointsExchangeRecordActivity;

import dagger.Component;

@Component(modules = PointsExchangeRecordActivityMoudle.class)
public interface PointsExchangeRecordActivityComponent {
   void inject(PointsExchangeRecordActivity pointsExchangeRecordActivity);
}
