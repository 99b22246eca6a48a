/*
 * Fills a TabFragment's presenter. A Builder from builder() must receive a TabFragmentModule
 * before build(), or an IllegalStateException follows. The component keeps that module and, per
 * inject, passes a presenter from it with the fragment to TabFragment_MembersInjector.
 */
package com.dranotro.zczx.mvp.dagger.component.fragment;

import com.dranotro.zczx.mvp.dagger.module.fragment.TabFragmentModule;
import com.dranotro.zczx.mvp.dagger.module.fragment.TabFragmentModule_ProvideTabFragmentPresenterFactory;
import com.dranotro.zczx.mvp.view.fragment.TabFragment;
import com.dranotro.zczx.mvp.view.fragment.TabFragment_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerTabFragmentComponent implements TabFragmentComponent {
  private TabFragmentModule tabFragmentModule;

  private DaggerTabFragmentComponent(Builder builder) {  
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {  
    
    // This is the module every later inject call on this component draws from.
    this.tabFragmentModule = builder.tabFragmentModule;
  }

  @Override
  public void inject(TabFragment tabFragment) {  
    injectTabFragment(tabFragment);
  }

  private TabFragment injectTabFragment(TabFragment instance) {  
    // The provider is called anew per injected fragment, and inject throws away the returned
    // instance.
    TabFragment_MembersInjector.injectPresenter(instance, TabFragmentModule_ProvideTabFragmentPresenterFactory.proxyProvideTabFragmentPresenter(tabFragmentModule));
    return instance;
  }

  public static final class Builder {
    private TabFragmentModule tabFragmentModule;

    private Builder() {
    }

    public TabFragmentComponent build() {  
      if (tabFragmentModule == null) {
        // A null module here can only mean the setter was skipped, since the setter itself rejects
        // null.
        throw new IllegalStateException(TabFragmentModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerTabFragmentComponent(this);
    }

    public Builder tabFragmentModule(TabFragmentModule tabFragmentModule) {  
      this.tabFragmentModule = Preconditions.checkNotNull(tabFragmentModule);
      return this;
    }
  }
}
