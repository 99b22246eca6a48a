/*
 * Sets the presenter field of a ShopsettingActivity from a Provider. create wraps the provider,
 * and injectMembers fetches an instance on each call and hands it to injectPresenter, which writes
 * the package-visible field directly.
 */
package com.dranotro.zczx.mvp.view.activity;

import com.dranotro.zczx.mvp.presenter.activity.ShopsettingActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShopsettingActivity_MembersInjector implements MembersInjector<ShopsettingActivity> {
    private final Provider<ShopsettingActivityPresenter> presenterProvider;

    public ShopsettingActivity_MembersInjector(Provider<ShopsettingActivityPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<ShopsettingActivity> create(Provider<ShopsettingActivityPresenter> presenterProvider) {
        return new ShopsettingActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(ShopsettingActivity instance) {
        // get() runs on every injection, so whether activities share a presenter depends on the
        // provider's scope.
        injectPresenter(instance, presenterProvider.get());
    }

    public static void injectPresenter(ShopsettingActivity instance, ShopsettingActivityPresenter presenter) {
        instance.presenter = presenter;
    }
}
