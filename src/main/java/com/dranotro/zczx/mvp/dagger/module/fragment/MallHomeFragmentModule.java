/*
 * Dagger module that stores the MallHomeFragment passed to its constructor and returns a new
 * MallHomeFragmentPresenter built from it whenever one is requested.
 */
package com.dranotro.zczx.mvp.dagger.module.fragment;

import com.dranotro.zczx.mvp.presenter.fragment.MallHomeFragmentPresenter;
import com.dranotro.zczx.mvp.view.fragment.MallHomeFragment;

import dagger.Module;
import dagger.Provides;

@Module
public class MallHomeFragmentModule {

    /**
     * Public and non-final, so it can be replaced from outside.
     */
    public MallHomeFragment mallHomeFragment;

    public MallHomeFragmentModule(MallHomeFragment fragment) {
        this.mallHomeFragment = fragment;
    }

    @Provides
    public MallHomeFragmentPresenter provideMallHomeFragmentPresenter() {
        return new MallHomeFragmentPresenter(mallHomeFragment);
    }
}
