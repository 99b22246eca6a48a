/*
 * Dagger component whose graph comes from ExchangeIntegralActivityMoudle; calling inject with an
 * ExchangeIntegralActivity fills that activity's injected members.
 */
package com.dranotro.zczx.mvp.dagger.component.activity;

import com.dranotro.zczx.mvp.dagger.module.activity.ExchangeIntegralActivityMoudle;
import com.dranotro.zczx.mvp.view.activity.ExchangeIntegralActivity;

import dagger.Component;

@Component(modules = ExchangeIntegralActivityMoudle.class)
public interface ExchangeIntegralActivityComponent {
   void inject(ExchangeIntegralActivity exchangeIntegralActivity);
}
