/*
 * Turns NoPayBillActivityMoudle into a Factory of NoPayBillActivityPresenter. A request travels
 * through get(), provideInstance, proxyProvideNoPayBillActivityPresenter and then the module's
 * provider; the proxy is where null results are rejected. No presenter is cached between requests.
 */
package com.dranotro.zczx.mvp.dagger.module.activity;

import com.dranotro.zczx.mvp.presenter.activity.NoPayBillActivityPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NoPayBillActivityMoudle_ProvideNoPayBillActivityPresenterFactory implements Factory<NoPayBillActivityPresenter> {
  /**
   * The only state, shared by every get() on this factory.
   */
  private final NoPayBillActivityMoudle module;

  public NoPayBillActivityMoudle_ProvideNoPayBillActivityPresenterFactory(NoPayBillActivityMoudle module) {
    this.module = module;
  }

  @Override
  public NoPayBillActivityPresenter get() {
    return provideInstance(module);
  }

  public static NoPayBillActivityPresenter provideInstance(NoPayBillActivityMoudle module) {
    return proxyProvideNoPayBillActivityPresenter(module);
  }

  public static NoPayBillActivityMoudle_ProvideNoPayBillActivityPresenterFactory create(
      NoPayBillActivityMoudle module) {
    return new NoPayBillActivityMoudle_ProvideNoPayBillActivityPresenterFactory(module);
  }

  public static NoPayBillActivityPresenter proxyProvideNoPayBillActivityPresenter(
      NoPayBillActivityMoudle instance) {
    // A null provider result throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideNoPayBillActivityPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
