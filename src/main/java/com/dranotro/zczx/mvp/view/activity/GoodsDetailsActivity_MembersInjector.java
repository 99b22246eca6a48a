/*
 * Puts the presenter from its Provider into GoodsDetailsActivity's presenter field each time
 * injectMembers is called.
 */
package com.dranotro.zczx.mvp.view.activity;

import com.dranotro.zczx.mvp.presenter.activity.GoodsDetailsActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GoodsDetailsActivity_MembersInjector implements MembersInjector<GoodsDetailsActivity> {
  private final Provider<GoodsDetailsActivityPresenter> presenterProvider;

  public GoodsDetailsActivity_MembersInjector(
      Provider<GoodsDetailsActivityPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<GoodsDetailsActivity> create(
      Provider<GoodsDetailsActivityPresenter> presenterProvider) {
    return new GoodsDetailsActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(GoodsDetailsActivity instance) {
    // Calls get() on the provider once per injection.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      GoodsDetailsActivity instance, GoodsDetailsActivityPresenter presenter) {
    // A direct field write, so the activity's presenter field must stay non-private.
    instance.presenter = presenter;
  }
}
