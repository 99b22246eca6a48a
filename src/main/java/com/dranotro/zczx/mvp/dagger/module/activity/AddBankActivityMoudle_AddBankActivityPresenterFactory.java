/*
 * Exposes AddBankActivityMoudle's presenter method as a Factory. The instance method get() and the
 * static provideInstance both end in proxyAddBankActivityPresenter. That proxy calls the module
 * once per request and refuses a null presenter.
 */
package com.dranotro.zczx.mvp.dagger.module.activity;

import com.dranotro.zczx.mvp.presenter.activity.AddBankActivityPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddBankActivityMoudle_AddBankActivityPresenterFactory
  implements Factory<AddBankActivityPresenter>
{
  private final AddBankActivityMoudle module;
  
  public AddBankActivityMoudle_AddBankActivityPresenterFactory(AddBankActivityMoudle module)
  {
    this.module = module;
  }
  
  public static AddBankActivityMoudle_AddBankActivityPresenterFactory create(AddBankActivityMoudle module)
  {
    return new AddBankActivityMoudle_AddBankActivityPresenterFactory(module);
  }
  
  public static AddBankActivityPresenter proxyAddBankActivityPresenter(AddBankActivityMoudle module)
  {
    // Dagger's checkNotNull throws a NullPointerException with this text when the module yields
    // null.
    return Preconditions.checkNotNull(module.addBankActivityPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  @Override
  public AddBankActivityPresenter get()
  {
    return provideInstance(this.module);
  }
  
  public static AddBankActivityPresenter provideInstance(AddBankActivityMoudle module)
  {
    return proxyAddBankActivityPresenter(module);
  }
}
