/*
 * Wraps MemberFragmentModule as a Dagger Factory. get() passes through provideInstance to
 * proxyProvideMemberFragmentPresenter, which calls the module and null-checks the presenter it
 * gets back.
 */
package com.dranotro.zczx.mvp.dagger.module.fragment;

import com.dranotro.zczx.mvp.presenter.fragment.MemberFragmentPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MemberFragmentModule_ProvideMemberFragmentPresenterFactory implements Factory<MemberFragmentPresenter> {
  private final MemberFragmentModule module;

  public MemberFragmentModule_ProvideMemberFragmentPresenterFactory(MemberFragmentModule module) {
    this.module = module;
  }

  @Override
  public MemberFragmentPresenter get() {
    return provideInstance(module);
  }

  public static MemberFragmentPresenter provideInstance(MemberFragmentModule module) {
    return proxyProvideMemberFragmentPresenter(module);
  }

  /**
   * Static counterpart to the constructor. A null module fails only later, when get() dereferences
   * it.
   */
  public static MemberFragmentModule_ProvideMemberFragmentPresenterFactory create(MemberFragmentModule module) {
    return new MemberFragmentModule_ProvideMemberFragmentPresenterFactory(module);
  }

  /**
   * Static, so code that holds a module but no factory can still get a null-checked presenter
   * directly.
   */
  public static MemberFragmentPresenter proxyProvideMemberFragmentPresenter(MemberFragmentModule instance) {
    return Preconditions.checkNotNull(instance.provideMemberFragmentPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
