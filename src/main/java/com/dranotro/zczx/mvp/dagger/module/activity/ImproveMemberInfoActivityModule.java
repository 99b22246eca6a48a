/*
 * Dagger module binding ImproveMemberInfoActivityPresenter to the ImproveMemberInfoActivity
 * supplied to its constructor.
 */
package com.dranotro.zczx.mvp.dagger.module.activity;

import com.dranotro.zczx.mvp.presenter.activity.ImproveMemberInfoActivityPresenter;
import com.dranotro.zczx.mvp.view.activity.ImproveMemberInfoActivity;

import dagger.Provides;

@dagger.Module
public class ImproveMemberInfoActivityModule {
    /**
     * Shared by every presenter the module builds; it is set once in the constructor.
     */
    ImproveMemberInfoActivity mImproveMemberInfoActivity;

    public ImproveMemberInfoActivityModule(ImproveMemberInfoActivity improveMemberInfoActivity) {
        mImproveMemberInfoActivity = improveMemberInfoActivity;
    }

    /**
     * No scope annotation, so each call returns a freshly constructed presenter.
     */
    @Provides
    public ImproveMemberInfoActivityPresenter provideImproveMemberInfoActivityPresenter() {
        return new ImproveMemberInfoActivityPresenter(mImproveMemberInfoActivity);
    }
}
