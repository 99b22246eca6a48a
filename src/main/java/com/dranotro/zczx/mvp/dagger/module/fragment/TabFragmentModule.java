/*
 * Dagger module that produces a TabFragmentPresenter wrapping the TabFragment it was constructed
 * with.
 */
package com.dranotro.zczx.mvp.dagger.module.fragment;

import com.dranotro.zczx.mvp.presenter.fragment.TabFragmentPresenter;
import com.dranotro.zczx.mvp.view.fragment.TabFragment;

import dagger.Module;
import dagger.Provides;

@Module
public class TabFragmentModule {

    public TabFragment tabFragment;

    public TabFragmentModule(TabFragment tabFragment) {
        this.tabFragment = tabFragment;
    }

    /**
     * Constructs a new presenter per call, so two injections yield two presenters bound to the
     * same fragment.
     */
    @Provides
    public TabFragmentPresenter provideTabFragmentPresenter() {
        return new TabFragmentPresenter(tabFragment);
    }
}
