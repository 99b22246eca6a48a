/*
 * Implements ApplybyShopActivityComponent: a Builder collects the required
 * ApplybyShopActivityMoudle, build checks it and constructs the component, and inject asks the
 * module's presenter factory for a presenter and places it on the ApplybyShopActivity via
 * ApplybyShopActivity_MembersInjector. The module is the component's only state and stays fixed
 * once built.
 */
package com.dranotro.zczx.mvp.dagger.component.activity;

import com.dranotro.zczx.mvp.dagger.module.activity.ApplybyShopActivityMoudle;
import com.dranotro.zczx.mvp.dagger.module.activity.ApplybyShopActivityMoudle_ApplybyShopActivityPresenterFactory;
import com.dranotro.zczx.mvp.view.activity.ApplybyShopActivity;
import com.dranotro.zczx.mvp.view.activity.ApplybyShopActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerApplybyShopActivityComponent implements ApplybyShopActivityComponent {
  private ApplybyShopActivityMoudle applybyShopActivityMoudle;

  private DaggerApplybyShopActivityComponent(Builder builder) {  
    initialize(builder);
  }

  /**
   * Starts a fresh, empty builder; the module must be supplied before build.
   */
  public static Builder builder() {  
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.applybyShopActivityMoudle = builder.applybyShopActivityMoudle;

  }

  @Override
  public void inject(ApplybyShopActivity activity) {
    // Delegates to the private helper, which performs the presenter injection and ignores its
    // return value here.
    injectApplybyShopActivity(activity);
  }

  private ApplybyShopActivity injectApplybyShopActivity(ApplybyShopActivity instance) {
    ApplybyShopActivity_MembersInjector.injectPresenter(
        instance, ApplybyShopActivityMoudle_ApplybyShopActivityPresenterFactory.proxyApplybyShopActivityPresenter(applybyShopActivityMoudle));
    return instance;
  }

  public static final class Builder {
    private ApplybyShopActivityMoudle applybyShopActivityMoudle;

  
    private Builder() {  
    }

    /**
     * Throws IllegalStateException rather than building a component without its module.
     */
    public ApplybyShopActivityComponent build() {
      if (applybyShopActivityMoudle == null) {
        throw new IllegalStateException(ApplybyShopActivityMoudle.class.getCanonicalName() + " must be set");
      }
      return new DaggerApplybyShopActivityComponent(this);
    }
  
    public Builder applybyShopActivityMoudle(ApplybyShopActivityMoudle applybyShopActivityMoudle) {
      this.applybyShopActivityMoudle = Preconditions.checkNotNull(applybyShopActivityMoudle);
      return this;
    }
  }

}
