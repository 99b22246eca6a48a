/*
 * Provides ChangeHeadActivity with a presenter produced by ChangeHeadActivityModule. The module
 * must be passed to the Builder before build(). After that, inject(activity) passes a newly
 * provided presenter into the activity through its members injector.
 */
package com.dranotro.zczx.mvp.dagger.component.activity;

import com.dranotro.zczx.mvp.dagger.module.activity.ChangeHeadActivityModule;
import com.dranotro.zczx.mvp.dagger.module.activity.ChangeHeadActivityModule_ProvideChangeHeadActivityPresenterFactory;
import com.dranotro.zczx.mvp.view.activity.ChangeHeadActivity;
import com.dranotro.zczx.mvp.view.activity.ChangeHeadActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerChangeHeadActivityComponent implements ChangeHeadActivityComponent {
  /**
   * The component's only dependency; every presenter it hands out comes from this module.
   */
  private ChangeHeadActivityModule changeHeadActivityModule;

  private DaggerChangeHeadActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.changeHeadActivityModule = builder.changeHeadActivityModule;
  }

  @Override
  public void inject(ChangeHeadActivity activity) {
    // The activity's presenter stays unset until inject runs.
    injectChangeHeadActivity(activity);
  }

  private ChangeHeadActivity injectChangeHeadActivity(ChangeHeadActivity instance) {
    // Calls the module's provider on each injection and gives the result to the members injector.
    ChangeHeadActivity_MembersInjector.injectPresenter(instance, ChangeHeadActivityModule_ProvideChangeHeadActivityPresenterFactory.proxyProvideChangeHeadActivityPresenter(changeHeadActivityModule));
    return instance;
  }

  public static final class Builder {
    private ChangeHeadActivityModule changeHeadActivityModule;

    private Builder() {
    }

    public ChangeHeadActivityComponent build() {
      // There is no fallback module, so build() stops with IllegalStateException.
      if (changeHeadActivityModule == null) {
        throw new IllegalStateException(ChangeHeadActivityModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerChangeHeadActivityComponent(this);
    }

    public Builder changeHeadActivityModule(ChangeHeadActivityModule changeHeadActivityModule) {
      // Refuses null and returns this builder so calls can be chained.
      this.changeHeadActivityModule = Preconditions.checkNotNull(changeHeadActivityModule);
      return this;
    }
  }
}
