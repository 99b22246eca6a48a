/*
 * Fills RegisterActivity's presenter using RegisterActivityModule. The Builder requires the module
 * before build() creates the component. Each inject(activity) then obtains a presenter from
 * RegisterActivityModule_ProvideLoginActivityPresenterFactory, passing it the stored module, and
 * assigns that presenter to the activity.
 */
package com.dranotro.zczx.mvp.dagger.component.activity;

import com.dranotro.zczx.mvp.dagger.module.activity.RegisterActivityModule;
import com.dranotro.zczx.mvp.dagger.module.activity.RegisterActivityModule_ProvideLoginActivityPresenterFactory;
import com.dranotro.zczx.mvp.view.activity.RegisterActivity;
import com.dranotro.zczx.mvp.view.activity.RegisterActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerRegisterActivityComponent implements RegisterActivityComponent {
  /**
   * Set from the Builder in initialize, and non-null because build() checks it.
   */
  private RegisterActivityModule registerActivityModule;

  private DaggerRegisterActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.registerActivityModule = builder.registerActivityModule;
  }

  @Override
  public void inject(RegisterActivity registerActivity) {
    injectRegisterActivity(registerActivity);
  }

  private RegisterActivity injectRegisterActivity(RegisterActivity instance) {
    // The presenter comes from the factory named here, called with this component's module on
    // every injection, with no caching.
    RegisterActivity_MembersInjector.injectPresenter(instance, RegisterActivityModule_ProvideLoginActivityPresenterFactory.proxyProvideLoginActivityPresenter(registerActivityModule));
    return instance;
  }

  public static final class Builder {
    private RegisterActivityModule registerActivityModule;

    private Builder() {
    }

    public RegisterActivityComponent build() {
      // The setter throws on null, so this branch means the setter was never called before
      // build().
      if (registerActivityModule == null) {
        throw new IllegalStateException(RegisterActivityModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerRegisterActivityComponent(this);
    }

    public Builder registerActivityModule(RegisterActivityModule registerActivityModule) {
      // A later call replaces the module set earlier.
      this.registerActivityModule = Preconditions.checkNotNull(registerActivityModule);
      return this;
    }
  }
}
