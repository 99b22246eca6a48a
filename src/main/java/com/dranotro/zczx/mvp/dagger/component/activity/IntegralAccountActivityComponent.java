/*
 * Dagger component backed by IntegralAccountActivityMoudle; passing an IntegralAccountActivity to
 * inject fills in its dependencies from that module.
 */
package com.dranotro.zczx.mvp.dagger.component.activity;

import com.dranotro.zczx.mvp.dagger.module.activity.IntegralAccountActivityMoudle;
import com.dranotro.zczx.mvp.view.activity.IntegralAccountActivity;

import dagger.Component;

@Component(modules = IntegralAccountActivityMoudle.class)
public interface IntegralAccountActivityComponent {
   void inject(IntegralAccountActivity integralAccountActivity);
}
