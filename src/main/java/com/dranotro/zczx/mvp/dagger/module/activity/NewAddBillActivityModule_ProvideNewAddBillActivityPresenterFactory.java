/*
 * Exposes NewAddBillActivityModule's provider as a Factory for NewAddBillActivityPresenter.
 * Instance get() and static provideInstance both end in proxyProvideNewAddBillActivityPresenter,
 * which calls the module and guards against null. Because nothing is cached, each get() returns a
 * distinct presenter.
 */
package com.dranotro.zczx.mvp.dagger.module.activity;

import com.dranotro.zczx.mvp.presenter.activity.NewAddBillActivityPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewAddBillActivityModule_ProvideNewAddBillActivityPresenterFactory implements Factory<NewAddBillActivityPresenter> {
  private final NewAddBillActivityModule module;

  public NewAddBillActivityModule_ProvideNewAddBillActivityPresenterFactory(NewAddBillActivityModule module) {
    this.module = module;
  }

  @Override
  public NewAddBillActivityPresenter get() {
    return provideInstance(module);
  }

  public static NewAddBillActivityPresenter provideInstance(NewAddBillActivityModule module) {
    // Static route usable without a factory object; it behaves exactly like get().
    return proxyProvideNewAddBillActivityPresenter(module);
  }

  public static NewAddBillActivityModule_ProvideNewAddBillActivityPresenterFactory create(
      NewAddBillActivityModule module) {
    return new NewAddBillActivityModule_ProvideNewAddBillActivityPresenterFactory(module);
  }

  public static NewAddBillActivityPresenter proxyProvideNewAddBillActivityPresenter(
      NewAddBillActivityModule instance) {
    // Throws NullPointerException with this message if the provider returns null.
    return Preconditions.checkNotNull(instance.provideNewAddBillActivityPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
