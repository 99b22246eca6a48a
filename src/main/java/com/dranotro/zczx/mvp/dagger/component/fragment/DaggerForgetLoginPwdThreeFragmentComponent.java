/*
 * Injects the presenter of a ForgetLoginPwdThreeFragment. Construction goes through builder(), the
 * module setter and then build(), because both constructors are private. The component copies the
 * module from the builder and uses it as its only source. Each inject call asks the module for a
 * presenter and passes it, with the fragment, to ForgetLoginPwdThreeFragment_MembersInjector.
 */
package com.dranotro.zczx.mvp.dagger.component.fragment;

import com.dranotro.zczx.mvp.dagger.module.fragment.ForgetLoginPwdThreeFragmentModule;
import com.dranotro.zczx.mvp.dagger.module.fragment.ForgetLoginPwdThreeFragmentModule_ProvideForgetLoginPwdThreeFragmentPresenterFactory;
import com.dranotro.zczx.mvp.view.fragment.ForgetLoginPwdThreeFragment;
import com.dranotro.zczx.mvp.view.fragment.ForgetLoginPwdThreeFragment_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerForgetLoginPwdThreeFragmentComponent implements ForgetLoginPwdThreeFragmentComponent {
    /**
     * This is set once in initialize and never reassigned, so every inject on this component draws
     * from the same module.
     */
    private ForgetLoginPwdThreeFragmentModule forgetLoginPwdThreeFragmentModule;

    private DaggerForgetLoginPwdThreeFragmentComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {

        this.forgetLoginPwdThreeFragmentModule = builder.forgetLoginPwdThreeFragmentModule;
    }

    @Override
    public void inject(ForgetLoginPwdThreeFragment forgetLoginPwdThreeFragment) {
        injectForgetLoginPwdThreeFragment(forgetLoginPwdThreeFragment);
    }

    private ForgetLoginPwdThreeFragment injectForgetLoginPwdThreeFragment(ForgetLoginPwdThreeFragment instance) {
        // The provider runs on every call, so two fragments injected by one component each get
        // whatever the module returns at that moment.
        ForgetLoginPwdThreeFragment_MembersInjector.injectPresenter(instance, ForgetLoginPwdThreeFragmentModule_ProvideForgetLoginPwdThreeFragmentPresenterFactory.proxyProvideForgetLoginPwdThreeFragmentPresenter(forgetLoginPwdThreeFragmentModule));
        return instance;
    }

    public static final class Builder {
        private ForgetLoginPwdThreeFragmentModule forgetLoginPwdThreeFragmentModule;

        private Builder() {}

        public ForgetLoginPwdThreeFragmentComponent build() {
            if (forgetLoginPwdThreeFragmentModule == null) {
                // This is reached only if the setter was skipped, since the setter rejects null;
                // the message gives the module's canonical class name.
                throw new IllegalStateException(ForgetLoginPwdThreeFragmentModule.class.getCanonicalName() + " must be set");
            }
            return new DaggerForgetLoginPwdThreeFragmentComponent(this);
        }

        public Builder forgetLoginPwdThreeFragmentModule(ForgetLoginPwdThreeFragmentModule forgetLoginPwdThreeFragmentModule) {
            this.forgetLoginPwdThreeFragmentModule = Preconditions.checkNotNull(forgetLoginPwdThreeFragmentModule);
            return this;
        }
    }
}
