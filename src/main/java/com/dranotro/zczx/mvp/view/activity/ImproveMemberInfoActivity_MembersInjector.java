/*
 * Fills the presenter field of an ImproveMemberInfoActivity from a Provider. create wraps the
 * provider, and injectMembers asks it for a presenter on each call and assigns that presenter
 * through injectPresenter. The field is assigned directly, so presenter must not be made private.
 */
package com.dranotro.zczx.mvp.view.activity;

import com.dranotro.zczx.mvp.presenter.activity.ImproveMemberInfoActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ImproveMemberInfoActivity_MembersInjector implements MembersInjector<ImproveMemberInfoActivity> {
  private final Provider<ImproveMemberInfoActivityPresenter> presenterProvider;

  public ImproveMemberInfoActivity_MembersInjector(
      Provider<ImproveMemberInfoActivityPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ImproveMemberInfoActivity> create(
      Provider<ImproveMemberInfoActivityPresenter> presenterProvider) {
    return new ImproveMemberInfoActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ImproveMemberInfoActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      ImproveMemberInfoActivity instance, ImproveMemberInfoActivityPresenter presenter) {
    instance.presenter = presenter;
  }
}
