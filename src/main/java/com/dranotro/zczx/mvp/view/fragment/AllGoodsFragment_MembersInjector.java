/*
 * Sets the fragment's presenter field from a provider, asking the provider for a value each time
 * injectMembers runs.
 */
package com.dranotro.zczx.mvp.view.fragment;

import com.dranotro.zczx.mvp.presenter.fragment.AllGoodsFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AllGoodsFragment_MembersInjector implements MembersInjector<AllGoodsFragment> {
    private final Provider<AllGoodsFragmentPresenter> presenterProvider;

    public AllGoodsFragment_MembersInjector(Provider<AllGoodsFragmentPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<AllGoodsFragment> create(Provider<AllGoodsFragmentPresenter> presenterProvider) {
        return new AllGoodsFragment_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(AllGoodsFragment instance) {
        injectPresenter(instance, this.presenterProvider.get());
    }

    /**
     * Assigns the package-private field directly, which is why this class sits in the fragment's
     * package.
     */
    public static void injectPresenter(AllGoodsFragment instance, AllGoodsFragmentPresenter presenter) {
        instance.presenter = presenter;
    }
}
