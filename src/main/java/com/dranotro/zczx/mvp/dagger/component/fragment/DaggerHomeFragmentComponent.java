/*
 * Puts a presenter into a HomeFragment from a HomeFragmentModule. A Builder takes the module, and
 * build creates the component, failing if the module is missing. inject then obtains a presenter
 * from the module's factory and stores it into the fragment via HomeFragment_MembersInjector.
 */
package com.dranotro.zczx.mvp.dagger.component.fragment;

import com.dranotro.zczx.mvp.dagger.module.fragment.HomeFragmentModule;
import com.dranotro.zczx.mvp.dagger.module.fragment.HomeFragmentModule_ProvideHomeFragmentPresenterFactory;
import com.dranotro.zczx.mvp.view.fragment.HomeFragment;
import com.dranotro.zczx.mvp.view.fragment.HomeFragment_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerHomeFragmentComponent implements HomeFragmentComponent {
  private HomeFragmentModule homeFragmentModule;

  /**
   * Only build calls this constructor, after its null check.
   */
  private DaggerHomeFragmentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.homeFragmentModule = builder.homeFragmentModule;
  }

  @Override
  public void inject(HomeFragment fragment) {
    injectHomeFragment(fragment);
  }

  private HomeFragment injectHomeFragment(HomeFragment instance) {
    // Each inject call asks the factory for a presenter again; the component caches nothing
    // between calls.
    HomeFragment_MembersInjector.injectPresenter(instance, HomeFragmentModule_ProvideHomeFragmentPresenterFactory.proxyProvideHomeFragmentPresenter(homeFragmentModule));
    return instance;
  }

  public static final class Builder {
    private HomeFragmentModule homeFragmentModule;

    private Builder() {
    }

    public HomeFragmentComponent build() {
      if (homeFragmentModule == null) {
        throw new IllegalStateException(HomeFragmentModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerHomeFragmentComponent(this);
    }

    public Builder homeFragmentModule(HomeFragmentModule homeFragmentModule) {
      // Fails immediately on a null module instead of at build time.
      this.homeFragmentModule = Preconditions.checkNotNull(homeFragmentModule);
      return this;
    }
  }
}
