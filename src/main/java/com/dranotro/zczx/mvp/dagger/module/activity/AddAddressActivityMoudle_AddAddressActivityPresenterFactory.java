/*
 * Lets callers get an AddAddressActivityPresenter from AddAddressActivityMoudle, either through an
 * instance's get() or through the static helpers. get() calls provideInstance, which calls
 * proxyAddAddressActivityPresenter. That proxy calls the module's provider method and rejects a
 * null result, so each path ends in one fresh module call.
 */
package com.dranotro.zczx.mvp.dagger.module.activity;

import com.dranotro.zczx.mvp.presenter.activity.AddAddressActivityPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddAddressActivityMoudle_AddAddressActivityPresenterFactory
  implements Factory<AddAddressActivityPresenter>
{
  private final AddAddressActivityMoudle module;
  
  public AddAddressActivityMoudle_AddAddressActivityPresenterFactory(AddAddressActivityMoudle module)
  {
    this.module = module;
  }
  
  public static AddAddressActivityMoudle_AddAddressActivityPresenterFactory create(AddAddressActivityMoudle module)
  {
    return new AddAddressActivityMoudle_AddAddressActivityPresenterFactory(module);
  }
  
  public static AddAddressActivityPresenter proxyAddAddressActivityPresenter(AddAddressActivityMoudle module)
  {
    // If the module returns null, Dagger's checkNotNull throws a NullPointerException carrying
    // this message, so null never reaches the caller.
    return Preconditions.checkNotNull(module.addAddressActivityPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  @Override
  public AddAddressActivityPresenter get()
  {
    return provideInstance(this.module);
  }
  
  public static AddAddressActivityPresenter provideInstance(AddAddressActivityMoudle module)
  {
    return proxyAddAddressActivityPresenter(module);
  }
}
