/*
 * Dagger members injector for WithdrawCashActivity: it holds a presenter provider, and
 * injectMembers takes one presenter from it and assigns it to the activity's presenter field.
 */
package com.dranotro.zczx.mvp.view.activity;

import com.dranotro.zczx.mvp.presenter.activity.WithdrawCashActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WithdrawCashActivity_MembersInjector implements MembersInjector<WithdrawCashActivity> {
    private final Provider<WithdrawCashActivityPresenter> presenterProvider;

    public WithdrawCashActivity_MembersInjector(Provider<WithdrawCashActivityPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<WithdrawCashActivity> create(Provider<WithdrawCashActivityPresenter> presenterProvider) {
        return new WithdrawCashActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(WithdrawCashActivity instance) {
        // get() runs on every injection; whether it returns a new or a shared presenter depends on
        // the provider's binding.
        injectPresenter(instance, presenterProvider.get());
    }

    public static void injectPresenter(WithdrawCashActivity instance, WithdrawCashActivityPresenter presenter) {
        instance.presenter = presenter;
    }
}
