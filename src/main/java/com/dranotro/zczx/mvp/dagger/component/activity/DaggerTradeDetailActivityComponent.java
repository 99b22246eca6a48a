/*
 * Sets the presenter of a TradeDetailActivity using a TradeDetailActivityModule. The only way in
 * is builder(), then tradeDetailActivityModule(...), then build(), then inject(activity). build
 * refuses to proceed without the module, and inject hands the activity a presenter obtained from
 * the module's factory through the activity's members injector.
 */
package com.dranotro.zczx.mvp.dagger.component.activity;

import com.dranotro.zczx.mvp.dagger.module.activity.TradeDetailActivityModule;
import com.dranotro.zczx.mvp.dagger.module.activity.TradeDetailActivityModule_ProvideTradeDetailActivityPresenterFactory;
import com.dranotro.zczx.mvp.view.activity.TradeDetailActivity;
import com.dranotro.zczx.mvp.view.activity.TradeDetailActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerTradeDetailActivityComponent implements TradeDetailActivityComponent {
  /**
   * Copied from the builder once at construction, so later builder calls do not change a component
   * already built.
   */
  private TradeDetailActivityModule tradeDetailActivityModule;

  private DaggerTradeDetailActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.tradeDetailActivityModule = builder.tradeDetailActivityModule;
  }

  @Override
  public void inject(TradeDetailActivity activity) {
    injectTradeDetailActivity(activity);
  }

  private TradeDetailActivity injectTradeDetailActivity(TradeDetailActivity instance) {
    // No presenter is cached in the component; each inject call requests one afresh from the
    // factory.
    TradeDetailActivity_MembersInjector.injectPresenter(instance, TradeDetailActivityModule_ProvideTradeDetailActivityPresenterFactory.proxyProvideTradeDetailActivityPresenter(tradeDetailActivityModule));
    return instance;
  }

  public static final class Builder {
    private TradeDetailActivityModule tradeDetailActivityModule;

    private Builder() {
    }

    public TradeDetailActivityComponent build() {
      // A builder with no module set fails here rather than later inside inject.
      if (tradeDetailActivityModule == null) {
        throw new IllegalStateException(TradeDetailActivityModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerTradeDetailActivityComponent(this);
    }

    public Builder tradeDetailActivityModule(TradeDetailActivityModule tradeDetailActivityModule) {
      this.tradeDetailActivityModule = Preconditions.checkNotNull(tradeDetailActivityModule);
      return this;
    }
  }
}
