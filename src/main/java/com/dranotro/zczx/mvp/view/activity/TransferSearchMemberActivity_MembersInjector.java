/*
 * Gives TransferSearchMemberActivity its presenter by field injection. injectMembers takes a
 * presenter from the Provider and writes it straight into the activity's package-private field.
 */
package com.dranotro.zczx.mvp.view.activity;

import com.dranotro.zczx.mvp.presenter.activity.TransferSearchMemberActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TransferSearchMemberActivity_MembersInjector implements MembersInjector<TransferSearchMemberActivity> {
  private final Provider<TransferSearchMemberActivityPresenter> presenterProvider;

  public TransferSearchMemberActivity_MembersInjector(
      Provider<TransferSearchMemberActivityPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TransferSearchMemberActivity> create(
      Provider<TransferSearchMemberActivityPresenter> presenterProvider) {
    return new TransferSearchMemberActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TransferSearchMemberActivity instance) {
    // get() is called on each injectMembers call. Whether it returns a new or a shared presenter
    // depends on the provider's scope.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * This method is static, so the field can be set without an injector instance. Writing the
   * package-private field requires this class to sit in the activity's package.
   */
  public static void injectPresenter(
      TransferSearchMemberActivity instance, TransferSearchMemberActivityPresenter presenter) {
    instance.presenter = presenter;
  }
}
