/*
 * Dagger module that holds an AllGoodsFragment and creates a new AllGoodsFragmentPresenter around
 * it on each request.
 */
package com.dranotro.zczx.mvp.dagger.module.fragment;

import com.dranotro.zczx.mvp.presenter.fragment.AllGoodsFragmentPresenter;
import com.dranotro.zczx.mvp.view.fragment.AllGoodsFragment;

import dagger.Module;
import dagger.Provides;

@Module
public class AllGoodsFragmentModule {

    /**
     * Public and not final, so outside code may replace it.
     */
    public AllGoodsFragment fragment;
    public AllGoodsFragmentModule(AllGoodsFragment fragment) {
        this.fragment=fragment;
    }

    @Provides
    public AllGoodsFragmentPresenter provideAllGoodsFragmentPresenter(){
        return new AllGoodsFragmentPresenter(fragment);
    }
}
