/*
 * Provides an ImproveMemberInfoActivity with its presenter. The steps are builder(), then
 * improveMemberInfoActivityModule(module), then build(), then inject(activity); skipping the
 * module makes build throw. The component copies the module from the builder at construction and
 * uses it on every inject. It calls the module's provider factory and passes the presenter to
 * ImproveMemberInfoActivity_MembersInjector.
 */
package com.dranotro.zczx.mvp.dagger.component.activity;

import com.dranotro.zczx.mvp.dagger.module.activity.ImproveMemberInfoActivityModule;
import com.dranotro.zczx.mvp.dagger.module.activity.ImproveMemberInfoActivityModule_ProvideImproveMemberInfoActivityPresenterFactory;
import com.dranotro.zczx.mvp.view.activity.ImproveMemberInfoActivity;
import com.dranotro.zczx.mvp.view.activity.ImproveMemberInfoActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerImproveMemberInfoActivityComponent implements ImproveMemberInfoActivityComponent {
  private ImproveMemberInfoActivityModule improveMemberInfoActivityModule;

  private DaggerImproveMemberInfoActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Since the reference is copied, one builder can produce several components, and all of them
    // use the same module object.
    this.improveMemberInfoActivityModule = builder.improveMemberInfoActivityModule;
  }

  @Override
  public void inject(ImproveMemberInfoActivity activity) {
    injectImproveMemberInfoActivity(activity);
  }

  private ImproveMemberInfoActivity injectImproveMemberInfoActivity(ImproveMemberInfoActivity instance) {
    // The module's provider runs on each inject with no caching here, so re-injecting replaces the
    // activity's presenter with the provider's latest result.
    ImproveMemberInfoActivity_MembersInjector.injectPresenter(instance, ImproveMemberInfoActivityModule_ProvideImproveMemberInfoActivityPresenterFactory.proxyProvideImproveMemberInfoActivityPresenter(improveMemberInfoActivityModule));
    return instance;
  }

  public static final class Builder {
    private ImproveMemberInfoActivityModule improveMemberInfoActivityModule;

    private Builder() {
    }

    public ImproveMemberInfoActivityComponent build() {
      // The message gives the module's canonical name followed by " must be set", so a failed
      // build points at the missing setter call.
      if (improveMemberInfoActivityModule == null) {
        throw new IllegalStateException(ImproveMemberInfoActivityModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerImproveMemberInfoActivityComponent(this);
    }

    public Builder improveMemberInfoActivityModule(ImproveMemberInfoActivityModule improveMemberInfoActivityModule) {
      this.improveMemberInfoActivityModule = Preconditions.checkNotNull(improveMemberInfoActivityModule);
      return this;
    }
  }
}
