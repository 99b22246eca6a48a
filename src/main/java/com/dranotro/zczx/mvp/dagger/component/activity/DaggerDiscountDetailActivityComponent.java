/*
 * Supplies a DiscountDetailActivity with its presenter. A caller gets a Builder from builder(),
 * hands it a DiscountDetailActivityModule, calls build, then calls inject with the activity. The
 * module reference is the only state: it is copied from the builder once at construction and read
 * on every inject. Injection asks the module's provider for a presenter and sets it on the
 * activity through its members injector.
 */
package com.dranotro.zczx.mvp.dagger.component.activity;

import com.dranotro.zczx.mvp.dagger.module.activity.DiscountDetailActivityModule;
import com.dranotro.zczx.mvp.dagger.module.activity.DiscountDetailActivityModule_ProvideDiscountDetailActivityPresenterFactory;
import com.dranotro.zczx.mvp.view.activity.DiscountDetailActivity;
import com.dranotro.zczx.mvp.view.activity.DiscountDetailActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerDiscountDetailActivityComponent implements DiscountDetailActivityComponent {
  private DiscountDetailActivityModule discountDetailActivityModule;

  private DaggerDiscountDetailActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.discountDetailActivityModule = builder.discountDetailActivityModule;
  }

  @Override
  public void inject(DiscountDetailActivity discountDetailActivity) {
    injectDiscountDetailActivity(discountDetailActivity);
  }

  private DiscountDetailActivity injectDiscountDetailActivity(DiscountDetailActivity instance) {
    // The provider is called again on each inject and the component keeps no presenter itself, so
    // what two injects receive depends only on what the module returns each time.
    DiscountDetailActivity_MembersInjector.injectPresenter(instance, DiscountDetailActivityModule_ProvideDiscountDetailActivityPresenterFactory.proxyProvideDiscountDetailActivityPresenter(discountDetailActivityModule));
    return instance;
  }

  public static final class Builder {
    private DiscountDetailActivityModule discountDetailActivityModule;

    private Builder() {
    }

    public DiscountDetailActivityComponent build() {
      // A module that was never set fails here rather than later inside inject. The message is the
      // module's canonical name followed by " must be set", for example
      // "com.dranotro.zczx.mvp.dagger.module.activity.DiscountDetailActivityModule must be set".
      if (discountDetailActivityModule == null) {
        throw new IllegalStateException(DiscountDetailActivityModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerDiscountDetailActivityComponent(this);
    }

    public Builder discountDetailActivityModule(DiscountDetailActivityModule discountDetailActivityModule) {
      this.discountDetailActivityModule = Preconditions.checkNotNull(discountDetailActivityModule);
      return this;
    }
  }
}
