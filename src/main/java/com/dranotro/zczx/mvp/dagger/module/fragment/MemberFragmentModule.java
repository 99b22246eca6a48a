/*
 * Dagger module that hands out a MemberFragmentPresenter built around the one MemberFragment
 * passed in at construction.
 */
package com.dranotro.zczx.mvp.dagger.module.fragment;

import com.dranotro.zczx.mvp.presenter.fragment.MemberFragmentPresenter;
import com.dranotro.zczx.mvp.view.fragment.MemberFragment;

import dagger.Module;
import dagger.Provides;

@Module
public class MemberFragmentModule {

    public MemberFragment memberFragment;

    public MemberFragmentModule(MemberFragment memberFragment) {
        this.memberFragment = memberFragment;
    }

    /**
     * Builds a fresh presenter on every call because nothing here caches it, and each one gets the
     * fragment the field holds at that moment.
     */
    @Provides
    public MemberFragmentPresenter provideMemberFragmentPresenter() {
        return new MemberFragmentPresenter(memberFragment);
    }
}
