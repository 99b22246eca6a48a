/*
 * Builds the object that gives a DiscountManageActivity its presenter. The order is builder(),
 * then discountManageActivityModule(module), then build(), then inject(activity). build refuses to
 * run without a module. The component holds nothing but that module, and inject turns it into a
 * presenter through the module's provider factory and the activity's members injector.
 */
package com.dranotro.zczx.mvp.dagger.component.activity;

import com.dranotro.zczx.mvp.dagger.module.activity.DiscountManageActivityModule;
import com.dranotro.zczx.mvp.dagger.module.activity.DiscountManageActivityModule_ProvideDiscountManageActivityPresenterFactory;
import com.dranotro.zczx.mvp.view.activity.DiscountManageActivity;
import com.dranotro.zczx.mvp.view.activity.DiscountManageActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerDiscountManageActivityComponent implements DiscountManageActivityComponent {
  private DiscountManageActivityModule discountManageActivityModule;

  private DaggerDiscountManageActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // The reference is copied out of the builder, so later calls on that builder do not change
    // this component. Building the same builder twice gives two components that share one module.
    this.discountManageActivityModule = builder.discountManageActivityModule;
  }

  @Override
  public void inject(DiscountManageActivity discountManageActivity) {
    injectDiscountManageActivity(discountManageActivity);
  }

  private DiscountManageActivity injectDiscountManageActivity(DiscountManageActivity instance) {
    DiscountManageActivity_MembersInjector.injectPresenter(instance, DiscountManageActivityModule_ProvideDiscountManageActivityPresenterFactory.proxyProvideDiscountManageActivityPresenter(discountManageActivityModule));
    return instance;
  }

  public static final class Builder {
    private DiscountManageActivityModule discountManageActivityModule;

    private Builder() {
    }

    public DiscountManageActivityComponent build() {
      if (discountManageActivityModule == null) {
        throw new IllegalStateException(DiscountManageActivityModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerDiscountManageActivityComponent(this);
    }

    public Builder discountManageActivityModule(DiscountManageActivityModule discountManageActivityModule) {
      // A null argument fails here at once in Preconditions.checkNotNull. The null check in build
      // therefore only catches a module that was never supplied at all.
      this.discountManageActivityModule = Preconditions.checkNotNull(discountManageActivityModule);
      return this;
    }
  }
}
