/*
 * Dagger component for WithdrawCashActivity backed by WithdrawCashActivityModule;
 * DaggerWithdrawCashActivityComponent implements it and requires that module before build.
 */
package com.dranotro.zczx.mvp.dagger.component.activity;

import com.dranotro.zczx.mvp.dagger.module.activity.WithdrawCashActivityModule;
import com.dranotro.zczx.mvp.view.activity.WithdrawCashActivity;

import dagger.Component;

@Component(modules = WithdrawCashActivityModule.class)
public interface WithdrawCashActivityComponent {

    void inject(WithdrawCashActivity withdrawCashActivity);

}
