/*
 * Builds the component that gives a UseDiscountFragment its presenter. A caller gets a Builder
 * from builder(), passes a non-null UseDiscountFragmentModule, then calls build(). build() copies
 * that module into the component. After that, each inject call asks the module for a presenter and
 * hands it, with the fragment, to UseDiscountFragment_MembersInjector.
 */
package com.dranotro.zczx.mvp.dagger.component.fragment;

import com.dranotro.zczx.mvp.dagger.module.fragment.UseDiscountFragmentModule;
import com.dranotro.zczx.mvp.dagger.module.fragment.UseDiscountFragmentModule_ProvideUseDiscountFragmentPresenterFactory;
import com.dranotro.zczx.mvp.view.fragment.UseDiscountFragment;
import com.dranotro.zczx.mvp.view.fragment.UseDiscountFragment_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerUseDiscountFragmentComponent
  implements UseDiscountFragmentComponent
{
  private UseDiscountFragmentModule useDiscountFragmentModule;
  
  private DaggerUseDiscountFragmentComponent(Builder builder)
  {
    initialize(builder);
  }
  
  public static Builder builder()
  {
    return new Builder();
  }
  
  private void initialize(Builder builder)
  {
    this.useDiscountFragmentModule = builder.useDiscountFragmentModule;
  }
  
  private UseDiscountFragment injectUseDiscountFragment(UseDiscountFragment fragment)
  {
    // The component keeps no presenter of its own. Each inject call goes back to the module
    // through the factory's static proxy, so every fragment passed in gets whatever that module
    // call returns at that moment.
    UseDiscountFragment_MembersInjector.injectPresenter(fragment, UseDiscountFragmentModule_ProvideUseDiscountFragmentPresenterFactory.proxyProvideUseDiscountFragmentPresenter(this.useDiscountFragmentModule));
    return fragment;
  }
  
  @Override
  public void inject(UseDiscountFragment fragment)
  {
    injectUseDiscountFragment(fragment);
  }
  
  public static final class Builder
  {
    private UseDiscountFragmentModule useDiscountFragmentModule;
    
    private Builder() {}
    
    public UseDiscountFragmentComponent build()
    {
      // This check runs when the component is built, not on the first inject, so a Builder whose
      // setter was never called fails before any fragment is touched.
      if (this.useDiscountFragmentModule == null) {
        throw new IllegalStateException(UseDiscountFragmentModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerUseDiscountFragmentComponent(this);
    }
    
    public Builder useDiscountFragmentModule(UseDiscountFragmentModule module)
    {
      this.useDiscountFragmentModule = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
