/*
 * Hands Dagger ImproveMemberInfoActivityPresenter objects by invoking
 * provideImproveMemberInfoActivityPresenter on the module it was built with. get() forwards to
 * provideInstance and then to the proxy, so the instance and static routes share one null check;
 * create() is the static constructor. Nothing is cached, and the module creates a presenter per
 * call, so each get() returns a separate object.
 */
package com.dranotro.zczx.mvp.dagger.module.activity;

import com.dranotro.zczx.mvp.presenter.activity.ImproveMemberInfoActivityPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ImproveMemberInfoActivityModule_ProvideImproveMemberInfoActivityPresenterFactory implements Factory<ImproveMemberInfoActivityPresenter> {
  private final ImproveMemberInfoActivityModule module;

  /**
   * The module is not checked for null here; a null module fails with a NullPointerException on
   * the first get().
   */
  public ImproveMemberInfoActivityModule_ProvideImproveMemberInfoActivityPresenterFactory(ImproveMemberInfoActivityModule module) {
    this.module = module;
  }

  @Override
  public ImproveMemberInfoActivityPresenter get() {
    return provideInstance(module);
  }

  public static ImproveMemberInfoActivityPresenter provideInstance(ImproveMemberInfoActivityModule module) {
    return proxyProvideImproveMemberInfoActivityPresenter(module);
  }

  public static ImproveMemberInfoActivityModule_ProvideImproveMemberInfoActivityPresenterFactory create(ImproveMemberInfoActivityModule module) {
    return new ImproveMemberInfoActivityModule_ProvideImproveMemberInfoActivityPresenterFactory(module);
  }

  /**
   * A null result becomes a NullPointerException with this message.
   */
  public static ImproveMemberInfoActivityPresenter proxyProvideImproveMemberInfoActivityPresenter(ImproveMemberInfoActivityModule instance) {
    return Preconditions.checkNotNull(instance.provideImproveMemberInfoActivityPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
