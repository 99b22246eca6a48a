/*
 * Dagger component declared with AddNewDiscountActivityMoudle; its inject method fills the
 * injectable members of an AddNewDiscountActivity.
 */
package com.dranotro.zczx.mvp.dagger.component.activity;

import com.dranotro.zczx.mvp.dagger.module.activity.AddNewDiscountActivityMoudle;
import com.dranotro.zczx.mvp.view.activity.AddNewDiscountActivity;

import dagger.Component;

@Component(modules = {AddNewDiscountActivityMoudle.class})
public interface AddNewDiscountActivityComponent {

    void inject(AddNewDiscountActivity activity);

}
