/*
 * Gives a MallHomeFragment its presenter. Callers chain builder(), mallHomeFragmentModule(...) and
 * build(), and the module is required. The component keeps that module, and each inject call
 * obtains a presenter from it and sets it on the fragment through
 * MallHomeFragment_MembersInjector.
 */
package com.dranotro.zczx.mvp.dagger.component.fragment;

import com.dranotro.zczx.mvp.dagger.module.fragment.MallHomeFragmentModule;
import com.dranotro.zczx.mvp.dagger.module.fragment.MallHomeFragmentModule_ProvideMallHomeFragmentPresenterFactory;
import com.dranotro.zczx.mvp.view.fragment.MallHomeFragment;
import com.dranotro.zczx.mvp.view.fragment.MallHomeFragment_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerMallHomeFragmentComponent implements MallHomeFragmentComponent {
  private MallHomeFragmentModule mallHomeFragmentModule;

  private DaggerMallHomeFragmentComponent(Builder builder) {  
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {  
    
    // This is the component's only state, and it is fixed at construction.
    this.mallHomeFragmentModule = builder.mallHomeFragmentModule;
  }

  @Override
  public void inject(MallHomeFragment mallHomeFragment) {  
    injectMallHomeFragment(mallHomeFragment);
  }

  private MallHomeFragment injectMallHomeFragment(MallHomeFragment instance) {  
    // The module is asked for a presenter on every inject, not once per component.
    MallHomeFragment_MembersInjector.injectPresenter(instance, MallHomeFragmentModule_ProvideMallHomeFragmentPresenterFactory.proxyProvideMallHomeFragmentPresenter(mallHomeFragmentModule));
    return instance;
  }

  public static final class Builder {
    private MallHomeFragmentModule mallHomeFragmentModule;

    private Builder() {
    }

    public MallHomeFragmentComponent build() {  
      if (mallHomeFragmentModule == null) {
        // The setter refuses null, so this fires only when the module was never supplied.
        throw new IllegalStateException(MallHomeFragmentModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerMallHomeFragmentComponent(this);
    }

    public Builder mallHomeFragmentModule(MallHomeFragmentModule mallHomeFragmentModule) {  
      // A NullPointerException is thrown here for null, so the error surfaces at the call that
      // passed it.
      this.mallHomeFragmentModule = Preconditions.checkNotNull(mallHomeFragmentModule);
      return this;
    }
  }
}
