/*
 * Wires a MemberActivateActivity to the presenter from a MemberActivateActivityModule. A Builder
 * takes the module, and build throws IllegalStateException if it is missing. The built component
 * keeps that module reference for all later injects. Each inject calls the module's provider
 * factory and places the presenter on the activity through its members injector.
 */
package com.dranotro.zczx.mvp.dagger.component.activity;

import com.dranotro.zczx.mvp.dagger.module.activity.MemberActivateActivityModule;
import com.dranotro.zczx.mvp.dagger.module.activity.MemberActivateActivityModule_ProvideMemberActivateActivityPresenterFactory;
import com.dranotro.zczx.mvp.view.activity.MemberActivateActivity;
import com.dranotro.zczx.mvp.view.activity.MemberActivateActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerMemberActivateActivityComponent implements MemberActivateActivityComponent {
  private MemberActivateActivityModule memberActivateActivityModule;

  private DaggerMemberActivateActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // The reference is copied at construction. A builder reused for a second build yields another
    // component that shares this same module object.
    this.memberActivateActivityModule = builder.memberActivateActivityModule;
  }

  @Override
  public void inject(MemberActivateActivity activity) {
    injectMemberActivateActivity(activity);
  }

  private MemberActivateActivity injectMemberActivateActivity(MemberActivateActivity instance) {
    // No presenter is kept between calls. Each inject asks the module again, so the activity's
    // presenter is replaced on every inject.
    MemberActivateActivity_MembersInjector.injectPresenter(instance, MemberActivateActivityModule_ProvideMemberActivateActivityPresenterFactory.proxyProvideMemberActivateActivityPresenter(memberActivateActivityModule));
    return instance;
  }

  public static final class Builder {
    private MemberActivateActivityModule memberActivateActivityModule;

    private Builder() {
    }

    public MemberActivateActivityComponent build() {
      if (memberActivateActivityModule == null) {
        throw new IllegalStateException(MemberActivateActivityModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerMemberActivateActivityComponent(this);
    }

    public Builder memberActivateActivityModule(MemberActivateActivityModule memberActivateActivityModule) {
      // A null module is rejected here immediately, and returning the builder lets this call chain
      // straight into build.
      this.memberActivateActivityModule = Preconditions.checkNotNull(memberActivateActivityModule);
      return this;
    }
  }
}
