/*
 * Connects a ChangeLoginPwdActivityModule to Dagger's Factory interface for
 * ChangeLoginPwdActivityPresenter. get uses the module given at construction, while
 * provideInstance and the static proxy accept any module passed to them; all three end in the
 * module's provide method.
 */
package com.dranotro.zczx.mvp.dagger.module.activity;

import com.dranotro.zczx.mvp.presenter.activity.ChangeLoginPwdActivityPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChangeLoginPwdActivityModule_ProvideChangeLoginPwdActivityPresenterFactory implements Factory<ChangeLoginPwdActivityPresenter> {
  private final ChangeLoginPwdActivityModule module;

  public ChangeLoginPwdActivityModule_ProvideChangeLoginPwdActivityPresenterFactory(ChangeLoginPwdActivityModule module) {
    this.module = module;
  }

  @Override
  public ChangeLoginPwdActivityPresenter get() {
    return provideInstance(module);
  }

  public static ChangeLoginPwdActivityPresenter provideInstance(ChangeLoginPwdActivityModule module) {
    return proxyProvideChangeLoginPwdActivityPresenter(module);
  }

  public static ChangeLoginPwdActivityModule_ProvideChangeLoginPwdActivityPresenterFactory create(ChangeLoginPwdActivityModule module) {
    // Equivalent to the public constructor; the module is wrapped without checks.
    return new ChangeLoginPwdActivityModule_ProvideChangeLoginPwdActivityPresenterFactory(module);
  }

  public static ChangeLoginPwdActivityPresenter proxyProvideChangeLoginPwdActivityPresenter(ChangeLoginPwdActivityModule instance) {
    // Guards against a null presenter from the module, throwing with this message.
    return Preconditions.checkNotNull(instance.provideChangeLoginPwdActivityPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
