/*
 * Supplies ShopnameActivity with a presenter built from ShopnameActivityMoudle. Setup is
 * builder(), then shopnameActivityMoudle(...), then build(). Each inject(activity) passes the
 * stored module to the factory and sets the presenter on the activity.
 */
package com.dranotro.zczx.mvp.dagger.component.activity;

import com.dranotro.zczx.mvp.dagger.module.activity.ShopnameActivityMoudle;
import com.dranotro.zczx.mvp.dagger.module.activity.ShopnameActivityMoudle_ShopnameActivityPresenterFactory;
import com.dranotro.zczx.mvp.view.activity.ShopnameActivity;
import com.dranotro.zczx.mvp.view.activity.ShopnameActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerShopnameActivityComponent implements ShopnameActivityComponent {
  /**
   * The component's only field. It comes from the Builder and is non-null after build().
   */
  private ShopnameActivityMoudle shopnameActivityMoudle;

  private DaggerShopnameActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.shopnameActivityMoudle = builder.shopnameActivityMoudle;
  }

  @Override
  public void inject(ShopnameActivity shopnameActivity) {
    injectShopnameActivity(shopnameActivity);
  }

  /**
   * Each injection triggers a separate factory call with no caching, so repeat injections replace
   * the activity's presenter.
   */
  private ShopnameActivity injectShopnameActivity(ShopnameActivity instance) {
    ShopnameActivity_MembersInjector.injectPresenter(instance, ShopnameActivityMoudle_ShopnameActivityPresenterFactory.proxyShopnameActivityPresenter(shopnameActivityMoudle));
    return instance;
  }

  public static final class Builder {
    private ShopnameActivityMoudle shopnameActivityMoudle;

    private Builder() {
    }

    public ShopnameActivityComponent build() {
      // This guards against a build() call made before the setter, because the setter itself
      // rejects null.
      if (shopnameActivityMoudle == null) {
        throw new IllegalStateException(ShopnameActivityMoudle.class.getCanonicalName() + " must be set");
      }
      return new DaggerShopnameActivityComponent(this);
    }

    public Builder shopnameActivityMoudle(ShopnameActivityMoudle shopnameActivityMoudle) {
      // Fails at once on null and returns the Builder for chaining.
      this.shopnameActivityMoudle = Preconditions.checkNotNull(shopnameActivityMoudle);
      return this;
    }
  }
}
