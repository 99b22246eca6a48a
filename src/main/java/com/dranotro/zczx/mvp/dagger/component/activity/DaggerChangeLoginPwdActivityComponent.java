/*
 * Connects ChangeLoginPwdActivity to the presenter made by ChangeLoginPwdActivityModule. Create
 * the component with builder(), set the module, then call build(), which fails if the module is
 * absent. inject(activity) asks the module for a presenter and stores it through the activity's
 * members injector, once per call.
 */
package com.dranotro.zczx.mvp.dagger.component.activity;

import com.dranotro.zczx.mvp.dagger.module.activity.ChangeLoginPwdActivityModule;
import com.dranotro.zczx.mvp.dagger.module.activity.ChangeLoginPwdActivityModule_ProvideChangeLoginPwdActivityPresenterFactory;
import com.dranotro.zczx.mvp.view.activity.ChangeLoginPwdActivity;
import com.dranotro.zczx.mvp.view.activity.ChangeLoginPwdActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerChangeLoginPwdActivityComponent implements ChangeLoginPwdActivityComponent {
  /**
   * Copied from the builder in initialize and used by every inject call.
   */
  private ChangeLoginPwdActivityModule changeLoginPwdActivityModule;

  private DaggerChangeLoginPwdActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Builder state is read only once, here; the component then holds its own reference to the
    // module.
    this.changeLoginPwdActivityModule = builder.changeLoginPwdActivityModule;
  }

  @Override
  public void inject(ChangeLoginPwdActivity activity) {
    injectChangeLoginPwdActivity(activity);
  }

  private ChangeLoginPwdActivity injectChangeLoginPwdActivity(ChangeLoginPwdActivity instance) {
    // The provider's result goes straight to the members injector, with nothing cached in between.
    ChangeLoginPwdActivity_MembersInjector.injectPresenter(instance, ChangeLoginPwdActivityModule_ProvideChangeLoginPwdActivityPresenterFactory.proxyProvideChangeLoginPwdActivityPresenter(changeLoginPwdActivityModule));
    return instance;
  }

  public static final class Builder {
    private ChangeLoginPwdActivityModule changeLoginPwdActivityModule;

    private Builder() {
    }

    public ChangeLoginPwdActivityComponent build() {
      // Throws IllegalStateException naming ChangeLoginPwdActivityModule if the module was never
      // set.
      if (changeLoginPwdActivityModule == null) {
        throw new IllegalStateException(ChangeLoginPwdActivityModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerChangeLoginPwdActivityComponent(this);
    }

    public Builder changeLoginPwdActivityModule(ChangeLoginPwdActivityModule changeLoginPwdActivityModule) {
      // Preconditions.checkNotNull rejects null before the module is stored.
      this.changeLoginPwdActivityModule = Preconditions.checkNotNull(changeLoginPwdActivityModule);
      return this;
    }
  }
}
