/*
 * Dagger members injector for NewAddBillActivity. The stored provider supplies a presenter on each
 * injectMembers call, and injectPresenter writes it into the activity's presenter field.
 */
package com.dranotro.zczx.mvp.view.activity;

import com.dranotro.zczx.mvp.presenter.activity.NewAddBillActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewAddBillActivity_MembersInjector implements MembersInjector<NewAddBillActivity> {
  private final Provider<NewAddBillActivityPresenter> presenterProvider;

  public NewAddBillActivity_MembersInjector(Provider<NewAddBillActivityPresenter> presenterProvider) {  
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NewAddBillActivity> create(Provider<NewAddBillActivityPresenter> presenterProvider) {
    return new NewAddBillActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(NewAddBillActivity instance) {  
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Assigns the field directly, so NewAddBillActivity.presenter must stay non-private and in this
   * package.
   */
  public static void injectPresenter(NewAddBillActivity instance, NewAddBillActivityPresenter presenter) {
    instance.presenter = presenter;
  }
}
