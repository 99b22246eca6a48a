/*
 * Sets the presenter on a ShopFragment. The builder chain builder(), shopFragmentModule(...),
 * build() is the only way to create the component, because both constructors are private. The
 * stored module is consulted on every inject, and its presenter is handed to
 * ShopFragment_MembersInjector, which sets it on the fragment.
 */
package com.dranotro.zczx.mvp.dagger.component.fragment;

import com.dranotro.zczx.mvp.dagger.module.fragment.ShopFragmentModule;
import com.dranotro.zczx.mvp.dagger.module.fragment.ShopFragmentModule_ProvideShopFragmentPresenterFactory;
import com.dranotro.zczx.mvp.view.fragment.ShopFragment;
import com.dranotro.zczx.mvp.view.fragment.ShopFragment_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerShopFragmentComponent implements ShopFragmentComponent {
  private ShopFragmentModule shopFragmentModule;

  private DaggerShopFragmentComponent(Builder builder) {  
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {  
    
    // This is copied from the builder once; the component never changes it afterwards.
    this.shopFragmentModule = builder.shopFragmentModule;
  }

  @Override
  public void inject(ShopFragment shopFragment) {  
    injectShopFragment(shopFragment);
  }

  private ShopFragment injectShopFragment(ShopFragment instance) {  
    // The module is asked for a presenter again on each call, so repeated injections do not share
    // a cached value held by this class.
    ShopFragment_MembersInjector.injectPresenter(instance, ShopFragmentModule_ProvideShopFragmentPresenterFactory.proxyProvideShopFragmentPresenter(shopFragmentModule));
    return instance;
  }

  public static final class Builder {
    private ShopFragmentModule shopFragmentModule;

    private Builder() {
    }

    public ShopFragmentComponent build() {  
      if (shopFragmentModule == null) {
        // This fires only when the setter was never called.
        throw new IllegalStateException(ShopFragmentModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerShopFragmentComponent(this);
    }

    public Builder shopFragmentModule(ShopFragmentModule shopFragmentModule) {  
      // checkNotNull turns a null argument into an immediate NullPointerException.
      this.shopFragmentModule = Preconditions.checkNotNull(shopFragmentModule);
      return this;
    }
  }
}
