/*
 * Builds an injector that puts a presenter into an AllGoodsFragment. A caller gets a Builder from
 * builder(), hands it the module and calls build(). The component keeps that module, and on each
 * inject call it asks the module for a presenter and stores it in the fragment through
 * AllGoodsFragment_MembersInjector.
 */
package com.dranotro.zczx.mvp.dagger.component.fragment;

import com.dranotro.zczx.mvp.dagger.module.fragment.AllGoodsFragmentModule;
import com.dranotro.zczx.mvp.dagger.module.fragment.AllGoodsFragmentModule_ProvideAllGoodsFragmentPresenterFactory;
import com.dranotro.zczx.mvp.view.fragment.AllGoodsFragment;
import com.dranotro.zczx.mvp.view.fragment.AllGoodsFragment_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerAllGoodsFragmentComponent implements AllGoodsFragmentComponent {
    private AllGoodsFragmentModule allGoodsFragmentModule;

    private DaggerAllGoodsFragmentComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {

        this.allGoodsFragmentModule = builder.allGoodsFragmentModule;
    }

    @Override
    public void inject(AllGoodsFragment allGoodsFragment) {
        injectAllGoodsFragment(allGoodsFragment);
    }

    private AllGoodsFragment injectAllGoodsFragment(AllGoodsFragment instance) {
        // The module's provide method runs on every inject call, so injecting two fragments makes
        // two separate provider calls.
        AllGoodsFragment_MembersInjector.injectPresenter(instance, AllGoodsFragmentModule_ProvideAllGoodsFragmentPresenterFactory.proxyProvideAllGoodsFragmentPresenter(allGoodsFragmentModule));
        return instance;
    }

    public static final class Builder {
        private AllGoodsFragmentModule allGoodsFragmentModule;

        private Builder() {}

        public AllGoodsFragmentComponent build() {
            // The setter already refuses null, so this fires only when the setter was never
            // called; the message names the module's canonical class.
            if (allGoodsFragmentModule == null) {
                throw new IllegalStateException(AllGoodsFragmentModule.class.getCanonicalName() + " must be set");
            }
            return new DaggerAllGoodsFragmentComponent(this);
        }

        public Builder allGoodsFragmentModule(AllGoodsFragmentModule allGoodsFragmentModule) {
            this.allGoodsFragmentModule = Preconditions.checkNotNull(allGoodsFragmentModule);
            return this;
        }
    }
}
