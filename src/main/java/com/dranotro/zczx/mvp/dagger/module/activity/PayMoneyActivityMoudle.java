/*
 * Supplies PayMoneyActivityPresenter for injection through addPayMoneyActivityPresenter, built
 * from the stored PayMoneyActivity.
 */
package com.dranotro.zczx.mvp.dagger.module.activity;

import com.dranotro.zczx.mvp.presenter.activity.PayMoneyActivityPresenter;
import com.dranotro.zczx.mvp.view.activity.PayMoneyActivity;

import dagger.Provides;

@dagger.Module
public class PayMoneyActivityMoudle {
    PayMoneyActivity mActivity;
    public PayMoneyActivityMoudle(PayMoneyActivity activity) {
        this.mActivity = activity;
    }

    @Provides
    public PayMoneyActivityPresenter addPayMoneyActivityPresenter() {
        // Only constructs and returns a presenter; the module stores nothing new.
        return new PayMoneyActivityPresenter(mActivity);
    }

}
