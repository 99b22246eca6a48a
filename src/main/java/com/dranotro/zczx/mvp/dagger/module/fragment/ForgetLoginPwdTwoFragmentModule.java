/*
 * Dagger module that retains the ForgetLoginPwdTwoFragment handed to its constructor and creates a
 * new ForgetLoginPwdTwoFragmentPresenter around that fragment on every request.
 */
package com.dranotro.zczx.mvp.dagger.module.fragment;

import com.dranotro.zczx.mvp.presenter.fragment.ForgetLoginPwdTwoFragmentPresenter;
import com.dranotro.zczx.mvp.view.fragment.ForgetLoginPwdTwoFragment;

import dagger.Module;
import dagger.Provides;

@Module
public class ForgetLoginPwdTwoFragmentModule {
    /**
     * Public field, read at each provide call.
     */
    public ForgetLoginPwdTwoFragment mFragment;

    public ForgetLoginPwdTwoFragmentModule(ForgetLoginPwdTwoFragment fragment) {
        mFragment=fragment;
    }

    @Provides
    public ForgetLoginPwdTwoFragmentPresenter provideForgetLoginPwdTwoFragmentPresenter(){
        return new ForgetLoginPwdTwoFragmentPresenter(mFragment);
    }
}
