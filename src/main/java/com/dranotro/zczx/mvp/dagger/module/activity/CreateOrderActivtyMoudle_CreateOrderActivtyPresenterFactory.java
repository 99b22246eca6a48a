/*
 * Makes a CreateOrderActivtyMoudle usable as a Factory of CreateOrderActivtyPresenter. Every entry
 * point ends in the static proxy, which calls the module's provide method and checks the result.
 */
package com.dranotro.zczx.mvp.dagger.module.activity;

import com.dranotro.zczx.mvp.presenter.activity.CreateOrderActivtyPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CreateOrderActivtyMoudle_CreateOrderActivtyPresenterFactory implements Factory<CreateOrderActivtyPresenter> {
  private final CreateOrderActivtyMoudle module;

  public CreateOrderActivtyMoudle_CreateOrderActivtyPresenterFactory(CreateOrderActivtyMoudle module) {
    // Stored without a null check; a null module fails with a NullPointerException when get runs.
    this.module = module;
  }

  @Override
  public CreateOrderActivtyPresenter get() {
    return provideInstance(module);
  }

  public static CreateOrderActivtyPresenter provideInstance(CreateOrderActivtyMoudle module) {
    return proxyCreateOrderActivtyPresenter(module);
  }

  public static CreateOrderActivtyMoudle_CreateOrderActivtyPresenterFactory create(CreateOrderActivtyMoudle module) {
    return new CreateOrderActivtyMoudle_CreateOrderActivtyPresenterFactory(module);
  }

  public static CreateOrderActivtyPresenter proxyCreateOrderActivtyPresenter(CreateOrderActivtyMoudle instance) {
    // A null presenter from the module is rejected with this message.
    return Preconditions.checkNotNull(instance.createOrderActivtyPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
