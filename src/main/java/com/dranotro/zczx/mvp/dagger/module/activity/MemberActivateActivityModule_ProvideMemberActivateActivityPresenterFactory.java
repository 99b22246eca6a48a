/*
 * Adapts MemberActivateActivityModule to Dagger's Factory interface. get() calls the static
 * provideInstance, which calls proxyProvideMemberActivateActivityPresenter, which calls the
 * module's provider and rejects null. With no caching, each get() creates a new presenter bound to
 * the module's activity.
 */
package com.dranotro.zczx.mvp.dagger.module.activity;

import com.dranotro.zczx.mvp.presenter.activity.MemberActivateActivityPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MemberActivateActivityModule_ProvideMemberActivateActivityPresenterFactory implements Factory<MemberActivateActivityPresenter> {
  /**
   * One module for the life of this factory.
   */
  private final MemberActivateActivityModule module;

  public MemberActivateActivityModule_ProvideMemberActivateActivityPresenterFactory(MemberActivateActivityModule module) {
    this.module = module;
  }

  @Override
  public MemberActivateActivityPresenter get() {
    return provideInstance(module);
  }

  public static MemberActivateActivityPresenter provideInstance(MemberActivateActivityModule module) {
    return proxyProvideMemberActivateActivityPresenter(module);
  }

  public static MemberActivateActivityModule_ProvideMemberActivateActivityPresenterFactory create(
      MemberActivateActivityModule module) {
    return new MemberActivateActivityModule_ProvideMemberActivateActivityPresenterFactory(module);
  }

  public static MemberActivateActivityPresenter proxyProvideMemberActivateActivityPresenter(
      MemberActivateActivityModule instance) {
    // A null result stops here with a NullPointerException carrying this message rather than being
    // returned.
    return Preconditions.checkNotNull(instance.provideMemberActivateActivityPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
