/*
 * Dagger module that captures the WithdrawCashActivity passed to it and returns a new
 * WithdrawCashActivityPresenter wrapping that activity for every request from the graph.
 */
package com.dranotro.zczx.mvp.dagger.module.activity;

import com.dranotro.zczx.mvp.presenter.activity.WithdrawCashActivityPresenter;
import com.dranotro.zczx.mvp.view.activity.WithdrawCashActivity;

import dagger.Module;
import dagger.Provides;

@Module
public class WithdrawCashActivityModule {
    WithdrawCashActivity mActivity;

    public WithdrawCashActivityModule(WithdrawCashActivity activity) {
        this.mActivity = activity;
    }
    @Provides
    public WithdrawCashActivityPresenter provideWithdrawCashActivityPresenter(){
        return new WithdrawCashActivityPresenter(mActivity);
    }
}
