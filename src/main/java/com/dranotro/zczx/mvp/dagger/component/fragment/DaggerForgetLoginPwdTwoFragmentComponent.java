/*
 * Wires a ForgetLoginPwdTwoFragment to its presenter. A Builder from builder() must be given a
 * ForgetLoginPwdTwoFragmentModule, or build() throws. The component keeps only that module. Each
 * inject call asks the module for a presenter and hands it to
 * ForgetLoginPwdTwoFragment_MembersInjector, which stores it in the fragment.
 */
package com.dranotro.zczx.mvp.dagger.component.fragment;

import com.dranotro.zczx.mvp.dagger.module.fragment.ForgetLoginPwdTwoFragmentModule;
import com.dranotro.zczx.mvp.dagger.module.fragment.ForgetLoginPwdTwoFragmentModule_ProvideForgetLoginPwdTwoFragmentPresenterFactory;
import com.dranotro.zczx.mvp.view.fragment.ForgetLoginPwdTwoFragment;
import com.dranotro.zczx.mvp.view.fragment.ForgetLoginPwdTwoFragment_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerForgetLoginPwdTwoFragmentComponent implements ForgetLoginPwdTwoFragmentComponent {
    private ForgetLoginPwdTwoFragmentModule forgetLoginPwdTwoFragmentModule;

    private DaggerForgetLoginPwdTwoFragmentComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {

        // The builder's field is copied here. Calling build() twice on one builder yields two
        // components that share the same module instance.
        this.forgetLoginPwdTwoFragmentModule = builder.forgetLoginPwdTwoFragmentModule;
    }

    @Override
    public void inject(ForgetLoginPwdTwoFragment forgetLoginPwdTwoFragment) {
        injectForgetLoginPwdTwoFragment(forgetLoginPwdTwoFragment);
    }

    private ForgetLoginPwdTwoFragment injectForgetLoginPwdTwoFragment(ForgetLoginPwdTwoFragment instance) {
        // The fragment returned here is ignored by inject, so this method is used only for the
        // side effect on the instance.
        ForgetLoginPwdTwoFragment_MembersInjector.injectPresenter(instance, ForgetLoginPwdTwoFragmentModule_ProvideForgetLoginPwdTwoFragmentPresenterFactory.proxyProvideForgetLoginPwdTwoFragmentPresenter(forgetLoginPwdTwoFragmentModule));
        return instance;
    }

    public static final class Builder {
        private ForgetLoginPwdTwoFragmentModule forgetLoginPwdTwoFragmentModule;

        private Builder() {}

        public ForgetLoginPwdTwoFragmentComponent build() {
            // A missing module is caught here rather than at inject time, so a bad setup fails
            // during build().
            if (forgetLoginPwdTwoFragmentModule == null) {
                throw new IllegalStateException(ForgetLoginPwdTwoFragmentModule.class.getCanonicalName() + " must be set");
            }
            return new DaggerForgetLoginPwdTwoFragmentComponent(this);
        }

        public Builder forgetLoginPwdTwoFragmentModule(ForgetLoginPwdTwoFragmentModule forgetLoginPwdTwoFragmentModule) {
            // Null is rejected immediately with a NullPointerException, and the builder is
            // returned so that calls can be chained.
            this.forgetLoginPwdTwoFragmentModule = Preconditions.checkNotNull(forgetLoginPwdTwoFragmentModule);
            return this;
        }
    }
}
