/*
 * Dagger module binding IntegralGoodsDetailsActivityPresenter to the IntegralGoodsDetailsActivity
 * supplied to its constructor.
 */
package com.dranotro.zczx.mvp.dagger.module.activity;

import com.dranotro.zczx.mvp.presenter.activity.IntegralGoodsDetailsActivityPresenter;
import com.dranotro.zczx.mvp.view.activity.IntegralGoodsDetailsActivity;

import dagger.Provides;

@dagger.Module
public class IntegralGoodsDetailsActivityMoudle {
    /**
     * Set once in the constructor and given to every presenter created here.
     */
    IntegralGoodsDetailsActivity mIntegralGoodsDetailsActivity;

    public IntegralGoodsDetailsActivityMoudle(IntegralGoodsDetailsActivity integralGoodsDetailsActivity) {
        mIntegralGoodsDetailsActivity = integralGoodsDetailsActivity;
    }

    @Provides
    public IntegralGoodsDetailsActivityPresenter integralGoodsDetailsActivityPresenter() {
        return new IntegralGoodsDetailsActivityPresenter(mIntegralGoodsDetailsActivity);
    }
}
