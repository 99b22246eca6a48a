/*
 * Dagger module holding a HomeFragment and producing a new HomeFragmentPresenter for it each time
 * the graph requests one.
 */
package com.dranotro.zczx.mvp.dagger.module.fragment;

import com.dranotro.zczx.mvp.presenter.fragment.HomeFragmentPresenter;
import com.dranotro.zczx.mvp.view.fragment.HomeFragment;

import dagger.Module;
import dagger.Provides;

@Module
public class HomeFragmentModule {

    /**
     * Public and non-final; read anew on each provide call.
     */
    public HomeFragment homeFragment;

    public HomeFragmentModule(HomeFragment fragment) {
        this.homeFragment = fragment;
    }

    @Provides
    public HomeFragmentPresenter provideHomeFragmentPresenter() {
        return new HomeFragmentPresenter(homeFragment);
    }
}
