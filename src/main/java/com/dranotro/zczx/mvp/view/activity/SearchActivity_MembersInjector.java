/*
 * Dagger members injector for SearchActivity: create wraps a presenter provider, and injectMembers
 * asks that provider for a presenter on each call and writes it into the activity's presenter
 * field through the static injectPresenter, which can also be called directly with a ready
 * presenter.
 */
package com.dranotro.zczx.mvp.view.activity;

import com.dranotro.zczx.mvp.presenter.activity.SearchActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchActivity_MembersInjector implements MembersInjector<SearchActivity> {
  private final Provider<SearchActivityPresenter> presenterProvider;

  public SearchActivity_MembersInjector(Provider<SearchActivityPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SearchActivity> create(Provider<SearchActivityPresenter> presenterProvider) {
    return new SearchActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SearchActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(SearchActivity instance, SearchActivityPresenter presenter) {
    instance.presenter = presenter;
  }
}
