/*
 * Supplies RealNameIdentificationActivity with a presenter from
 * RealNameIdentificationActivityModule. The required order is builder(), then
 * realNameIdentificationActivityModule(...), then build(), then inject(activity). inject passes
 * the activity to a private helper, which feeds the stored module to the presenter factory and
 * sets the result on the activity via its members injector. The component holds no other state.
 */
package com.dranotro.zczx.mvp.dagger.component.activity;

import com.dranotro.zczx.mvp.dagger.module.activity.RealNameIdentificationActivityModule;
import com.dranotro.zczx.mvp.dagger.module.activity.RealNameIdentificationActivityModule_ProvideRealNameIdentificationActivityPresenterFactory;
import com.dranotro.zczx.mvp.view.activity.RealNameIdentificationActivity;
import com.dranotro.zczx.mvp.view.activity.RealNameIdentificationActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerRealNameIdentificationActivityComponent implements RealNameIdentificationActivityComponent {
  /**
   * Copied from the Builder during initialize and never changed. Every presenter this component
   * supplies goes through it.
   */
  private RealNameIdentificationActivityModule realNameIdentificationActivityModule;

  private DaggerRealNameIdentificationActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.realNameIdentificationActivityModule = builder.realNameIdentificationActivityModule;
  }

  @Override
  public void inject(RealNameIdentificationActivity activity) {
    injectRealNameIdentificationActivity(activity);
  }

  private RealNameIdentificationActivity injectRealNameIdentificationActivity(RealNameIdentificationActivity instance) {
    // No caching or scope is applied, so each call obtains a presenter through a new factory call.
    RealNameIdentificationActivity_MembersInjector.injectPresenter(instance, RealNameIdentificationActivityModule_ProvideRealNameIdentificationActivityPresenterFactory.proxyProvideRealNameIdentificationActivityPresenter(realNameIdentificationActivityModule));
    return instance;
  }

  public static final class Builder {
    private RealNameIdentificationActivityModule realNameIdentificationActivityModule;

    private Builder() {
    }

    public RealNameIdentificationActivityComponent build() {
      // A missing module fails here with the module's canonical name in the message, before any
      // injection can run.
      if (realNameIdentificationActivityModule == null) {
        throw new IllegalStateException(RealNameIdentificationActivityModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerRealNameIdentificationActivityComponent(this);
    }

    public Builder realNameIdentificationActivityModule(RealNameIdentificationActivityModule realNameIdentificationActivityModule) {
      // A null argument is rejected at this call. Setting the module again replaces the earlier
      // one.
      this.realNameIdentificationActivityModule = Preconditions.checkNotNull(realNameIdentificationActivityModule);
      return this;
    }
  }
}
