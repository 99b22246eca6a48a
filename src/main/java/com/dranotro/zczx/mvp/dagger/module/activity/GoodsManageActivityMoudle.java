/*
 * Dagger module that binds GoodsManageActivityPresenter to the GoodsManageActivity given at
 * construction.
 */
package com.dranotro.zczx.mvp.dagger.module.activity;

import com.dranotro.zczx.mvp.presenter.activity.GoodsManageActivityPresenter;
import com.dranotro.zczx.mvp.view.activity.GoodsManageActivity;

import dagger.Provides;

@dagger.Module
public class GoodsManageActivityMoudle {
    GoodsManageActivity mGoodsManageActivity;

    public GoodsManageActivityMoudle(GoodsManageActivity goodsManageActivity) {
        mGoodsManageActivity = goodsManageActivity;
    }

    @Provides
    public GoodsManageActivityPresenter goodsManageActivityPresenter() {
        return new GoodsManageActivityPresenter(mGoodsManageActivity);
    }
}
