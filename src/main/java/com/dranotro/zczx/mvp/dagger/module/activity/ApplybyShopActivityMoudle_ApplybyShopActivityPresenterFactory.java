/*
 * Presents ApplybyShopActivityMoudle as a Factory of ApplybyShopActivityPresenter. get() calls
 * provideInstance, which calls proxyApplybyShopActivityPresenter. That proxy asks the module for a
 * presenter and rejects null, so both the instance and static routes share one checked module
 * call.
 */
package com.dranotro.zczx.mvp.dagger.module.activity;

import com.dranotro.zczx.mvp.presenter.activity.ApplybyShopActivityPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplybyShopActivityMoudle_ApplybyShopActivityPresenterFactory
  implements Factory<ApplybyShopActivityPresenter>
{
  private final ApplybyShopActivityMoudle module;
  
  public ApplybyShopActivityMoudle_ApplybyShopActivityPresenterFactory(ApplybyShopActivityMoudle module)
  {
    this.module = module;
  }
  
  public static ApplybyShopActivityMoudle_ApplybyShopActivityPresenterFactory create(ApplybyShopActivityMoudle module)
  {
    return new ApplybyShopActivityMoudle_ApplybyShopActivityPresenterFactory(module);
  }
  
  public static ApplybyShopActivityPresenter proxyApplybyShopActivityPresenter(ApplybyShopActivityMoudle module)
  {
    // Dagger's checkNotNull throws a NullPointerException with this message if the module returns
    // null.
    return Preconditions.checkNotNull(module.applybyShopActivityPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  @Override
  public ApplybyShopActivityPresenter get()
  {
    return provideInstance(this.module);
  }
  
  public static ApplybyShopActivityPresenter provideInstance(ApplybyShopActivityMoudle module)
  {
    return proxyApplybyShopActivityPresenter(module);
  }
}
