/*
 * Implements AddChildAccountActivityComponent: the builder collects one mandatory
 * AddChildAccountActivityMoudle, the component keeps that module as its only field, and inject
 * routes through the module's presenter factory before handing the result to
 * AddChildAccountActivity_MembersInjector. Callers must set the module before build, or
 * construction is refused.
 */
package com.dranotro.zczx.mvp.dagger.component.activity;

import com.dranotro.zczx.mvp.dagger.module.activity.AddChildAccountActivityMoudle;
import com.dranotro.zczx.mvp.dagger.module.activity.AddChildAccountActivityMoudle_AddChildAccountActivityPresenterFactory;
import com.dranotro.zczx.mvp.view.activity.AddChildAccountActivity;
import com.dranotro.zczx.mvp.view.activity.AddChildAccountActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerAddChildAccountActivityComponent implements AddChildAccountActivityComponent {
  private AddChildAccountActivityMoudle addChildAccountActivityMoudle;

  /**
   * Private: instances come only from Builder.build, which has already confirmed the module is
   * present.
   */
  private DaggerAddChildAccountActivityComponent(Builder builder) {  
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.addChildAccountActivityMoudle = builder.addChildAccountActivityMoudle;

  }

  @Override
  public void inject(AddChildAccountActivity activity) {
    injectAddChildAccountActivity(activity);
  }

  private AddChildAccountActivity injectAddChildAccountActivity(AddChildAccountActivity instance) {
    // Obtains a presenter from the module's factory and writes it into the activity's presenter
    // member.
    AddChildAccountActivity_MembersInjector.injectPresenter(
        instance, AddChildAccountActivityMoudle_AddChildAccountActivityPresenterFactory.proxyAddChildAccountActivityPresenter(addChildAccountActivityMoudle));
    return instance;
  }

  public static final class Builder {
    private AddChildAccountActivityMoudle addChildAccountActivityMoudle;

  
    private Builder() {  
    }

    public AddChildAccountActivityComponent build() {
      if (addChildAccountActivityMoudle == null) {
        throw new IllegalStateException(AddChildAccountActivityMoudle.class.getCanonicalName() + " must be set");
      }
      return new DaggerAddChildAccountActivityComponent(this);
    }
  
    public Builder addChildAccountActivityMoudle(AddChildAccountActivityMoudle addChildAccountActivityMoudle) {
      // A null module is rejected here with NullPointerException.
      this.addChildAccountActivityMoudle = Preconditions.checkNotNull(addChildAccountActivityMoudle);
      return this;
    }
  }

}
