/*
 * Binds PayMoneyCodeActivityPresenter for injection, building each one from the
 * PayMoneyCodeActivity given to the constructor.
 */
package com.dranotro.zczx.mvp.dagger.module.activity;

import com.dranotro.zczx.mvp.presenter.activity.PayMoneyCodeActivityPresenter;
import com.dranotro.zczx.mvp.view.activity.PayMoneyCodeActivity;

import dagger.Provides;

/**
 * 支付码
 */
@dagger.Module
public class PayMoneyCodeActivityMoudle {
    PayMoneyCodeActivity mActivity;

    public PayMoneyCodeActivityMoudle(PayMoneyCodeActivity activity) {
        this.mActivity = activity;
    }

    @Provides
    public PayMoneyCodeActivityPresenter payMoneyCodeActivityPresenter() {
        // Returns a new presenter every time; calls share only the stored activity.
        return new PayMoneyCodeActivityPresenter(mActivity);
    }
}
