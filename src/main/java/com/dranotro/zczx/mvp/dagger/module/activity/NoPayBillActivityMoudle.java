/*
 * Provides NoPayBillActivityPresenter for injection, each built from the NoPayBillActivity
 * supplied when the module was created.
 */
package com.dranotro.zczx.mvp.dagger.module.activity;

import com.dranotro.zczx.mvp.presenter.activity.NoPayBillActivityPresenter;
import com.dranotro.zczx.mvp.view.activity.NoPayBillActivity;

import dagger.Provides;

@dagger.Module
public class NoPayBillActivityMoudle {

    NoPayBillActivity mActivity;

    public NoPayBillActivityMoudle(NoPayBillActivity activity) {
        this.mActivity = activity;
    }

    @Provides
    public NoPayBillActivityPresenter provideNoPayBillActivityPresenter() {
        // New object per call; only the activity is shared.
        return new NoPayBillActivityPresenter(mActivity);
    }
}
