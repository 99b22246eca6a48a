/*
 * Dagger module binding ExchangeIntegralActivityPresenter to the ExchangeIntegralActivity passed
 * into its constructor.
 */
package com.dranotro.zczx.mvp.dagger.module.activity;

import com.dranotro.zczx.mvp.presenter.activity.ExchangeIntegralActivityPresenter;
import com.dranotro.zczx.mvp.view.activity.ExchangeIntegralActivity;

import dagger.Provides;

@dagger.Module
public class ExchangeIntegralActivityMoudle {
    ExchangeIntegralActivity mExchangeIntegralActivity;

    public ExchangeIntegralActivityMoudle(ExchangeIntegralActivity exchangeIntegralActivity) {
        mExchangeIntegralActivity = exchangeIntegralActivity;
    }

    @Provides
    public ExchangeIntegralActivityPresenter exchangeIntegralActivityPresenter() {
        return new ExchangeIntegralActivityPresenter(mExchangeIntegralActivity);
    }
}
