/*
 * Implements AddAddressActivityComponent: a Builder must be handed an AddAddressActivityMoudle,
 * build copies it into the component, and each inject call asks that module, through its presenter
 * factory, for a presenter and stores it on the activity via AddAddressActivity_MembersInjector.
 * The module reference is the only state and does not change after construction.
 */
package com.dranotro.zczx.mvp.dagger.component.activity;

import com.dranotro.zczx.mvp.dagger.module.activity.AddAddressActivityMoudle;
import com.dranotro.zczx.mvp.dagger.module.activity.AddAddressActivityMoudle_AddAddressActivityPresenterFactory;
import com.dranotro.zczx.mvp.view.activity.AddAddressActivity;
import com.dranotro.zczx.mvp.view.activity.AddAddressActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerAddAddressActivityComponent implements AddAddressActivityComponent {
  private AddAddressActivityMoudle addAddressActivityMoudle;

  private DaggerAddAddressActivityComponent(Builder builder) {  
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.addAddressActivityMoudle = builder.addAddressActivityMoudle;

  }

  @Override
  public void inject(AddAddressActivity activity) {
    injectAddAddressActivity(activity);
  }

  /**
   * Nothing is cached in this component, so every call goes back to the module's provider; the
   * returned object is the same instance passed in.
   */
  private AddAddressActivity injectAddAddressActivity(AddAddressActivity instance) {
    AddAddressActivity_MembersInjector.injectPresenter(
        instance, AddAddressActivityMoudle_AddAddressActivityPresenterFactory.proxyAddAddressActivityPresenter(addAddressActivityMoudle));
    return instance;
  }

  public static final class Builder {
    private AddAddressActivityMoudle addAddressActivityMoudle;

  
    private Builder() {  
    }

    public AddAddressActivityComponent build() {
      // Build fails fast with IllegalStateException when no module was set, so injection never
      // works from a null module.
      if (addAddressActivityMoudle == null) {
        throw new IllegalStateException(AddAddressActivityMoudle.class.getCanonicalName() + " must be set");
      }
      return new DaggerAddAddressActivityComponent(this);
    }
  
    public Builder addAddressActivityMoudle(AddAddressActivityMoudle addAddressActivityMoudle) {
      this.addAddressActivityMoudle = Preconditions.checkNotNull(addAddressActivityMoudle);
      return this;
    }
  }

}
