/*
 * Dagger module keeping the SearchActivity given at construction and supplying a
 * SearchActivityPresenter built around it; every provide call returns a fresh presenter.
 */
package com.dranotro.zczx.mvp.dagger.module.activity;

import com.dranotro.zczx.mvp.presenter.activity.SearchActivityPresenter;
import com.dranotro.zczx.mvp.view.activity.SearchActivity;

import dagger.Module;
import dagger.Provides;

@Module
public class SearchActivityModule {
    SearchActivity activity;

    public SearchActivityModule(SearchActivity activity) {
        this.activity = activity;
    }

    @Provides
    public SearchActivityPresenter provideSearchActivityPresenter() {
        return new SearchActivityPresenter(activity);
    }
}
