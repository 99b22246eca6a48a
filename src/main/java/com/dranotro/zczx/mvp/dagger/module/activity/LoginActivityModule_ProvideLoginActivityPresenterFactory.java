/*
 * Turns LoginActivityModule's provider method into a Factory: get(), provideInstance and
 * proxyProvideLoginActivityPresenter form one chain ending in that method. Nothing is cached here,
 * so each get() yields whatever the module builds, which is a new presenter per call.
 */
package com.dranotro.zczx.mvp.dagger.module.activity;

import com.dranotro.zczx.mvp.presenter.activity.LoginActivityPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginActivityModule_ProvideLoginActivityPresenterFactory implements Factory<LoginActivityPresenter> {
  private final LoginActivityModule module;

  public LoginActivityModule_ProvideLoginActivityPresenterFactory(LoginActivityModule module) {
    this.module = module;
  }

  @Override
  public LoginActivityPresenter get() {
    return provideInstance(module);
  }

  public static LoginActivityPresenter provideInstance(LoginActivityModule module) {
    return proxyProvideLoginActivityPresenter(module);
  }

  /**
   * Static alternative to the constructor with the same result.
   */
  public static LoginActivityModule_ProvideLoginActivityPresenterFactory create(
      LoginActivityModule module) {
    return new LoginActivityModule_ProvideLoginActivityPresenterFactory(module);
  }

  public static LoginActivityPresenter proxyProvideLoginActivityPresenter(
      LoginActivityModule instance) {
    // Null from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideLoginActivityPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
