/*
 * Dagger module that keeps a MyFragment reference and turns it into a MyFragmentPresenter on
 * request.
 */
package com.dranotro.zczx.mvp.dagger.module.fragment;

import com.dranotro.zczx.mvp.presenter.fragment.MyFragmentPresenter;
import com.dranotro.zczx.mvp.view.fragment.MyFragment;

import dagger.Module;
import dagger.Provides;

@Module
public class MyFragmentModule {

    /**
     * Public and non-final, so reassigning it changes the fragment given to every presenter built
     * afterwards.
     */
    public MyFragment fragment;

    public MyFragmentModule(MyFragment fragment) {
        this.fragment = fragment;
    }

    @Provides
    public MyFragmentPresenter provideMyFragmentPresenter() {
        return new MyFragmentPresenter(fragment);
    }
}
