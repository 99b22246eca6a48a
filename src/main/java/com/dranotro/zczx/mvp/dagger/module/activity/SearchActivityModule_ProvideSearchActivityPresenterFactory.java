/*
 * Exposes SearchActivityModule through Dagger's Factory interface. get() and the static
 * provideInstance both route to proxyProvideSearchActivityPresenter, which calls
 * provideSearchActivityPresenter on the module and throws a NullPointerException if it returns
 * null.
 */
package com.dranotro.zczx.mvp.dagger.module.activity;

import com.dranotro.zczx.mvp.presenter.activity.SearchActivityPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchActivityModule_ProvideSearchActivityPresenterFactory implements Factory<SearchActivityPresenter> {
    private final SearchActivityModule module;

    public SearchActivityModule_ProvideSearchActivityPresenterFactory(SearchActivityModule module) {
        this.module = module;
    }

    @Override
    public SearchActivityPresenter get() {
        // The factory holds no instance, so each get() yields the new presenter the module creates
        // on that call.
        return provideInstance(this.module);
    }

    public static SearchActivityPresenter provideInstance(SearchActivityModule module) {
        return proxyProvideSearchActivityPresenter(module);
    }

    /**
     * Static shortcut for the constructor, binding the factory to one module.
     */
    public static SearchActivityModule_ProvideSearchActivityPresenterFactory create(SearchActivityModule module) {
        return new SearchActivityModule_ProvideSearchActivityPresenterFactory(module);
    }

    public static SearchActivityPresenter proxyProvideSearchActivityPresenter(SearchActivityModule instance) {
        return Preconditions.checkNotNull(instance.provideSearchActivityPresenter(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
