/*
 * Injects the presenter of a MemberFragment. Both constructors are private, so a component exists
 * only via builder(), then memberFragmentModule(...), then build(). The module given to the
 * builder is copied into the component. Every inject then calls the module's provider and passes
 * the result to MemberFragment_MembersInjector, which sets it on the fragment.
 */
package com.dranotro.zczx.mvp.dagger.component.fragment;

import com.dranotro.zczx.mvp.dagger.module.fragment.MemberFragmentModule;
import com.dranotro.zczx.mvp.dagger.module.fragment.MemberFragmentModule_ProvideMemberFragmentPresenterFactory;
import com.dranotro.zczx.mvp.view.fragment.MemberFragment;
import com.dranotro.zczx.mvp.view.fragment.MemberFragment_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerMemberFragmentComponent implements MemberFragmentComponent {
    private MemberFragmentModule memberFragmentModule;

    private DaggerMemberFragmentComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {

        // Later changes to the builder do not reach this copy.
        this.memberFragmentModule = builder.memberFragmentModule;
    }

    @Override
    public void inject(MemberFragment memberFragment) {
        injectMemberFragment(memberFragment);
    }

    private MemberFragment injectMemberFragment(MemberFragment instance) {
        // A fresh call to the provider happens for each fragment injected.
        MemberFragment_MembersInjector.injectPresenter(instance, MemberFragmentModule_ProvideMemberFragmentPresenterFactory.proxyProvideMemberFragmentPresenter(memberFragmentModule));
        return instance;
    }

    public static final class Builder {
        private MemberFragmentModule memberFragmentModule;

        private Builder() {}

        public MemberFragmentComponent build() {
            if (memberFragmentModule == null) {
                // The check covers only a setter that was never called, since null is refused at
                // the setter.
                throw new IllegalStateException(MemberFragmentModule.class.getCanonicalName() + " must be set");
            }
            return new DaggerMemberFragmentComponent(this);
        }

        public Builder memberFragmentModule(MemberFragmentModule memberFragmentModule) {
            // Null fails fast here, which keeps the component's module non-null.
            this.memberFragmentModule = Preconditions.checkNotNull(memberFragmentModule);
            return this;
        }
    }
}
