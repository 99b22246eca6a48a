/*
 * Supplies NewAddBillActivity with a presenter taken from NewAddBillActivityModule. A Builder must
 * receive the module before build() creates the component. Each later inject(activity) call passes
 * that same module to the presenter factory and stores the result on the activity.
 */
package com.dranotro.zczx.mvp.dagger.component.activity;

import com.dranotro.zczx.mvp.dagger.module.activity.NewAddBillActivityModule;
import com.dranotro.zczx.mvp.dagger.module.activity.NewAddBillActivityModule_ProvideNewAddBillActivityPresenterFactory;
import com.dranotro.zczx.mvp.view.activity.NewAddBillActivity;
import com.dranotro.zczx.mvp.view.activity.NewAddBillActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerNewAddBillActivityComponent implements NewAddBillActivityComponent {
  /**
   * Set once from the Builder and never reassigned. Every presenter this component hands out comes
   * through this module.
   */
  private NewAddBillActivityModule newAddBillActivityModule;

  private DaggerNewAddBillActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.newAddBillActivityModule = builder.newAddBillActivityModule;
  }

  @Override
  public void inject(NewAddBillActivity newAddBillActivity) {
    injectNewAddBillActivity(newAddBillActivity);
  }

  private NewAddBillActivity injectNewAddBillActivity(NewAddBillActivity instance) {
    // A fresh factory call happens on each inject, so two activities injected by one component
    // each trigger their own call into the module.
    NewAddBillActivity_MembersInjector.injectPresenter(instance, NewAddBillActivityModule_ProvideNewAddBillActivityPresenterFactory.proxyProvideNewAddBillActivityPresenter(newAddBillActivityModule));
    return instance;
  }

  public static final class Builder {
    private NewAddBillActivityModule newAddBillActivityModule;

    private Builder() {
    }

    public NewAddBillActivityComponent build() {
      // This is reached only if newAddBillActivityModule(...) was skipped, because that setter
      // throws on null. The message uses the module's canonical class name.
      if (newAddBillActivityModule == null) {
        throw new IllegalStateException(NewAddBillActivityModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerNewAddBillActivityComponent(this);
    }

    public Builder newAddBillActivityModule(NewAddBillActivityModule newAddBillActivityModule) {
      // Calling the setter again replaces the earlier module. Only the last one given before
      // build() is used.
      this.newAddBillActivityModule = Preconditions.checkNotNull(newAddBillActivityModule);
      return this;
    }
  }
}
