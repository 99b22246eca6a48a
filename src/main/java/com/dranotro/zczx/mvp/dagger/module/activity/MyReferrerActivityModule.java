/*
 * Provides MyReferrerActivityPresenter for injection, constructing it from the MyReferrerActivity
 * held since the module was built.
 */
package com.dranotro.zczx.mvp.dagger.module.activity;

import com.dranotro.zczx.mvp.presenter.activity.MyReferrerActivityPresenter;
import com.dranotro.zczx.mvp.view.activity.MyReferrerActivity;

import dagger.Provides;

@dagger.Module
public class MyReferrerActivityModule {
    MyReferrerActivity mActivity;
    public MyReferrerActivityModule(MyReferrerActivity activity) {
        this.mActivity = activity;
    }

    @Provides
    public MyReferrerActivityPresenter provideMyReferrerActivityPresenter() {
        // Runs once per request; no instance is kept between calls.
        return new MyReferrerActivityPresenter(mActivity);
    }
}
