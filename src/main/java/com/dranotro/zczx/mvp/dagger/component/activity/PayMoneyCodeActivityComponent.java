/*
 * Dagger component built from PayMoneyCodeActivityMoudle, supplying the dependencies of a
 * PayMoneyCodeActivity passed to inject.
 */
package com.dranotro.zczx.mvp.dagger.component.activity;

import com.dranotro.zczx.mvp.dagger.module.activity.PayMoneyCodeActivityMoudle;
import com.dranotro.zczx.mvp.view.activity.PayMoneyCodeActivity;

import dagger.Component;

@Component(modules = PayMoneyCodeActivityMoudle.class)
public interface PayMoneyCodeActivityComponent {
   void inject(PayMoneyCodeActivity payMoneyCodeActivity);
}
