/*
 * Dagger module that keeps the TradeDetailActivity given at construction and supplies a
 * TradeDetailActivityPresenter for it; each call of the provide method produces a new presenter.
 */
package com.dranotro.zczx.mvp.dagger.module.activity;

import com.dranotro.zczx.mvp.presenter.activity.TradeDetailActivityPresenter;
import com.dranotro.zczx.mvp.view.activity.TradeDetailActivity;

import dagger.Module;
import dagger.Provides;

@Module
public class TradeDetailActivityModule {
    TradeDetailActivity mActivity;

    public TradeDetailActivityModule(TradeDetailActivity mActivity) {
        this.mActivity = mActivity;
    }

    @Provides
    public TradeDetailActivityPresenter provideTradeDetailActivityPresenter() {
        return new TradeDetailActivityPresenter(mActivity);
    }
}
