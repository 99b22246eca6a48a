/*
 * Lets Dagger obtain MyFragmentPresenter objects from a MyFragmentModule. The instance method
 * get() and the static provideInstance share one path: the module's provider followed by a null
 * check.
 */
package com.dranotro.zczx.mvp.dagger.module.fragment;

import com.dranotro.zczx.mvp.presenter.fragment.MyFragmentPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyFragmentModule_ProvideMyFragmentPresenterFactory implements Factory<MyFragmentPresenter> {
  private final MyFragmentModule module;

  public MyFragmentModule_ProvideMyFragmentPresenterFactory(MyFragmentModule module) {
    this.module = module;
  }

  /**
   * Returns a new presenter on each call, because the module's provider constructs one every time.
   */
  @Override
  public MyFragmentPresenter get() {
    return provideInstance(module);
  }

  public static MyFragmentPresenter provideInstance(MyFragmentModule module) {
    return proxyProvideMyFragmentPresenter(module);
  }

  public static MyFragmentModule_ProvideMyFragmentPresenterFactory create(MyFragmentModule module) {
    return new MyFragmentModule_ProvideMyFragmentPresenterFactory(module);
  }

  /**
   * A null result from the module is turned into a NullPointerException here.
   */
  public static MyFragmentPresenter proxyProvideMyFragmentPresenter(MyFragmentModule instance) {
    return Preconditions.checkNotNull(instance.provideMyFragmentPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
