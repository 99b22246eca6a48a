/*
 * Implements AddGoodsActivityComponent: an AddGoodsActivityMoudle supplied to the Builder becomes
 * the component's only state, and each inject call passes that module to its presenter factory,
 * then sets the resulting presenter on the activity via AddGoodsActivity_MembersInjector. build
 * refuses to run until the module has been given.
 */
package com.dranotro.zczx.mvp.dagger.component.activity;

import com.dranotro.zczx.mvp.dagger.module.activity.AddGoodsActivityMoudle;
import com.dranotro.zczx.mvp.dagger.module.activity.AddGoodsActivityMoudle_AddGoodsManageActivityPresenterFactory;
import com.dranotro.zczx.mvp.view.activity.AddGoodsActivity;
import com.dranotro.zczx.mvp.view.activity.AddGoodsActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerAddGoodsActivityComponent implements AddGoodsActivityComponent {
  private AddGoodsActivityMoudle addGoodsActivityMoudle;

  private DaggerAddGoodsActivityComponent(Builder builder) {  
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.addGoodsActivityMoudle = builder.addGoodsActivityMoudle;

  }

  @Override
  public void inject(AddGoodsActivity activity) {
    injectAddGoodsActivity(activity);
  }

  private AddGoodsActivity injectAddGoodsActivity(AddGoodsActivity instance) {
    // Each inject invokes the module's provider again, since this component holds no presenter of
    // its own.
    AddGoodsActivity_MembersInjector.injectPresenter(
        instance, AddGoodsActivityMoudle_AddGoodsManageActivityPresenterFactory.proxyAddGoodsManageActivityPresenter(addGoodsActivityMoudle));
    return instance;
  }

  public static final class Builder {
    private AddGoodsActivityMoudle addGoodsActivityMoudle;

  
    private Builder() {  
    }

    public AddGoodsActivityComponent build() {
      // Guards the one required input; without it build throws rather than returning a component.
      if (addGoodsActivityMoudle == null) {
        throw new IllegalStateException(AddGoodsActivityMoudle.class.getCanonicalName() + " must be set");
      }
      return new DaggerAddGoodsActivityComponent(this);
    }
  
    /**
     * Returns the builder for chaining; calling it twice keeps only the last module.
     */
    public Builder addGoodsActivityMoudle(AddGoodsActivityMoudle addGoodsActivityMoudle) {
      this.addGoodsActivityMoudle = Preconditions.checkNotNull(addGoodsActivityMoudle);
      return this;
    }
  }

}
