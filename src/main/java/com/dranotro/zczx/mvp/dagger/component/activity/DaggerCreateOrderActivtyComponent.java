/*
 * Fills CreateOrderActivty's presenter from a CreateOrderActivtyMoudle passed to the Builder.
 * build() throws unless that module was set. inject(activity) then calls the module's presenter
 * factory and hands the result to the activity's members injector, once per call.
 */
package com.dranotro.zczx.mvp.dagger.component.activity;

import com.dranotro.zczx.mvp.dagger.module.activity.CreateOrderActivtyMoudle;
import com.dranotro.zczx.mvp.dagger.module.activity.CreateOrderActivtyMoudle_CreateOrderActivtyPresenterFactory;
import com.dranotro.zczx.mvp.view.activity.CreateOrderActivty;
import com.dranotro.zczx.mvp.view.activity.CreateOrderActivty_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerCreateOrderActivtyComponent implements CreateOrderActivtyComponent {
  /**
   * The module reference copied from the builder at build time and read by every injection.
   */
  private CreateOrderActivtyMoudle createOrderActivtyMoudle;

  private DaggerCreateOrderActivtyComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.createOrderActivtyMoudle = builder.createOrderActivtyMoudle;
  }

  @Override
  public void inject(CreateOrderActivty activity) {
    // The activity has no presenter until this call completes.
    injectCreateOrderActivty(activity);
  }

  private CreateOrderActivty injectCreateOrderActivty(CreateOrderActivty instance) {
    // Each injection gets whatever the module's presenter method returns at that moment.
    CreateOrderActivty_MembersInjector.injectPresenter(instance, CreateOrderActivtyMoudle_CreateOrderActivtyPresenterFactory.proxyCreateOrderActivtyPresenter(createOrderActivtyMoudle));
    return instance;
  }

  public static final class Builder {
    private CreateOrderActivtyMoudle createOrderActivtyMoudle;

    private Builder() {
    }

    public CreateOrderActivtyComponent build() {
      // A missing module ends build() with IllegalStateException naming the module class.
      if (createOrderActivtyMoudle == null) {
        throw new IllegalStateException(CreateOrderActivtyMoudle.class.getCanonicalName() + " must be set");
      }
      return new DaggerCreateOrderActivtyComponent(this);
    }

    public Builder createOrderActivtyMoudle(CreateOrderActivtyMoudle createOrderActivtyMoudle) {
      // Null is rejected with a NullPointerException before it can reach the component.
      this.createOrderActivtyMoudle = Preconditions.checkNotNull(createOrderActivtyMoudle);
      return this;
    }
  }
}
