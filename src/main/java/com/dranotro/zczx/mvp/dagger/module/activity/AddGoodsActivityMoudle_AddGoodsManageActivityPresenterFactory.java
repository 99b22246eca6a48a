/*
 * Wraps AddGoodsActivityMoudle as a Factory of AddGoodsActivityPresenter. get(), provideInstance
 * and proxyAddGoodsManageActivityPresenter form one chain. The chain ends in the module's
 * addGoodsManageActivityPresenter call, whose result must not be null.
 */
package com.dranotro.zczx.mvp.dagger.module.activity;

import com.dranotro.zczx.mvp.presenter.activity.AddGoodsActivityPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddGoodsActivityMoudle_AddGoodsManageActivityPresenterFactory
  implements Factory<AddGoodsActivityPresenter>
{
  private final AddGoodsActivityMoudle module;
  
  public AddGoodsActivityMoudle_AddGoodsManageActivityPresenterFactory(AddGoodsActivityMoudle module)
  {
    this.module = module;
  }
  
  public static AddGoodsActivityMoudle_AddGoodsManageActivityPresenterFactory create(AddGoodsActivityMoudle module)
  {
    return new AddGoodsActivityMoudle_AddGoodsManageActivityPresenterFactory(module);
  }
  
  public static AddGoodsActivityPresenter proxyAddGoodsManageActivityPresenter(AddGoodsActivityMoudle module)
  {
    // When the module returns null, Dagger's checkNotNull throws a NullPointerException carrying
    // this message instead of returning it.
    return Preconditions.checkNotNull(module.addGoodsManageActivityPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  @Override
  public AddGoodsActivityPresenter get()
  {
    return provideInstance(this.module);
  }
  
  public static AddGoodsActivityPresenter provideInstance(AddGoodsActivityMoudle module)
  {
    return proxyAddGoodsManageActivityPresenter(module);
  }
}
