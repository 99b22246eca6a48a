/*
 * Exposes a TradeDetailActivityModule as a Dagger Factory of TradeDetailActivityPresenter. get()
 * passes the stored module to the static provideInstance, which calls
 * proxyProvideTradeDetailActivityPresenter; that invokes provideTradeDetailActivityPresenter() on
 * the module and checks its result for null.
 */
package com.dranotro.zczx.mvp.dagger.module.activity;

import com.dranotro.zczx.mvp.presenter.activity.TradeDetailActivityPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TradeDetailActivityModule_ProvideTradeDetailActivityPresenterFactory implements Factory<TradeDetailActivityPresenter> {
    private final TradeDetailActivityModule module;

    public TradeDetailActivityModule_ProvideTradeDetailActivityPresenterFactory(TradeDetailActivityModule module) {
        this.module = module;
    }

    @Override
    public TradeDetailActivityPresenter get() {
        // The factory stores no presenter, so each call goes back to the module for a new one.
        return provideInstance(this.module);
    }

    public static TradeDetailActivityPresenter provideInstance(TradeDetailActivityModule module) {
        return proxyProvideTradeDetailActivityPresenter(module);
    }

    public static TradeDetailActivityModule_ProvideTradeDetailActivityPresenterFactory create(TradeDetailActivityModule module) {
        return new TradeDetailActivityModule_ProvideTradeDetailActivityPresenterFactory(module);
    }

    public static TradeDetailActivityPresenter proxyProvideTradeDetailActivityPresenter(TradeDetailActivityModule instance) {
        // A null from the module becomes a NullPointerException with this message rather than a
        // null returned to the caller.
        return Preconditions.checkNotNull(instance.provideTradeDetailActivityPresenter(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
