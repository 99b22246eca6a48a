/*
 * Provides ShopDetailsActivity with a presenter from ShopDetailsActivityMoudle. The call order is
 * builder(), then shopDetailsActivityMoudle(...), then build(), then inject(activity) per
 * activity. inject hands the stored module to the factory and writes the returned presenter into
 * the activity through the members injector.
 */
package com.dranotro.zczx.mvp.dagger.component.activity;

import com.dranotro.zczx.mvp.dagger.module.activity.ShopDetailsActivityMoudle;
import com.dranotro.zczx.mvp.dagger.module.activity.ShopDetailsActivityMoudle_ShopDetailsActivityPresenterFactory;
import com.dranotro.zczx.mvp.view.activity.ShopDetailsActivity;
import com.dranotro.zczx.mvp.view.activity.ShopDetailsActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerShopDetailsActivityComponent implements ShopDetailsActivityComponent {
  /**
   * Taken once from the Builder. It is non-null because build() enforces it.
   */
  private ShopDetailsActivityMoudle shopDetailsActivityMoudle;

  private DaggerShopDetailsActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.shopDetailsActivityMoudle = builder.shopDetailsActivityMoudle;
  }

  @Override
  public void inject(ShopDetailsActivity shopDetailsActivity) {
    injectShopDetailsActivity(shopDetailsActivity);
  }

  /**
   * The factory runs again on every call, so this component keeps no presenter of its own.
   */
  private ShopDetailsActivity injectShopDetailsActivity(ShopDetailsActivity instance) {
    ShopDetailsActivity_MembersInjector.injectPresenter(instance, ShopDetailsActivityMoudle_ShopDetailsActivityPresenterFactory.proxyShopDetailsActivityPresenter(shopDetailsActivityMoudle));
    return instance;
  }

  /**
   * The Builder does not reset after build(), so it can produce more components that all share the
   * same module instance.
   */
  public static final class Builder {
    private ShopDetailsActivityMoudle shopDetailsActivityMoudle;

    private Builder() {
    }

    public ShopDetailsActivityComponent build() {
      // Only triggers if the setter was never called, since the setter rejects null itself.
      if (shopDetailsActivityMoudle == null) {
        throw new IllegalStateException(ShopDetailsActivityMoudle.class.getCanonicalName() + " must be set");
      }
      return new DaggerShopDetailsActivityComponent(this);
    }

    public Builder shopDetailsActivityMoudle(ShopDetailsActivityMoudle shopDetailsActivityMoudle) {
      this.shopDetailsActivityMoudle = Preconditions.checkNotNull(shopDetailsActivityMoudle);
      return this;
    }
  }
}
