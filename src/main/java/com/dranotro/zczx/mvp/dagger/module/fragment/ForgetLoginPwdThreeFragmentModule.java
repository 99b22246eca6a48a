/*
 * Dagger module that keeps the ForgetLoginPwdThreeFragment supplied at construction and returns a
 * newly built ForgetLoginPwdThreeFragmentPresenter wrapping it whenever one is requested.
 */
package com.dranotro.zczx.mvp.dagger.module.fragment;

import com.dranotro.zczx.mvp.presenter.fragment.ForgetLoginPwdThreeFragmentPresenter;
import com.dranotro.zczx.mvp.view.fragment.ForgetLoginPwdThreeFragment;

import dagger.Module;
import dagger.Provides;

@Module
public class ForgetLoginPwdThreeFragmentModule {
    /**
     * Public and mutable; whatever it holds at call time goes into the presenter.
     */
    public ForgetLoginPwdThreeFragment mFragment;

    public ForgetLoginPwdThreeFragmentModule(ForgetLoginPwdThreeFragment fragment) {
        mFragment=fragment;
    }

    @Provides
    public ForgetLoginPwdThreeFragmentPresenter provideForgetLoginPwdThreeFragmentPresenter(){
        return new ForgetLoginPwdThreeFragmentPresenter(mFragment);
    }
}
