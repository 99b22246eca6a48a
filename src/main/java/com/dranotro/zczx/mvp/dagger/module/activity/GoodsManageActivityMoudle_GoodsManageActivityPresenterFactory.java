/*
 * Lets Dagger obtain a GoodsManageActivityPresenter by calling goodsManageActivityPresenter on the
 * module held since construction. The get() path and the static provideInstance path meet in the
 * proxy, where the null check sits. With no caching here and a new presenter built per module
 * call, every get() gives a new presenter.
 */
package com.dranotro.zczx.mvp.dagger.module.activity;

import com.dranotro.zczx.mvp.presenter.activity.GoodsManageActivityPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GoodsManageActivityMoudle_GoodsManageActivityPresenterFactory implements Factory<GoodsManageActivityPresenter> {
  private final GoodsManageActivityMoudle module;

  public GoodsManageActivityMoudle_GoodsManageActivityPresenterFactory(GoodsManageActivityMoudle module) {
    this.module = module;
  }

  @Override
  public GoodsManageActivityPresenter get() {
    return provideInstance(module);
  }

  public static GoodsManageActivityPresenter provideInstance(GoodsManageActivityMoudle module) {
    return proxyGoodsManageActivityPresenter(module);
  }

  public static GoodsManageActivityMoudle_GoodsManageActivityPresenterFactory create(GoodsManageActivityMoudle module) {
    return new GoodsManageActivityMoudle_GoodsManageActivityPresenterFactory(module);
  }

  /**
   * checkNotNull throws NullPointerException with this message when the module returns null.
   */
  public static GoodsManageActivityPresenter proxyGoodsManageActivityPresenter(GoodsManageActivityMoudle instance) {
    return Preconditions.checkNotNull(instance.goodsManageActivityPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
