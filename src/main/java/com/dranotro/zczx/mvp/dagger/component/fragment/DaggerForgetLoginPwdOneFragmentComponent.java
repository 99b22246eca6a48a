/*
 * Supplies a ForgetLoginPwdOneFragment with its presenter. The static builder() returns a Builder
 * that must receive a ForgetLoginPwdOneFragmentModule before build(). The built component holds
 * that module as its only state. Each inject call hands the fragment, together with a presenter
 * from the module, to ForgetLoginPwdOneFragment_MembersInjector, which sets the fragment's
 * presenter.
 */
package com.dranotro.zczx.mvp.dagger.component.fragment;

import com.dranotro.zczx.mvp.dagger.module.fragment.ForgetLoginPwdOneFragmentModule;
import com.dranotro.zczx.mvp.dagger.module.fragment.ForgetLoginPwdOneFragmentModule_ProvideForgetLoginPwdOneFragmentPresenterFactory;
import com.dranotro.zczx.mvp.view.fragment.ForgetLoginPwdOneFragment;
import com.dranotro.zczx.mvp.view.fragment.ForgetLoginPwdOneFragment_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerForgetLoginPwdOneFragmentComponent implements ForgetLoginPwdOneFragmentComponent {
    private ForgetLoginPwdOneFragmentModule forgetLoginPwdOneFragmentModule;

    private DaggerForgetLoginPwdOneFragmentComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {

        // The module reference is read once here, so calling the setter again on the same builder
        // does not change a component that is already built.
        this.forgetLoginPwdOneFragmentModule = builder.forgetLoginPwdOneFragmentModule;
    }

    @Override
    public void inject(ForgetLoginPwdOneFragment forgetLoginPwdOneFragment) {
        injectForgetLoginPwdOneFragment(forgetLoginPwdOneFragment);
    }

    private ForgetLoginPwdOneFragment injectForgetLoginPwdOneFragment(ForgetLoginPwdOneFragment instance) {
        // A presenter is requested from the module on every call rather than cached, and inject
        // discards the returned fragment.
        ForgetLoginPwdOneFragment_MembersInjector.injectPresenter(instance, ForgetLoginPwdOneFragmentModule_ProvideForgetLoginPwdOneFragmentPresenterFactory.proxyProvideForgetLoginPwdOneFragmentPresenter(forgetLoginPwdOneFragmentModule));
        return instance;
    }

    public static final class Builder {
        private ForgetLoginPwdOneFragmentModule forgetLoginPwdOneFragmentModule;

        private Builder() {}

        public ForgetLoginPwdOneFragmentComponent build() {
            if (forgetLoginPwdOneFragmentModule == null) {
                throw new IllegalStateException(ForgetLoginPwdOneFragmentModule.class.getCanonicalName() + " must be set");
            }
            return new DaggerForgetLoginPwdOneFragmentComponent(this);
        }

        public Builder forgetLoginPwdOneFragmentModule(ForgetLoginPwdOneFragmentModule forgetLoginPwdOneFragmentModule) {
            // checkNotNull throws NullPointerException on null, so the null check in build() can
            // only catch a module that was never set.
            this.forgetLoginPwdOneFragmentModule = Preconditions.checkNotNull(forgetLoginPwdOneFragmentModule);
            return this;
        }
    }
}
