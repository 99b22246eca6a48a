/*
 * Dagger module holding the TradeRecordActivity passed to its constructor and providing a
 * TradeRecordActivityPresenter built around it; provideTradeRecordActivityPresenter() creates a
 * new presenter on each call.
 */
package com.dranotro.zczx.mvp.dagger.module.activity;

import com.dranotro.zczx.mvp.presenter.activity.TradeRecordActivityPresenter;
import com.dranotro.zczx.mvp.view.activity.TradeRecordActivity;

import dagger.Module;
import dagger.Provides;

@Module
public class TradeRecordActivityModule {
    TradeRecordActivity mActivity;

    public TradeRecordActivityModule(TradeRecordActivity mActivity) {
        this.mActivity = mActivity;
    }

    @Provides
    public TradeRecordActivityPresenter provideTradeRecordActivityPresenter() {
        return new TradeRecordActivityPresenter(mActivity);
    }
}
