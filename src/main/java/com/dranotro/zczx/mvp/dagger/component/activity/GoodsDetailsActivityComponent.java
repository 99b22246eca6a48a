/*
 * Dagger component built on GoodsDetailsActivityModule, exposing one inject method that populates
 * a GoodsDetailsActivity's injectable fields.
 */
package com.dranotro.zczx.mvp.dagger.component.activity;

import com.dranotro.zczx.mvp.dagger.module.activity.GoodsDetailsActivityModule;
import com.dranotro.zczx.mvp.view.activity.GoodsDetailsActivity;

import dagger.Component;

@Component(modules = GoodsDetailsActivityModule.class)
public interface GoodsDetailsActivityComponent {

    void inject(GoodsDetailsActivity activity);

}
