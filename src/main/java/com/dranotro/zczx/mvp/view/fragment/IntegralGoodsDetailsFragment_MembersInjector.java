/*
 * Dagger members injector for IntegralGoodsDetailsFragment. It supplies the fragment with an
 * IntegralGoodsDetailsActivityPresenter, the activity's presenter type, taking it from the stored
 * Provider on each injectMembers call and assigning it through the static injectPresenter.
 */
package com.dranotro.zczx.mvp.view.fragment;

import com.dranotro.zczx.mvp.presenter.activity.IntegralGoodsDetailsActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IntegralGoodsDetailsFragment_MembersInjector implements MembersInjector<IntegralGoodsDetailsFragment> {
  private final Provider<IntegralGoodsDetailsActivityPresenter> presenterProvider;

  public IntegralGoodsDetailsFragment_MembersInjector(
      Provider<IntegralGoodsDetailsActivityPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<IntegralGoodsDetailsFragment> create(
      Provider<IntegralGoodsDetailsActivityPresenter> presenterProvider) {
    return new IntegralGoodsDetailsFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(IntegralGoodsDetailsFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(IntegralGoodsDetailsFragment instance,
      IntegralGoodsDetailsActivityPresenter presenter) {
    // Assigns the field directly, so it needs package access to presenter; a null instance throws
    // NullPointerException.
    instance.presenter = presenter;
  }
}
