/*
 * Dagger component built from CreateOrderActivtyMoudle; its inject method supplies dependencies to
 * a CreateOrderActivty instance.
 */
package com.dranotro.zczx.mvp.dagger.component.activity;

import com.dranotro.zczx.mvp.dagger.module.activity.CreateOrderActivtyMoudle;
import com.dranotro.zczx.mvp.view.activity.CreateOrderActivty;

import dagger.Component;

@Component(modules = {CreateOrderActivtyMoudle.class})
public interface CreateOrderActivtyComponent {

    void inject(CreateOrderActivty activity);

}
