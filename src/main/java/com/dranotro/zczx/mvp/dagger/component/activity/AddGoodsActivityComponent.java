/*
 * Dagger component over AddGoodsActivityMoudle; inject hands the module's provided dependencies to
 * an AddGoodsActivity instance.
 */
package com.dranotro.zczx.mvp.dagger.component.activity;

import com.dranotro.zczx.mvp.dagger.module.activity.AddGoodsActivityMoudle;
import com.dranotro.zczx.mvp.view.activity.AddGoodsActivity;

import dagger.Component;

@Component(modules = {AddGoodsActivityMoudle.class})
public interface AddGoodsActivityComponent {

    void inject(AddGoodsActivity activity);

}
