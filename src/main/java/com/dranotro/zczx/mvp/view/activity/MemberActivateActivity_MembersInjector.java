/*
 * Fills MemberActivateActivity's presenter field through Dagger's MembersInjector contract. The
 * instance holds a Provider, and injectMembers asks it for a presenter on each call and delegates
 * to the static injectPresenter, which assigns the field directly. create only wraps the
 * constructor, and injectPresenter can also be called on its own with any presenter.
 */
package com.dranotro.zczx.mvp.view.activity;

import com.dranotro.zczx.mvp.presenter.activity.MemberActivateActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MemberActivateActivity_MembersInjector implements MembersInjector<MemberActivateActivity> {
  private final Provider<MemberActivateActivityPresenter> presenterProvider;

  public MemberActivateActivity_MembersInjector(
      Provider<MemberActivateActivityPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MemberActivateActivity> create(
      Provider<MemberActivateActivityPresenter> presenterProvider) {
    return new MemberActivateActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MemberActivateActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      MemberActivateActivity instance, MemberActivateActivityPresenter presenter) {
    // A direct write, so the activity's presenter field has to stay visible within this package.
    instance.presenter = presenter;
  }
}
