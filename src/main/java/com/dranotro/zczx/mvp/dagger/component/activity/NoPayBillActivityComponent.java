/*
 * Dagger component backed by NoPayBillActivityMoudle that injects its provided dependencies into a
 * NoPayBillActivity.
 */
package com.dranotro.zczx.mvp.dagger.component.activity;

import com.dranotro.zczx.mvp.dagger.module.activity.NoPayBillActivityMoudle;
import com.dranotro.zczx.mvp.view.activity.NoPayBillActivity;

import dagger.Component;

@Component(modules = NoPayBillActivityMoudle.class)
public interface NoPayBillActivityComponent {
   void inject(NoPayBillActivity noPayBillActivity);
}
