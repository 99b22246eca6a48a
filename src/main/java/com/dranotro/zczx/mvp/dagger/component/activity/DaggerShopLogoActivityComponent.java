/*
 * Gives ShopLogoActivity its presenter from ShopLogoActivityMoudle. The module must be given to
 * the Builder before build() will create the component. Each inject(activity) then runs the
 * factory with that module and assigns the presenter through ShopLogoActivity_MembersInjector.
 */
package com.dranotro.zczx.mvp.dagger.component.activity;

import com.dranotro.zczx.mvp.dagger.module.activity.ShopLogoActivityMoudle;
import com.dranotro.zczx.mvp.dagger.module.activity.ShopLogoActivityMoudle_ShopLogoActivityPresenterFactory;
import com.dranotro.zczx.mvp.view.activity.ShopLogoActivity;
import com.dranotro.zczx.mvp.view.activity.ShopLogoActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerShopLogoActivityComponent implements ShopLogoActivityComponent {
  /**
   * Set from the Builder in initialize and not changed afterwards. build() ensures it is present.
   */
  private ShopLogoActivityMoudle shopLogoActivityMoudle;

  private DaggerShopLogoActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.shopLogoActivityMoudle = builder.shopLogoActivityMoudle;
  }

  @Override
  public void inject(ShopLogoActivity shopLogoActivity) {
    injectShopLogoActivity(shopLogoActivity);
  }

  /**
   * A new factory call is made for each activity passed in. No result is kept here.
   */
  private ShopLogoActivity injectShopLogoActivity(ShopLogoActivity instance) {
    ShopLogoActivity_MembersInjector.injectPresenter(instance, ShopLogoActivityMoudle_ShopLogoActivityPresenterFactory.proxyShopLogoActivityPresenter(shopLogoActivityMoudle));
    return instance;
  }

  public static final class Builder {
    private ShopLogoActivityMoudle shopLogoActivityMoudle;

    private Builder() {
    }

    public ShopLogoActivityComponent build() {
      // The setter already throws on null, so this fires only when no module was set at all.
      if (shopLogoActivityMoudle == null) {
        throw new IllegalStateException(ShopLogoActivityMoudle.class.getCanonicalName() + " must be set");
      }
      return new DaggerShopLogoActivityComponent(this);
    }

    public Builder shopLogoActivityMoudle(ShopLogoActivityMoudle shopLogoActivityMoudle) {
      // Calling this again keeps only the newest module.
      this.shopLogoActivityMoudle = Preconditions.checkNotNull(shopLogoActivityMoudle);
      return this;
    }
  }
}
