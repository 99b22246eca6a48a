/*
 * Lets Dagger obtain a DoTransferActivityPresenter from the DoTransferActivityModule it holds.
 * Both get() and the static provideInstance end in proxyProvideDoTransferActivityPresenter, which
 * calls the module and rejects a null result. Nothing is cached, and the module builds a new
 * presenter per call, so repeated get() calls give different presenters.
 */
package com.dranotro.zczx.mvp.dagger.module.activity;

import com.dranotro.zczx.mvp.presenter.activity.DoTransferActivityPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DoTransferActivityModule_ProvideDoTransferActivityPresenterFactory implements Factory<DoTransferActivityPresenter> {
  private final DoTransferActivityModule module;

  public DoTransferActivityModule_ProvideDoTransferActivityPresenterFactory(DoTransferActivityModule module) {
    this.module = module;
  }

  @Override
  public DoTransferActivityPresenter get() {
    return provideInstance(module);
  }

  public static DoTransferActivityPresenter provideInstance(DoTransferActivityModule module) {
    return proxyProvideDoTransferActivityPresenter(module);
  }

  public static DoTransferActivityModule_ProvideDoTransferActivityPresenterFactory create(DoTransferActivityModule module) {
    return new DoTransferActivityModule_ProvideDoTransferActivityPresenterFactory(module);
  }

  /**
   * The module is dereferenced here, so a factory created with a null module fails on the first
   * get().
   */
  public static DoTransferActivityPresenter proxyProvideDoTransferActivityPresenter(DoTransferActivityModule instance) {
    return Preconditions.checkNotNull(instance.provideDoTransferActivityPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
