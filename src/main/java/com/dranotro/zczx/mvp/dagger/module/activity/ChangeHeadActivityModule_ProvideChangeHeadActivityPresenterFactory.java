/*
 * Exposes ChangeHeadActivityModule's presenter method as a Factory of ChangeHeadActivityPresenter.
 * The instance and static entry points funnel into one proxy that calls the module and checks for
 * null.
 */
package com.dranotro.zczx.mvp.dagger.module.activity;

import com.dranotro.zczx.mvp.presenter.activity.ChangeHeadActivityPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChangeHeadActivityModule_ProvideChangeHeadActivityPresenterFactory implements Factory<ChangeHeadActivityPresenter> {
  private final ChangeHeadActivityModule module;

  public ChangeHeadActivityModule_ProvideChangeHeadActivityPresenterFactory(ChangeHeadActivityModule module) {
    // No null check on the module here; the failure waits until get calls into it.
    this.module = module;
  }

  @Override
  public ChangeHeadActivityPresenter get() {
    return provideInstance(module);
  }

  public static ChangeHeadActivityPresenter provideInstance(ChangeHeadActivityModule module) {
    return proxyProvideChangeHeadActivityPresenter(module);
  }

  public static ChangeHeadActivityModule_ProvideChangeHeadActivityPresenterFactory create(ChangeHeadActivityModule module) {
    return new ChangeHeadActivityModule_ProvideChangeHeadActivityPresenterFactory(module);
  }

  public static ChangeHeadActivityPresenter proxyProvideChangeHeadActivityPresenter(ChangeHeadActivityModule instance) {
    // A null result fails here with this message, so callers of get or provideInstance receive
    // either a presenter or an exception.
    return Preconditions.checkNotNull(instance.provideChangeHeadActivityPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
