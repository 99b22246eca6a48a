/*
 * Provides PointsExchangeRecordActivityPresenter for injection, constructed from the
 * PointsExchangeRecordActivity the module receives at creation.
 */
package com.dranotro.zczx.mvp.dagger.module.activity;

import com.dranotro.zczx.mvp.presenter.activity.PointsExchangeRecordActivityPresenter;
import com.dranotro.zczx.mvp.view.activity.PointsExchangeRecordActivity;

import dagger.Provides;

@dagger.Module
public class PointsExchangeRecordActivityMoudle {
    /**
     * Held for the module's lifetime and handed to every presenter it builds; null is not
     * rejected.
     */
    PointsExchangeRecordActivity mActivity;
    public PointsExchangeRecordActivityMoudle(PointsExchangeRecordActivity activity) {
        this.mActivity = activity;
    }

    @Provides
    public PointsExchangeRecordActivityPresenter pointsExchangeRecordActivityPresenter() {
        return new PointsExchangeRecordActivityPresenter(mActivity);
    }
}
