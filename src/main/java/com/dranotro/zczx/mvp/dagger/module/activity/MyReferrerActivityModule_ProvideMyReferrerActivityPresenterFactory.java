/*
 * Supplies MyReferrerActivityPresenter from a MyReferrerActivityModule through the Factory
 * interface. Control runs from get() to provideInstance to proxyProvideMyReferrerActivityPresenter
 * to the module's provider, and the last hop rejects null. The factory keeps only the module, so
 * results are not shared between calls.
 */
package com.dranotro.zczx.mvp.dagger.module.activity;

import com.dranotro.zczx.mvp.presenter.activity.MyReferrerActivityPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyReferrerActivityModule_ProvideMyReferrerActivityPresenterFactory implements Factory<MyReferrerActivityPresenter> {
  /**
   * Final and set once; the factory holds no other state.
   */
  private final MyReferrerActivityModule module;

  public MyReferrerActivityModule_ProvideMyReferrerActivityPresenterFactory(MyReferrerActivityModule module) {
    this.module = module;
  }

  @Override
  public MyReferrerActivityPresenter get() {
    return provideInstance(module);
  }

  public static MyReferrerActivityPresenter provideInstance(MyReferrerActivityModule module) {
    return proxyProvideMyReferrerActivityPresenter(module);
  }

  public static MyReferrerActivityModule_ProvideMyReferrerActivityPresenterFactory create(
      MyReferrerActivityModule module) {
    return new MyReferrerActivityModule_ProvideMyReferrerActivityPresenterFactory(module);
  }

  public static MyReferrerActivityPresenter proxyProvideMyReferrerActivityPresenter(
      MyReferrerActivityModule instance) {
    // Null from the provider raises NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideMyReferrerActivityPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
