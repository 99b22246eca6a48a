/*
 * Supplies GoodsDetailsActivityPresenter objects to Dagger through the GoodsDetailsActivityModule
 * captured at construction. get() and provideInstance both end in the proxy method, which calls
 * the module and checks the result for null. The factory holds only the module and caches nothing,
 * and the module builds a presenter per call, so each get() yields a distinct instance.
 */
package com.dranotro.zczx.mvp.dagger.module.activity;

import com.dranotro.zczx.mvp.presenter.activity.GoodsDetailsActivityPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GoodsDetailsActivityModule_ProvideGoodsDetailsActivityPresenterFactory implements Factory<GoodsDetailsActivityPresenter> {
  private final GoodsDetailsActivityModule module;

  public GoodsDetailsActivityModule_ProvideGoodsDetailsActivityPresenterFactory(GoodsDetailsActivityModule module) {
    this.module = module;
  }

  @Override
  public GoodsDetailsActivityPresenter get() {
    return provideInstance(module);
  }

  public static GoodsDetailsActivityPresenter provideInstance(GoodsDetailsActivityModule module) {
    return proxyProvideGoodsDetailsActivityPresenter(module);
  }

  public static GoodsDetailsActivityModule_ProvideGoodsDetailsActivityPresenterFactory create(GoodsDetailsActivityModule module) {
    return new GoodsDetailsActivityModule_ProvideGoodsDetailsActivityPresenterFactory(module);
  }

  /**
   * A null from the module is turned into a NullPointerException with this message.
   */
  public static GoodsDetailsActivityPresenter proxyProvideGoodsDetailsActivityPresenter(GoodsDetailsActivityModule instance) {
    return Preconditions.checkNotNull(instance.provideGoodsDetailsActivityPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
