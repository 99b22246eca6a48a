/*
 * Injects a presenter into a TradeRecordActivity from a TradeRecordActivityModule. Callers chain
 * builder(), tradeRecordActivityModule(module) and build() before inject. The module reference
 * moves from the builder into the component at construction and is then passed to the module's
 * presenter factory on every inject.
 */
package com.dranotro.zczx.mvp.dagger.component.activity;

import com.dranotro.zczx.mvp.dagger.module.activity.TradeRecordActivityModule;
import com.dranotro.zczx.mvp.dagger.module.activity.TradeRecordActivityModule_ProvideTradeRecordActivityPresenterFactory;
import com.dranotro.zczx.mvp.view.activity.TradeRecordActivity;
import com.dranotro.zczx.mvp.view.activity.TradeRecordActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerTradeRecordActivityComponent implements TradeRecordActivityComponent {
  private TradeRecordActivityModule tradeRecordActivityModule;

  private DaggerTradeRecordActivityComponent(Builder builder) {
    // The constructor is private and only build() calls it, after the module has been checked, so
    // the copied field is never null.
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.tradeRecordActivityModule = builder.tradeRecordActivityModule;
  }

  @Override
  public void inject(TradeRecordActivity tradeRecordActivity) {
    injectTradeRecordActivity(tradeRecordActivity);
  }

  private TradeRecordActivity injectTradeRecordActivity(TradeRecordActivity instance) {
    // The returned instance is the same activity passed in; inject ignores it.
    TradeRecordActivity_MembersInjector.injectPresenter(instance, TradeRecordActivityModule_ProvideTradeRecordActivityPresenterFactory.proxyProvideTradeRecordActivityPresenter(tradeRecordActivityModule));
    return instance;
  }

  public static final class Builder {
    private TradeRecordActivityModule tradeRecordActivityModule;

    private Builder() {
    }

    public TradeRecordActivityComponent build() {
      if (tradeRecordActivityModule == null) {
        throw new IllegalStateException(TradeRecordActivityModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerTradeRecordActivityComponent(this);
    }

    public Builder tradeRecordActivityModule(TradeRecordActivityModule tradeRecordActivityModule) {
      // Null is rejected at once, so build can only fail when this setter was never called.
      this.tradeRecordActivityModule = Preconditions.checkNotNull(tradeRecordActivityModule);
      return this;
    }
  }
}
