/*
 * Adapts a BillDetailsActivityMoudle to Dagger's Factory interface for
 * BillDetailsActivityPresenter. get, provideInstance and the static proxy form one chain ending in
 * the module's provide method, so every call yields what that method returns.
 */
package com.dranotro.zczx.mvp.dagger.module.activity;

import com.dranotro.zczx.mvp.presenter.activity.BillDetailsActivityPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BillDetailsActivityMoudle_BillDetailsActivityPresenterFactory implements Factory<BillDetailsActivityPresenter> {
  private final BillDetailsActivityMoudle module;

  public BillDetailsActivityMoudle_BillDetailsActivityPresenterFactory(BillDetailsActivityMoudle module) {
    // Not checked for null; a null module surfaces as a NullPointerException only when get runs.
    this.module = module;
  }

  @Override
  public BillDetailsActivityPresenter get() {
    return provideInstance(module);
  }

  public static BillDetailsActivityPresenter provideInstance(BillDetailsActivityMoudle module) {
    return proxyBillDetailsActivityPresenter(module);
  }

  public static BillDetailsActivityMoudle_BillDetailsActivityPresenterFactory create(BillDetailsActivityMoudle module) {
    return new BillDetailsActivityMoudle_BillDetailsActivityPresenterFactory(module);
  }

  public static BillDetailsActivityPresenter proxyBillDetailsActivityPresenter(BillDetailsActivityMoudle instance) {
    // A null from the module becomes an exception with this message rather than a null result.
    return Preconditions.checkNotNull(instance.billDetailsActivityPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
