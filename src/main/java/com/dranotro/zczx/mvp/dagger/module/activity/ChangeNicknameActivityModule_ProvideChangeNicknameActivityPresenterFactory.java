/*
 * Provides ChangeNicknameActivityPresenter through Dagger's Factory by calling into a
 * ChangeNicknameActivityModule. Whether reached through get, provideInstance or the proxy, the
 * result comes from the module's provide method and is never null.
 */
package com.dranotro.zczx.mvp.dagger.module.activity;

import com.dranotro.zczx.mvp.presenter.activity.ChangeNicknameActivityPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChangeNicknameActivityModule_ProvideChangeNicknameActivityPresenterFactory implements Factory<ChangeNicknameActivityPresenter> {
  private final ChangeNicknameActivityModule module;

  public ChangeNicknameActivityModule_ProvideChangeNicknameActivityPresenterFactory(ChangeNicknameActivityModule module) {
    // Final once set; a null module is accepted here and fails on the first get.
    this.module = module;
  }

  @Override
  public ChangeNicknameActivityPresenter get() {
    return provideInstance(module);
  }

  public static ChangeNicknameActivityPresenter provideInstance(ChangeNicknameActivityModule module) {
    return proxyProvideChangeNicknameActivityPresenter(module);
  }

  public static ChangeNicknameActivityModule_ProvideChangeNicknameActivityPresenterFactory create(ChangeNicknameActivityModule module) {
    return new ChangeNicknameActivityModule_ProvideChangeNicknameActivityPresenterFactory(module);
  }

  public static ChangeNicknameActivityPresenter proxyProvideChangeNicknameActivityPresenter(ChangeNicknameActivityModule instance) {
    // If the module method returns null, this throws with the message instead of returning it.
    return Preconditions.checkNotNull(instance.provideChangeNicknameActivityPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
