/*
 * Holds a CreateOrderActivty and builds a CreateOrderActivtyPresenter from it on each call of the
 * provide method.
 */
package com.dranotro.zczx.mvp.dagger.module.activity;

import com.dranotro.zczx.mvp.presenter.activity.CreateOrderActivtyPresenter;
import com.dranotro.zczx.mvp.view.activity.CreateOrderActivty;

import dagger.Provides;

@dagger.Module
public class CreateOrderActivtyMoudle {
    CreateOrderActivty mCreateOrderActivty;

    public CreateOrderActivtyMoudle(CreateOrderActivty createOrderActivty) {
        mCreateOrderActivty = createOrderActivty;
    }

    @Provides
    public CreateOrderActivtyPresenter createOrderActivtyPresenter() {
        // Returns a new presenter each time, all sharing the one stored activity.
        return new CreateOrderActivtyPresenter(mCreateOrderActivty);
    }
}
