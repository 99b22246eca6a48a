/*
 * Gives SogoActivity its presenter from SogoActivityModule. The call order is builder(), then
 * sogoActivityModule(...), then build(), then inject(activity). inject forwards to a private
 * helper that feeds the stored module to the presenter factory and sets the result on the
 * activity.
 */
package com.dranotro.zczx.mvp.dagger.component.activity;

import com.dranotro.zczx.mvp.dagger.module.activity.SogoActivityModule;
import com.dranotro.zczx.mvp.dagger.module.activity.SogoActivityModule_ProvideSogoActivityPresenterFactory;
import com.dranotro.zczx.mvp.view.activity.SogoActivity;
import com.dranotro.zczx.mvp.view.activity.SogoActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerSogoActivityComponent implements SogoActivityComponent {
  /**
   * Assigned from the Builder in initialize. build() guarantees it is not null.
   */
  private SogoActivityModule sogoActivityModule;

  private DaggerSogoActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.sogoActivityModule = builder.sogoActivityModule;
  }

  @Override
  public void inject(SogoActivity sogoActivity) {
    injectSogoActivity(sogoActivity);
  }

  /**
   * The factory is called once per injection and the result is not cached, so each activity gets
   * its own call's result.
   */
  private SogoActivity injectSogoActivity(SogoActivity instance) {
    SogoActivity_MembersInjector.injectPresenter(instance, SogoActivityModule_ProvideSogoActivityPresenterFactory.proxyProvideSogoActivityPresenter(sogoActivityModule));
    return instance;
  }

  public static final class Builder {
    private SogoActivityModule sogoActivityModule;

    private Builder() {
    }

    public SogoActivityComponent build() {
      // The setter already rejects null, so this branch means it was never called.
      if (sogoActivityModule == null) {
        throw new IllegalStateException(SogoActivityModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerSogoActivityComponent(this);
    }

    public Builder sogoActivityModule(SogoActivityModule sogoActivityModule) {
      this.sogoActivityModule = Preconditions.checkNotNull(sogoActivityModule);
      return this;
    }
  }
}
