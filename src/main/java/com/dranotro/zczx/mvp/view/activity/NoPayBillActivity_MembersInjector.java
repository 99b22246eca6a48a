/*
 * Fills NoPayBillActivity's presenter field: injectMembers pulls one presenter from the provider
 * on each call and hands it to injectPresenter, which assigns the package-private field directly.
 */
package com.dranotro.zczx.mvp.view.activity;

import com.dranotro.zczx.mvp.presenter.activity.NoPayBillActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NoPayBillActivity_MembersInjector implements MembersInjector<NoPayBillActivity> {
    /**
     * Whether each get returns a new or shared presenter depends on the provider's binding.
     */
    private final Provider<NoPayBillActivityPresenter> presenterProvider;

    public NoPayBillActivity_MembersInjector(Provider<NoPayBillActivityPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<NoPayBillActivity> create(Provider<NoPayBillActivityPresenter> presenterProvider) {

        return new NoPayBillActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(NoPayBillActivity instance) {

        injectPresenter(instance, presenterProvider.get());
    }

    public static void injectPresenter(NoPayBillActivity instance, NoPayBillActivityPresenter presenter) {
        instance.presenter = presenter;
    }
}
