/*
 * Supplies a TempSaveDiscountFragment with its presenter. A component exists only after builder(),
 * tempSaveDiscountFragmentModule(...) and build(), because both constructors are private. Build
 * refuses to run without the module, and the component stores it as its only state. Each inject
 * asks the module for a presenter and passes it, with the fragment, to
 * TempSaveDiscountFragment_MembersInjector, which sets it on the fragment.
 */
package com.dranotro.zczx.mvp.dagger.component.fragment;

import com.dranotro.zczx.mvp.dagger.module.fragment.TempSaveDiscountFragmentModule;
import com.dranotro.zczx.mvp.dagger.module.fragment.TempSaveDiscountFragmentModule_ProvideTempSaveDiscountFragmentPresenterFactory;
import com.dranotro.zczx.mvp.view.fragment.TempSaveDiscountFragment;
import com.dranotro.zczx.mvp.view.fragment.TempSaveDiscountFragment_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerTempSaveDiscountFragmentComponent implements TempSaveDiscountFragmentComponent {
  private TempSaveDiscountFragmentModule tempSaveDiscountFragmentModule;

  private DaggerTempSaveDiscountFragmentComponent(Builder builder) {  
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {  
    
    // The reference is copied once, so calling build twice on one builder gives two components
    // sharing one module.
    this.tempSaveDiscountFragmentModule = builder.tempSaveDiscountFragmentModule;
  }

  @Override
  public void inject(TempSaveDiscountFragment tempSaveDiscountFragment) {  
    injectTempSaveDiscountFragment(tempSaveDiscountFragment);
  }

  private TempSaveDiscountFragment injectTempSaveDiscountFragment(TempSaveDiscountFragment instance) {  
    // The module's provider runs on every inject, so two fragments cause two provider calls.
    TempSaveDiscountFragment_MembersInjector.injectPresenter(instance, TempSaveDiscountFragmentModule_ProvideTempSaveDiscountFragmentPresenterFactory.proxyProvideTempSaveDiscountFragmentPresenter(tempSaveDiscountFragmentModule));
    return instance;
  }

  public static final class Builder {
    private TempSaveDiscountFragmentModule tempSaveDiscountFragmentModule;

    private Builder() {
    }

    public TempSaveDiscountFragmentComponent build() {  
      if (tempSaveDiscountFragmentModule == null) {
        // Because the setter refuses null, this is reached only when no module was set; the
        // message names the module's canonical class.
        throw new IllegalStateException(TempSaveDiscountFragmentModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerTempSaveDiscountFragmentComponent(this);
    }

    public Builder tempSaveDiscountFragmentModule(TempSaveDiscountFragmentModule tempSaveDiscountFragmentModule) {  
      // Passing null throws a NullPointerException here, before build() is reached.
      this.tempSaveDiscountFragmentModule = Preconditions.checkNotNull(tempSaveDiscountFragmentModule);
      return this;
    }
  }
}
