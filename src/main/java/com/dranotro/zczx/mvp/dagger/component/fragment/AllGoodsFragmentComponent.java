/*
 * Declares the injector contract that fills an AllGoodsFragment's presenter using bindings taken
 * from AllGoodsFragmentModule.
 */
package com.dranotro.zczx.mvp.dagger.component.fragment;

import com.dranotro.zczx.mvp.dagger.module.fragment.AllGoodsFragmentModule;
import com.dranotro.zczx.mvp.view.fragment.AllGoodsFragment;

import dagger.Component;

@Component(modules = AllGoodsFragmentModule.class)
public interface AllGoodsFragmentComponent {
    void inject(AllGoodsFragment allGoodsFragment);
}
