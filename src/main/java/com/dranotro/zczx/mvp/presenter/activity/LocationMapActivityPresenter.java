/*
 * Keeps a reference to the location map activity and defines no requests; the field is protected,
 * so subclasses can reach the activity.
 */
package com.dranotro.zczx.mvp.presenter.activity;

import com.dranotro.zczx.mvp.base.BasePresenter;
import com.dranotro.zczx.mvp.view.activity.LocationMapActivity;

public class LocationMapActivityPresenter extends BasePresenter{

    protected LocationMapActivity mActivity;

    public LocationMapActivityPresenter(LocationMapActivity activity){
        this.mActivity = activity;
    }
}
