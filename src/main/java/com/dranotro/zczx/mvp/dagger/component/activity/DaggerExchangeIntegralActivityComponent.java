/*
 * Gives an ExchangeIntegralActivity its presenter from an ExchangeIntegralActivityMoudle. The
 * module must be set on the Builder before build, which throws if it is missing. The built
 * component stores the module and, on each inject, passes it to the factory's
 * proxyExchangeIntegralActivityPresenter. It then places the result on the activity through
 * ExchangeIntegralActivity_MembersInjector.
 */
package com.dranotro.zczx.mvp.dagger.component.activity;

import com.dranotro.zczx.mvp.dagger.module.activity.ExchangeIntegralActivityMoudle;
import com.dranotro.zczx.mvp.dagger.module.activity.ExchangeIntegralActivityMoudle_ExchangeIntegralActivityPresenterFactory;
import com.dranotro.zczx.mvp.view.activity.ExchangeIntegralActivity;
import com.dranotro.zczx.mvp.view.activity.ExchangeIntegralActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerExchangeIntegralActivityComponent implements ExchangeIntegralActivityComponent {
  private ExchangeIntegralActivityMoudle exchangeIntegralActivityMoudle;

  private DaggerExchangeIntegralActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // The component reads the module only from this field, so whatever the builder held at
    // construction time is what every later inject uses.
    this.exchangeIntegralActivityMoudle = builder.exchangeIntegralActivityMoudle;
  }

  @Override
  public void inject(ExchangeIntegralActivity exchangeIntegralActivity) {
    injectExchangeIntegralActivity(exchangeIntegralActivity);
  }

  private ExchangeIntegralActivity injectExchangeIntegralActivity(ExchangeIntegralActivity instance) {
    // The presenter comes straight from the module's provider method on each call. Nothing is
    // scoped or remembered in this class.
    ExchangeIntegralActivity_MembersInjector.injectPresenter(instance, ExchangeIntegralActivityMoudle_ExchangeIntegralActivityPresenterFactory.proxyExchangeIntegralActivityPresenter(exchangeIntegralActivityMoudle));
    return instance;
  }

  public static final class Builder {
    private ExchangeIntegralActivityMoudle exchangeIntegralActivityMoudle;

    private Builder() {
    }

    public ExchangeIntegralActivityComponent build() {
      if (exchangeIntegralActivityMoudle == null) {
        throw new IllegalStateException(ExchangeIntegralActivityMoudle.class.getCanonicalName() + " must be set");
      }
      return new DaggerExchangeIntegralActivityComponent(this);
    }

    public Builder exchangeIntegralActivityMoudle(ExchangeIntegralActivityMoudle exchangeIntegralActivityMoudle) {
      // Passing null fails at once with a NullPointerException. The builder is returned so the
      // setter and build can be chained.
      this.exchangeIntegralActivityMoudle = Preconditions.checkNotNull(exchangeIntegralActivityMoudle);
      return this;
    }
  }
}
