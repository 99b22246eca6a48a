/*
 * Dagger module that stores the ForgetLoginPwdOneFragment passed to its constructor and builds a
 * new ForgetLoginPwdOneFragmentPresenter for that fragment each time the graph needs one.
 */
package com.dranotro.zczx.mvp.dagger.module.fragment;

import com.dranotro.zczx.mvp.presenter.fragment.ForgetLoginPwdOneFragmentPresenter;
import com.dranotro.zczx.mvp.view.fragment.ForgetLoginPwdOneFragment;

import dagger.Module;
import dagger.Provides;

@Module
public class ForgetLoginPwdOneFragmentModule {
    /**
     * Public field, read on each provide call.
     */
    public ForgetLoginPwdOneFragment mFragment;

    public ForgetLoginPwdOneFragmentModule(ForgetLoginPwdOneFragment fragment) {
        mFragment=fragment;
    }

    @Provides
    public ForgetLoginPwdOneFragmentPresenter provideForgetLoginPwdOneFragmentPresenter(){
        return new ForgetLoginPwdOneFragmentPresenter(mFragment);
    }
}
