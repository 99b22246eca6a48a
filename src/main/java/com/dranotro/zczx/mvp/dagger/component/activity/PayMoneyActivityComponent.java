/*
 * Dagger component configured with PayMoneyActivityMoudle whose inject method fills a
 * PayMoneyActivity's injectable members.
 */
package com.dranotro.zczx.mvp.dagger.component.activity;

import com.dranotro.zczx.mvp.dagger.module.activity.PayMoneyActivityMoudle;
import com.dranotro.zczx.mvp.view.activity.PayMoneyActivity;

import dagger.Component;

@Component(modules = PayMoneyActivityMoudle.class)
public interface PayMoneyActivityComponent {
   void inject(PayMoneyActivity payMoneyActivity);
}
