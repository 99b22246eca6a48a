/*
 * Makes NewAddBillActivityPresenter injectable by creating it with the NewAddBillActivity passed
 * to the constructor.
 */
package com.dranotro.zczx.mvp.dagger.module.activity;

import com.dranotro.zczx.mvp.presenter.activity.NewAddBillActivityPresenter;
import com.dranotro.zczx.mvp.view.activity.NewAddBillActivity;

import dagger.Provides;

@dagger.Module
public class NewAddBillActivityModule {
    /**
     * Read on every provider call and passed unchanged to the new presenter.
     */
    NewAddBillActivity mActivity;
    public NewAddBillActivityModule(NewAddBillActivity activity) {
        this.mActivity = activity;
    }

    @Provides
    public NewAddBillActivityPresenter provideNewAddBillActivityPresenter() {
        return new NewAddBillActivityPresenter(mActivity);
    }

}
