/*
 * Fills in the presenter of a GoodsManageActivity using a GoodsManageActivityMoudle. The Builder
 * must receive the module before build, and build throws IllegalStateException when it has not.
 * After construction the module is the component's only state. Every inject passes it to
 * proxyGoodsManageActivityPresenter and stores the result on the activity.
 */
package com.dranotro.zczx.mvp.dagger.component.activity;

import com.dranotro.zczx.mvp.dagger.module.activity.GoodsManageActivityMoudle;
import com.dranotro.zczx.mvp.dagger.module.activity.GoodsManageActivityMoudle_GoodsManageActivityPresenterFactory;
import com.dranotro.zczx.mvp.view.activity.GoodsManageActivity;
import com.dranotro.zczx.mvp.view.activity.GoodsManageActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerGoodsManageActivityComponent implements GoodsManageActivityComponent {
  private GoodsManageActivityMoudle goodsManageActivityMoudle;

  private DaggerGoodsManageActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.goodsManageActivityMoudle = builder.goodsManageActivityMoudle;
  }

  @Override
  public void inject(GoodsManageActivity goodsManageActivity) {
    injectGoodsManageActivity(goodsManageActivity);
  }

  private GoodsManageActivity injectGoodsManageActivity(GoodsManageActivity instance) {
    // The presenter is obtained fresh from the module's provider on every inject call. The
    // component remembers nothing between calls.
    GoodsManageActivity_MembersInjector.injectPresenter(instance, GoodsManageActivityMoudle_GoodsManageActivityPresenterFactory.proxyGoodsManageActivityPresenter(goodsManageActivityMoudle));
    return instance;
  }

  public static final class Builder {
    private GoodsManageActivityMoudle goodsManageActivityMoudle;

    private Builder() {
    }

    public GoodsManageActivityComponent build() {
      if (goodsManageActivityMoudle == null) {
        throw new IllegalStateException(GoodsManageActivityMoudle.class.getCanonicalName() + " must be set");
      }
      return new DaggerGoodsManageActivityComponent(this);
    }

    public Builder goodsManageActivityMoudle(GoodsManageActivityMoudle goodsManageActivityMoudle) {
      // checkNotNull rejects a null module here with a NullPointerException. That leaves the check
      // in build to catch only a setter that was never called.
      this.goodsManageActivityMoudle = Preconditions.checkNotNull(goodsManageActivityMoudle);
      return this;
    }
  }
}
