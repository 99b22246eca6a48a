/*
 * Supplies ModifyPaymentActivityPresenter to the injection graph, each one built from the
 * ModifyPaymentActivity the module was created with.
 */
package com.dranotro.zczx.mvp.dagger.module.activity;

import com.dranotro.zczx.mvp.presenter.activity.ModifyPaymentActivityPresenter;
import com.dranotro.zczx.mvp.view.activity.ModifyPaymentActivity;

import dagger.Provides;

@dagger.Module
public class ModifyPaymentActivityModule {

    ModifyPaymentActivity mActivity;

    public ModifyPaymentActivityModule(ModifyPaymentActivity activity) {
        this.mActivity = activity;
    }

    @Provides
    public ModifyPaymentActivityPresenter provideModifyPaymentActivityPresenter() {
        // A constructor call never yields null, so the factory's null check on this result always
        // passes.
        return new ModifyPaymentActivityPresenter(mActivity);
    }
}
