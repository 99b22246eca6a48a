/*
 * Implements AddNewDiscountActivityComponent: the Builder requires one
 * AddNewDiscountActivityMoudle, the private constructor copies it in, and inject feeds that module
 * to its presenter factory and stores the returned presenter on the AddNewDiscountActivity through
 * AddNewDiscountActivity_MembersInjector. No other state exists, so every inject call depends only
 * on that module.
 */
package com.dranotro.zczx.mvp.dagger.component.activity;

import com.dranotro.zczx.mvp.dagger.module.activity.AddNewDiscountActivityMoudle;
import com.dranotro.zczx.mvp.dagger.module.activity.AddNewDiscountActivityMoudle_AddAddNewDiscountActivityPresenterFactory;
import com.dranotro.zczx.mvp.view.activity.AddNewDiscountActivity;
import com.dranotro.zczx.mvp.view.activity.AddNewDiscountActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerAddNewDiscountActivityComponent implements AddNewDiscountActivityComponent {
  private AddNewDiscountActivityMoudle addNewDiscountActivityMoudle;

  private DaggerAddNewDiscountActivityComponent(Builder builder) {  
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  /**
   * Copies the module reference out of the builder once; setting a new module on the same builder
   * later does not affect this component.
   */
  private void initialize(final Builder builder) {
    this.addNewDiscountActivityMoudle = builder.addNewDiscountActivityMoudle;

  }

  @Override
  public void inject(AddNewDiscountActivity activity) {
    injectAddNewDiscountActivity(activity);
  }

  private AddNewDiscountActivity injectAddNewDiscountActivity(AddNewDiscountActivity instance) {
    AddNewDiscountActivity_MembersInjector.injectPresenter(
        instance, AddNewDiscountActivityMoudle_AddAddNewDiscountActivityPresenterFactory.proxyAddAddNewDiscountActivityPresenter(addNewDiscountActivityMoudle));
    return instance;
  }

  public static final class Builder {
    private AddNewDiscountActivityMoudle addNewDiscountActivityMoudle;

  
    private Builder() {  
    }

    public AddNewDiscountActivityComponent build() {
      // Build throws IllegalStateException naming the module class when the setter was never
      // called.
      if (addNewDiscountActivityMoudle == null) {
        throw new IllegalStateException(AddNewDiscountActivityMoudle.class.getCanonicalName() + " must be set");
      }
      return new DaggerAddNewDiscountActivityComponent(this);
    }
  
    public Builder addNewDiscountActivityMoudle(AddNewDiscountActivityMoudle addNewDiscountActivityMoudle) {
      // A null argument throws immediately instead of being stored.
      this.addNewDiscountActivityMoudle = Preconditions.checkNotNull(addNewDiscountActivityMoudle);
      return this;
    }
  }

}
