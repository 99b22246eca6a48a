/*
 * Adapts AddNewDiscountActivityMoudle to Dagger's Factory interface for
 * AddNewDiscountActivityPresenter. get() hands the stored module to provideInstance, which
 * forwards it to proxyAddAddNewDiscountActivityPresenter. That proxy calls the module's provider
 * method and guards against a null return, so each request yields exactly one module call.
 */
package com.dranotro.zczx.mvp.dagger.module.activity;

import com.dranotro.zczx.mvp.presenter.activity.AddNewDiscountActivityPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddNewDiscountActivityMoudle_AddAddNewDiscountActivityPresenterFactory
  implements Factory<AddNewDiscountActivityPresenter>
{
  private final AddNewDiscountActivityMoudle module;
  
  public AddNewDiscountActivityMoudle_AddAddNewDiscountActivityPresenterFactory(AddNewDiscountActivityMoudle module)
  {
    this.module = module;
  }
  
  public static AddNewDiscountActivityMoudle_AddAddNewDiscountActivityPresenterFactory create(AddNewDiscountActivityMoudle module)
  {
    return new AddNewDiscountActivityMoudle_AddAddNewDiscountActivityPresenterFactory(module);
  }
  
  public static AddNewDiscountActivityPresenter proxyAddAddNewDiscountActivityPresenter(AddNewDiscountActivityMoudle module)
  {
    // A null result makes Dagger's checkNotNull throw a NullPointerException with this message, so
    // a null presenter is never returned.
    return Preconditions.checkNotNull(module.addAddNewDiscountActivityPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  @Override
  public AddNewDiscountActivityPresenter get()
  {
    return provideInstance(this.module);
  }
  
  public static AddNewDiscountActivityPresenter provideInstance(AddNewDiscountActivityMoudle module)
  {
    return proxyAddAddNewDiscountActivityPresenter(module);
  }
}
