/*
 * Puts a presenter into a MyFragment. A caller builds the component from builder() with a required
 * MyFragmentModule. Each inject call then asks that module for a presenter and hands it to
 * MyFragment_MembersInjector, which sets it on the fragment.
 */
package com.dranotro.zczx.mvp.dagger.component.fragment;

import com.dranotro.zczx.mvp.dagger.module.fragment.MyFragmentModule;
import com.dranotro.zczx.mvp.dagger.module.fragment.MyFragmentModule_ProvideMyFragmentPresenterFactory;
import com.dranotro.zczx.mvp.view.fragment.MyFragment;
import com.dranotro.zczx.mvp.view.fragment.MyFragment_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerMyFragmentComponent implements MyFragmentComponent {
  private MyFragmentModule myFragmentModule;

  private DaggerMyFragmentComponent(Builder builder) {  
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {  
    
    // The module is the only state, and it is copied once at construction.
    this.myFragmentModule = builder.myFragmentModule;
  }

  @Override
  public void inject(MyFragment myFragment) {  
    injectMyFragment(myFragment);
  }

  private MyFragment injectMyFragment(MyFragment instance) {  
    // The provider runs once per inject call, and the fragment returned here is unused by inject.
    MyFragment_MembersInjector.injectPresenter(instance, MyFragmentModule_ProvideMyFragmentPresenterFactory.proxyProvideMyFragmentPresenter(myFragmentModule));
    return instance;
  }

  public static final class Builder {
    private MyFragmentModule myFragmentModule;

    private Builder() {
    }

    public MyFragmentComponent build() {  
      if (myFragmentModule == null) {
        // The setter already rejects null, so only an omitted setter call reaches this.
        throw new IllegalStateException(MyFragmentModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerMyFragmentComponent(this);
    }

    public Builder myFragmentModule(MyFragmentModule myFragmentModule) {  
      this.myFragmentModule = Preconditions.checkNotNull(myFragmentModule);
      return this;
    }
  }
}
