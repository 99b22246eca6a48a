/*
 * Wires SelectAddressActivity to a presenter taken from SelectAddressActivityMoudle. The Builder
 * accepts the one required module, and build() refuses to continue without it. inject(activity)
 * then calls the presenter factory with that module and stores the presenter on the activity, once
 * per call.
 */
package com.dranotro.zczx.mvp.dagger.component.activity;

import com.dranotro.zczx.mvp.dagger.module.activity.SelectAddressActivityMoudle;
import com.dranotro.zczx.mvp.dagger.module.activity.SelectAddressActivityMoudle_SelectAddressActivityPresenterFactory;
import com.dranotro.zczx.mvp.view.activity.SelectAddressActivity;
import com.dranotro.zczx.mvp.view.activity.SelectAddressActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerSelectAddressActivityComponent implements SelectAddressActivityComponent {
  /**
   * Copied from the Builder at construction and left unchanged afterwards. All injections share
   * this one module.
   */
  private SelectAddressActivityMoudle selectAddressActivityMoudle;

  private DaggerSelectAddressActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.selectAddressActivityMoudle = builder.selectAddressActivityMoudle;
  }

  @Override
  public void inject(SelectAddressActivity selectAddressActivity) {
    injectSelectAddressActivity(selectAddressActivity);
  }

  /**
   * No presenter is cached, so injecting twice makes two factory calls, and the second result
   * overwrites the first on the activity.
   */
  private SelectAddressActivity injectSelectAddressActivity(SelectAddressActivity instance) {
    SelectAddressActivity_MembersInjector.injectPresenter(instance, SelectAddressActivityMoudle_SelectAddressActivityPresenterFactory.proxySelectAddressActivityPresenter(selectAddressActivityMoudle));
    return instance;
  }

  public static final class Builder {
    private SelectAddressActivityMoudle selectAddressActivityMoudle;

    private Builder() {
    }

    /**
     * Build-time check that the module was supplied. The setter covers the null case, so this only
     * covers a setter that was never called.
     */
    public SelectAddressActivityComponent build() {
      if (selectAddressActivityMoudle == null) {
        throw new IllegalStateException(SelectAddressActivityMoudle.class.getCanonicalName() + " must be set");
      }
      return new DaggerSelectAddressActivityComponent(this);
    }

    public Builder selectAddressActivityMoudle(SelectAddressActivityMoudle selectAddressActivityMoudle) {
      // Returns this for chaining and throws immediately on null.
      this.selectAddressActivityMoudle = Preconditions.checkNotNull(selectAddressActivityMoudle);
      return this;
    }
  }
}
