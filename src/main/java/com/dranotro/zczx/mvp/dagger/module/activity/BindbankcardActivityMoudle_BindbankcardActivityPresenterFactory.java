/*
 * Produces BindbankcardActivityPresenter objects from a BindbankcardActivityMoudle. get delegates
 * to provideInstance, which delegates to the static proxy, which calls the module and rejects a
 * null result; create is a static way to build the factory.
 */
package com.dranotro.zczx.mvp.dagger.module.activity;

import com.dranotro.zczx.mvp.presenter.activity.BindbankcardActivityPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BindbankcardActivityMoudle_BindbankcardActivityPresenterFactory implements Factory<BindbankcardActivityPresenter> {
  /**
   * Fixed at construction; every get call goes through this same module.
   */
  private final BindbankcardActivityMoudle module;

  public BindbankcardActivityMoudle_BindbankcardActivityPresenterFactory(BindbankcardActivityMoudle module) {
    this.module = module;
  }

  @Override
  public BindbankcardActivityPresenter get() {
    return provideInstance(module);
  }

  public static BindbankcardActivityPresenter provideInstance(BindbankcardActivityMoudle module) {
    return proxyBindbankcardActivityPresenter(module);
  }

  public static BindbankcardActivityMoudle_BindbankcardActivityPresenterFactory create(BindbankcardActivityMoudle module) {
    return new BindbankcardActivityMoudle_BindbankcardActivityPresenterFactory(module);
  }

  public static BindbankcardActivityPresenter proxyBindbankcardActivityPresenter(BindbankcardActivityMoudle instance) {
    // The message is the exception's text when the module method returns null.
    return Preconditions.checkNotNull(instance.bindbankcardActivityPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
