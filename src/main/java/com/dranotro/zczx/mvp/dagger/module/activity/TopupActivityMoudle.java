/*
 * Dagger module storing the TopupActivity from its constructor and providing a
 * TopupActivityPresenter built on it; provideTopupActivityPresenter() makes a new presenter on
 * each call.
 */
package com.dranotro.zczx.mvp.dagger.module.activity;

import com.dranotro.zczx.mvp.presenter.activity.TopupActivityPresenter;
import com.dranotro.zczx.mvp.view.activity.TopupActivity;

import dagger.Module;
import dagger.Provides;

@Module
public class TopupActivityMoudle {
    TopupActivity mActivity;

    public TopupActivityMoudle(TopupActivity TopupActivity) {
        mActivity = TopupActivity;
    }

    @Provides
    public TopupActivityPresenter provideTopupActivityPresenter() {
        return new TopupActivityPresenter(mActivity);
    }
}
