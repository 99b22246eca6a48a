/*
 * Gives a LoginActivity its presenter from a LoginActivityModule. The steps are builder(), then
 * loginActivityModule(module), then build(), then inject(activity). The component keeps the module
 * and uses it on every inject to obtain a presenter, which it sets through
 * LoginActivity_MembersInjector.
 */
package com.dranotro.zczx.mvp.dagger.component.activity;

import com.dranotro.zczx.mvp.dagger.module.activity.LoginActivityModule;
import com.dranotro.zczx.mvp.dagger.module.activity.LoginActivityModule_ProvideLoginActivityPresenterFactory;
import com.dranotro.zczx.mvp.view.activity.LoginActivity;
import com.dranotro.zczx.mvp.view.activity.LoginActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerLoginActivityComponent implements LoginActivityComponent {
  private LoginActivityModule loginActivityModule;

  private DaggerLoginActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.loginActivityModule = builder.loginActivityModule;
  }

  @Override
  public void inject(LoginActivity loginActivity) {
    injectLoginActivity(loginActivity);
  }

  private LoginActivity injectLoginActivity(LoginActivity instance) {
    // The module's provider is called once per inject, and this class caches no result.
    LoginActivity_MembersInjector.injectPresenter(instance, LoginActivityModule_ProvideLoginActivityPresenterFactory.proxyProvideLoginActivityPresenter(loginActivityModule));
    return instance;
  }

  public static final class Builder {
    private LoginActivityModule loginActivityModule;

    private Builder() {
    }

    public LoginActivityComponent build() {
      // Building without a module fails with the module's canonical name followed by " must be
      // set". A null passed to the setter fails earlier, with a NullPointerException.
      if (loginActivityModule == null) {
        throw new IllegalStateException(LoginActivityModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerLoginActivityComponent(this);
    }

    public Builder loginActivityModule(LoginActivityModule loginActivityModule) {
      this.loginActivityModule = Preconditions.checkNotNull(loginActivityModule);
      return this;
    }
  }
}
