/*
 * Makes MemberActivateActivityPresenter available for injection, constructing it around the
 * MemberActivateActivity stored by the constructor.
 */
package com.dranotro.zczx.mvp.dagger.module.activity;

import com.dranotro.zczx.mvp.presenter.activity.MemberActivateActivityPresenter;
import com.dranotro.zczx.mvp.view.activity.MemberActivateActivity;

import dagger.Provides;

@dagger.Module
public class MemberActivateActivityModule {
    /**
     * Not checked for null; whatever is passed, including null, goes to every presenter built.
     */
    MemberActivateActivity mActivity;
    public MemberActivateActivityModule(MemberActivateActivity activity) {
        this.mActivity = activity;
    }

    @Provides
    public MemberActivateActivityPresenter provideMemberActivateActivityPresenter() {
        return new MemberActivateActivityPresenter(mActivity);
    }
}
