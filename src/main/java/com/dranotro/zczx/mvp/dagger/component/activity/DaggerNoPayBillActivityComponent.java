/*
 * Connects NoPayBillActivity to a presenter produced from NoPayBillActivityMoudle. The required
 * order is builder(), then noPayBillActivityMoudle(...), then build(), then inject(activity).
 * inject routes through injectNoPayBillActivity, which asks the factory for a presenter using the
 * stored module and writes it into the activity.
 */
package com.dranotro.zczx.mvp.dagger.component.activity;

import com.dranotro.zczx.mvp.dagger.module.activity.NoPayBillActivityMoudle;
import com.dranotro.zczx.mvp.dagger.module.activity.NoPayBillActivityMoudle_ProvideNoPayBillActivityPresenterFactory;
import com.dranotro.zczx.mvp.view.activity.NoPayBillActivity;
import com.dranotro.zczx.mvp.view.activity.NoPayBillActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerNoPayBillActivityComponent implements NoPayBillActivityComponent {
  /**
   * Taken from the Builder during construction. build() guarantees it is non-null, and all
   * injections share it.
   */
  private NoPayBillActivityMoudle noPayBillActivityMoudle;

  private DaggerNoPayBillActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.noPayBillActivityMoudle = builder.noPayBillActivityMoudle;
  }

  @Override
  public void inject(NoPayBillActivity noPayBillActivity) {
    injectNoPayBillActivity(noPayBillActivity);
  }

  /**
   * No caching or scoping is done here, so the factory runs once per inject call.
   */
  private NoPayBillActivity injectNoPayBillActivity(NoPayBillActivity instance) {
    NoPayBillActivity_MembersInjector.injectPresenter(instance, NoPayBillActivityMoudle_ProvideNoPayBillActivityPresenterFactory.proxyProvideNoPayBillActivityPresenter(noPayBillActivityMoudle));
    return instance;
  }

  /**
   * The Builder keeps its module after build(), so calling build() twice yields two components
   * that share one module instance.
   */
  public static final class Builder {
    private NoPayBillActivityMoudle noPayBillActivityMoudle;

    private Builder() {
    }

    public NoPayBillActivityComponent build() {
      // This fails fast at build time rather than at injection when the module was never supplied.
      if (noPayBillActivityMoudle == null) {
        throw new IllegalStateException(NoPayBillActivityMoudle.class.getCanonicalName() + " must be set");
      }
      return new DaggerNoPayBillActivityComponent(this);
    }

    public Builder noPayBillActivityMoudle(NoPayBillActivityMoudle noPayBillActivityMoudle) {
      this.noPayBillActivityMoudle = Preconditions.checkNotNull(noPayBillActivityMoudle);
      return this;
    }
  }
}
