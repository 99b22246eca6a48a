/*
 * Dagger module that binds IntegralItemDetailsActivityPresenter to the IntegralItemDetailsActivity
 * given at construction.
 */
package com.dranotro.zczx.mvp.dagger.module.activity;

import com.dranotro.zczx.mvp.presenter.activity.IntegralItemDetailsActivityPresenter;
import com.dranotro.zczx.mvp.view.activity.IntegralItemDetailsActivity;

import dagger.Provides;

@dagger.Module
public class IntegralItemDetailsActivityMoudle {
    /**
     * Passed unchanged to every presenter the module builds.
     */
    IntegralItemDetailsActivity mIntegralItemDetailsActivity;

    public IntegralItemDetailsActivityMoudle(IntegralItemDetailsActivity integralItemDetailsActivity) {
        mIntegralItemDetailsActivity = integralItemDetailsActivity;
    }

    @Provides
    public IntegralItemDetailsActivityPresenter integralItemDetailsActivityPresenter() {
        return new IntegralItemDetailsActivityPresenter(mIntegralItemDetailsActivity);
    }
}
