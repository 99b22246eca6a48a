/*
 * Dagger component built on TradeRecordActivityModule whose inject method fills the injectable
 * members of a TradeRecordActivity.
 */
package com.dranotro.zczx.mvp.dagger.component.activity;

import com.dranotro.zczx.mvp.dagger.module.activity.TradeRecordActivityModule;
import com.dranotro.zczx.mvp.view.activity.TradeRecordActivity;

import dagger.Component;

@Component(modules = TradeRecordActivityModule.class)
public interface TradeRecordActivityComponent {

    void inject(TradeRecordActivity tradeRecordActivity);

}
