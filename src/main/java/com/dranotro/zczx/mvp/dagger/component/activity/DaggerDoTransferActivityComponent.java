/*
 * Connects a DoTransferActivity to the presenter that its DoTransferActivityModule provides. A
 * Builder must receive the module before build, and the finished component keeps that module for
 * its whole life. Each inject call asks the module for a presenter through its factory and sets it
 * on the activity through the activity's members injector.
 */
package com.dranotro.zczx.mvp.dagger.component.activity;

import com.dranotro.zczx.mvp.dagger.module.activity.DoTransferActivityModule;
import com.dranotro.zczx.mvp.dagger.module.activity.DoTransferActivityModule_ProvideDoTransferActivityPresenterFactory;
import com.dranotro.zczx.mvp.view.activity.DoTransferActivity;
import com.dranotro.zczx.mvp.view.activity.DoTransferActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerDoTransferActivityComponent implements DoTransferActivityComponent {
  private DoTransferActivityModule doTransferActivityModule;

  private DaggerDoTransferActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.doTransferActivityModule = builder.doTransferActivityModule;
  }

  @Override
  public void inject(DoTransferActivity doTransferActivity) {
    injectDoTransferActivity(doTransferActivity);
  }

  private DoTransferActivity injectDoTransferActivity(DoTransferActivity instance) {
    // No presenter is cached here. Every inject reaches the module's provider again, so injecting
    // the same activity twice overwrites its presenter with whatever the module returns the second
    // time.
    DoTransferActivity_MembersInjector.injectPresenter(instance, DoTransferActivityModule_ProvideDoTransferActivityPresenterFactory.proxyProvideDoTransferActivityPresenter(doTransferActivityModule));
    return instance;
  }

  public static final class Builder {
    private DoTransferActivityModule doTransferActivityModule;

    private Builder() {
    }

    public DoTransferActivityComponent build() {
      // This guards against build being called before doTransferActivityModule. Throwing
      // IllegalStateException here keeps inject from ever running with a null module.
      if (doTransferActivityModule == null) {
        throw new IllegalStateException(DoTransferActivityModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerDoTransferActivityComponent(this);
    }

    public Builder doTransferActivityModule(DoTransferActivityModule doTransferActivityModule) {
      this.doTransferActivityModule = Preconditions.checkNotNull(doTransferActivityModule);
      return this;
    }
  }
}
