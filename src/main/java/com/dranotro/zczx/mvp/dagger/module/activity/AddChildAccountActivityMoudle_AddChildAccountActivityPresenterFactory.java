/*
 * Turns AddChildAccountActivityMoudle into a Factory for AddChildAccountActivityPresenter. A call
 * to get() passes the stored module to provideInstance, which forwards it to
 * proxyAddChildAccountActivityPresenter. That proxy invokes the module's provider and requires a
 * non-null result, so every request produces one module call.
 */
package com.dranotro.zczx.mvp.dagger.module.activity;

import com.dranotro.zczx.mvp.presenter.activity.AddChildAccountActivityPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddChildAccountActivityMoudle_AddChildAccountActivityPresenterFactory
  implements Factory<AddChildAccountActivityPresenter>
{
  private final AddChildAccountActivityMoudle module;
  
  public AddChildAccountActivityMoudle_AddChildAccountActivityPresenterFactory(AddChildAccountActivityMoudle module)
  {
    this.module = module;
  }
  
  public static AddChildAccountActivityMoudle_AddChildAccountActivityPresenterFactory create(AddChildAccountActivityMoudle module)
  {
    return new AddChildAccountActivityMoudle_AddChildAccountActivityPresenterFactory(module);
  }
  
  public static AddChildAccountActivityPresenter proxyAddChildAccountActivityPresenter(AddChildAccountActivityMoudle module)
  {
    // A null from the module raises a NullPointerException with this message, so callers of get()
    // or the static helpers never receive null.
    return Preconditions.checkNotNull(module.addChildAccountActivityPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  @Override
  public AddChildAccountActivityPresenter get()
  {
    return provideInstance(this.module);
  }
  
  public static AddChildAccountActivityPresenter provideInstance(AddChildAccountActivityMoudle module)
  {
    return proxyAddChildAccountActivityPresenter(module);
  }
}
