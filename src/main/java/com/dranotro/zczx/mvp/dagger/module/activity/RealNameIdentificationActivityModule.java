/*
 * Binds RealNameIdentificationActivityPresenter for injection by constructing it around the
 * RealNameIdentificationActivity stored at module creation.
 */
package com.dranotro.zczx.mvp.dagger.module.activity;

import com.dranotro.zczx.mvp.presenter.activity.RealNameIdentificationActivityPresenter;
import com.dranotro.zczx.mvp.view.activity.RealNameIdentificationActivity;

import dagger.Provides;

@dagger.Module
public class RealNameIdentificationActivityModule {
    /**
     * Set only by the constructor here and read each time the provider runs.
     */
    RealNameIdentificationActivity mActivity;
    public RealNameIdentificationActivityModule(RealNameIdentificationActivity activity) {
        this.mActivity = activity;
    }

    @Provides
    public RealNameIdentificationActivityPresenter provideRealNameIdentificationActivityPresenter() {
        // Fresh presenter per call; no instance is retained.
        return new RealNameIdentificationActivityPresenter(mActivity);
    }

}
