/*
 * Dagger module binding LocationMapActivityPresenter to the LocationMapActivity passed to its
 * constructor.
 */
package com.dranotro.zczx.mvp.dagger.module.activity;

import com.dranotro.zczx.mvp.presenter.activity.LocationMapActivityPresenter;
import com.dranotro.zczx.mvp.view.activity.LocationMapActivity;

import dagger.Provides;

@dagger.Module
public class LocationMapActivityMoudle {
    LocationMapActivity mLocationMapActivity;

    public LocationMapActivityMoudle(LocationMapActivity locationMapActivity) {
        mLocationMapActivity = locationMapActivity;
    }

    @Provides
    public LocationMapActivityPresenter locationMapActivityPresenter() {
        return new LocationMapActivityPresenter(mLocationMapActivity);
    }
}
