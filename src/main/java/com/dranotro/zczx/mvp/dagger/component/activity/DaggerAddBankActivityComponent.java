/*
 * Implements AddBankActivityComponent around a single AddBankActivityMoudle. The flow is
 * builder(), then addBankActivityMoudle(...), then build(); after that, each inject call obtains a
 * presenter from the module's factory and writes it into the activity through
 * AddBankActivity_MembersInjector. The module, fixed at construction, is the component's only
 * state.
 */
package com.dranotro.zczx.mvp.dagger.component.activity;

import com.dranotro.zczx.mvp.dagger.module.activity.AddBankActivityMoudle;
import com.dranotro.zczx.mvp.dagger.module.activity.AddBankActivityMoudle_AddBankActivityPresenterFactory;
import com.dranotro.zczx.mvp.view.activity.AddBankActivity;
import com.dranotro.zczx.mvp.view.activity.AddBankActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerAddBankActivityComponent implements AddBankActivityComponent {
  private AddBankActivityMoudle addBankActivityMoudle;

  private DaggerAddBankActivityComponent(Builder builder) {  
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.addBankActivityMoudle = builder.addBankActivityMoudle;

  }

  @Override
  public void inject(AddBankActivity activity) {
    injectAddBankActivity(activity);
  }

  private AddBankActivity injectAddBankActivity(AddBankActivity instance) {
    AddBankActivity_MembersInjector.injectPresenter(
        instance, AddBankActivityMoudle_AddBankActivityPresenterFactory.proxyAddBankActivityPresenter(addBankActivityMoudle));
    return instance;
  }

  public static final class Builder {
    private AddBankActivityMoudle addBankActivityMoudle;

  
    private Builder() {  
    }

    public AddBankActivityComponent build() {
      // With no module set, build throws IllegalStateException naming the module class instead of
      // creating the component.
      if (addBankActivityMoudle == null) {
        throw new IllegalStateException(AddBankActivityMoudle.class.getCanonicalName() + " must be set");
      }
      return new DaggerAddBankActivityComponent(this);
    }
  
    public Builder addBankActivityMoudle(AddBankActivityMoudle addBankActivityMoudle) {
      // checkNotNull throws on a null argument, so null can never reach the field that build
      // tests.
      this.addBankActivityMoudle = Preconditions.checkNotNull(addBankActivityMoudle);
      return this;
    }
  }

}
