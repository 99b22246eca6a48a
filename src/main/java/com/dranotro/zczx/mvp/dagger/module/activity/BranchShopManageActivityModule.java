/*
 * Creates a BranchShopManageActivityPresenter for the BranchShopManageActivity given at
 * construction, one new presenter per call of the provide method.
 */
package com.dranotro.zczx.mvp.dagger.module.activity;

import com.dranotro.zczx.mvp.presenter.activity.BranchShopManageActivityPresenter;
import com.dranotro.zczx.mvp.view.activity.BranchShopManageActivity;

import dagger.Provides;

@dagger.Module
public class BranchShopManageActivityModule {
    /**
     * The view every presenter from this module is built with; if it is null, null is passed to
     * the presenter.
     */
    BranchShopManageActivity mBranchShopManageActivity;

    public BranchShopManageActivityModule(BranchShopManageActivity branchShopManageActivity) {
        mBranchShopManageActivity = branchShopManageActivity;
    }

    @Provides
    public BranchShopManageActivityPresenter provideBranchShopManageActivityPresenter() {
        return new BranchShopManageActivityPresenter(mBranchShopManageActivity);
    }
}
