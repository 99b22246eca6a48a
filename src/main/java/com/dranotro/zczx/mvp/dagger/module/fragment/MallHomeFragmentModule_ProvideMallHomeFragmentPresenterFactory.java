/*
 * Supplies MallHomeFragmentPresenter instances through Dagger's Factory interface by delegating to
 * the module's provider method and rejecting a null result. Both get() and provideInstance() end
 * in proxyProvideMallHomeFragmentPresenter, which makes the actual call.
 */
package com.dranotro.zczx.mvp.dagger.module.fragment;

import com.dranotro.zczx.mvp.presenter.fragment.MallHomeFragmentPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MallHomeFragmentModule_ProvideMallHomeFragmentPresenterFactory implements Factory<MallHomeFragmentPresenter> {
  /**
   * Kept for the factory's whole life, so every get() asks this same module object.
   */
  private final MallHomeFragmentModule module;

  public MallHomeFragmentModule_ProvideMallHomeFragmentPresenterFactory(MallHomeFragmentModule module) {
    this.module = module;
  }

  @Override
  public MallHomeFragmentPresenter get() {
    return provideInstance(module);
  }

  public static MallHomeFragmentPresenter provideInstance(MallHomeFragmentModule module) {
    return proxyProvideMallHomeFragmentPresenter(module);
  }

  public static MallHomeFragmentModule_ProvideMallHomeFragmentPresenterFactory create(MallHomeFragmentModule module) {
    return new MallHomeFragmentModule_ProvideMallHomeFragmentPresenterFactory(module);
  }

  /**
   * Throws NullPointerException with the given message if the module returns null, so callers
   * never receive null from this path.
   */
  public static MallHomeFragmentPresenter proxyProvideMallHomeFragmentPresenter(MallHomeFragmentModule instance) {
    return Preconditions.checkNotNull(instance.provideMallHomeFragmentPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
