/*
 * Dagger module binding GoodsDetailsActivityPresenter to the GoodsDetailsActivity passed to its
 * constructor.
 */
package com.dranotro.zczx.mvp.dagger.module.activity;

import com.dranotro.zczx.mvp.presenter.activity.GoodsDetailsActivityPresenter;
import com.dranotro.zczx.mvp.view.activity.GoodsDetailsActivity;

import dagger.Provides;

@dagger.Module
public class GoodsDetailsActivityModule {
    GoodsDetailsActivity mGoodsDetailsActivity;

    public GoodsDetailsActivityModule(GoodsDetailsActivity goodsDetailsActivity) {
        mGoodsDetailsActivity = goodsDetailsActivity;
    }

    /**
     * Creates a new presenter around the stored activity each time Dagger asks for one.
     */
    @Provides
    public GoodsDetailsActivityPresenter provideGoodsDetailsActivityPresenter() {
        return new GoodsDetailsActivityPresenter(mGoodsDetailsActivity);
    }
}
