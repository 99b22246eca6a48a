/*
 * Gives ChangeNicknameActivity its presenter, taken from the ChangeNicknameActivityModule supplied
 * through the Builder. build() checks that the module is present. Each inject(activity) call then
 * asks the module for a presenter and stores it through the activity's members injector, so
 * repeated injections do not share a cached value.
 */
package com.dranotro.zczx.mvp.dagger.component.activity;

import com.dranotro.zczx.mvp.dagger.module.activity.ChangeNicknameActivityModule;
import com.dranotro.zczx.mvp.dagger.module.activity.ChangeNicknameActivityModule_ProvideChangeNicknameActivityPresenterFactory;
import com.dranotro.zczx.mvp.view.activity.ChangeNicknameActivity;
import com.dranotro.zczx.mvp.view.activity.ChangeNicknameActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerChangeNicknameActivityComponent implements ChangeNicknameActivityComponent {
  /**
   * The single module the component depends on, fixed when the component is built.
   */
  private ChangeNicknameActivityModule changeNicknameActivityModule;

  private DaggerChangeNicknameActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.changeNicknameActivityModule = builder.changeNicknameActivityModule;
  }

  @Override
  public void inject(ChangeNicknameActivity activity) {
    // Until this runs, the activity has no presenter assigned.
    injectChangeNicknameActivity(activity);
  }

  private ChangeNicknameActivity injectChangeNicknameActivity(ChangeNicknameActivity instance) {
    // Runs the module's provider on every call and passes the result to the members injector.
    ChangeNicknameActivity_MembersInjector.injectPresenter(instance, ChangeNicknameActivityModule_ProvideChangeNicknameActivityPresenterFactory.proxyProvideChangeNicknameActivityPresenter(changeNicknameActivityModule));
    return instance;
  }

  public static final class Builder {
    private ChangeNicknameActivityModule changeNicknameActivityModule;

    private Builder() {
    }

    public ChangeNicknameActivityComponent build() {
      // Without the module, build() throws IllegalStateException with the module's class name.
      if (changeNicknameActivityModule == null) {
        throw new IllegalStateException(ChangeNicknameActivityModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerChangeNicknameActivityComponent(this);
    }

    public Builder changeNicknameActivityModule(ChangeNicknameActivityModule changeNicknameActivityModule) {
      // Null throws a NullPointerException; otherwise the builder is returned for chaining.
      this.changeNicknameActivityModule = Preconditions.checkNotNull(changeNicknameActivityModule);
      return this;
    }
  }
}
