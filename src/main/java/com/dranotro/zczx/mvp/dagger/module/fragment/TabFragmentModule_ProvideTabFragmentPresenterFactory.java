/*
 * Adapts TabFragmentModule to Dagger's Factory contract. An instance made by create() or by the
 * constructor answers get() by calling the module's provider through static helpers and refusing
 * null.
 */
package com.dranotro.zczx.mvp.dagger.module.fragment;

import com.dranotro.zczx.mvp.presenter.fragment.TabFragmentPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TabFragmentModule_ProvideTabFragmentPresenterFactory implements Factory<TabFragmentPresenter> {
  private final TabFragmentModule module;

  public TabFragmentModule_ProvideTabFragmentPresenterFactory(TabFragmentModule module) {
    this.module = module;
  }

  @Override
  public TabFragmentPresenter get() {
    return provideInstance(module);
  }

  /**
   * Static path that works without a factory object and behaves exactly like get() for the same
   * module.
   */
  public static TabFragmentPresenter provideInstance(TabFragmentModule module) {
    return proxyProvideTabFragmentPresenter(module);
  }

  public static TabFragmentModule_ProvideTabFragmentPresenterFactory create(TabFragmentModule module) {
    return new TabFragmentModule_ProvideTabFragmentPresenterFactory(module);
  }

  /**
   * A null from the provider ends here as a NullPointerException.
   */
  public static TabFragmentPresenter proxyProvideTabFragmentPresenter(TabFragmentModule instance) {
    return Preconditions.checkNotNull(instance.provideTabFragmentPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
