/*
 * Dagger component using BillDetailsActivityMoudle; inject fills the injectable members of the
 * BillDetailsActivity passed in.
 */
package com.dranotro.zczx.mvp.dagger.component.activity;

import com.dranotro.zczx.mvp.dagger.module.activity.BillDetailsActivityMoudle;
import com.dranotro.zczx.mvp.view.activity.BillDetailsActivity;

import dagger.Component;

@Component(modules = {BillDetailsActivityMoudle.class})
public interface BillDetailsActivityComponent {

    void inject(BillDetailsActivity activity);

}
