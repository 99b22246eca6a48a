/*
 * Dagger component whose graph comes from TradeDetailActivityModule and is used to inject a
 * TradeDetailActivity.
 */
package com.dranotro.zczx.mvp.dagger.component.activity;

import com.dranotro.zczx.mvp.dagger.module.activity.TradeDetailActivityModule;
import com.dranotro.zczx.mvp.view.activity.TradeDetailActivity;

import dagger.Component;

@Component(modules = TradeDetailActivityModule.class)
public interface TradeDetailActivityComponent {

    void inject(TradeDetailActivity activity);

}
