/*
 * Dagger module that binds GoodsCategoryManageActivityPresenter to the GoodsCategoryManageActivity
 * supplied when the module is created.
 */
package com.dranotro.zczx.mvp.dagger.module.activity;

import com.dranotro.zczx.mvp.presenter.activity.GoodsCategoryManageActivityPresenter;
import com.dranotro.zczx.mvp.view.activity.GoodsCategoryManageActivity;

import dagger.Provides;

@dagger.Module
public class GoodsCategoryManageActivityModule {
    /**
     * Every presenter this module builds receives this same activity reference.
     */
    GoodsCategoryManageActivity mGoodsCategoryManageActivity;

    public GoodsCategoryManageActivityModule(GoodsCategoryManageActivity goodsCategoryManageActivity) {
        mGoodsCategoryManageActivity = goodsCategoryManageActivity;
    }

    /**
     * Unscoped: each call constructs a separate presenter around the stored activity.
     */
    @Provides
    public GoodsCategoryManageActivityPresenter provideGoodsCategoryManageActivityPresenter() {
        return new GoodsCategoryManageActivityPresenter(mGoodsCategoryManageActivity);
    }
}
