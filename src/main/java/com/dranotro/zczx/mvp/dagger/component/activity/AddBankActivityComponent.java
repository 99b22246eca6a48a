/*
 * Dagger component using AddBankActivityMoudle, whose inject method supplies dependencies to an
 * AddBankActivity instance.
 */
package com.dranotro.zczx.mvp.dagger.component.activity;

import com.dranotro.zczx.mvp.dagger.module.activity.AddBankActivityMoudle;
import com.dranotro.zczx.mvp.view.activity.AddBankActivity;

import dagger.Component;

@Component(modules = {AddBankActivityMoudle.class})
public interface AddBankActivityComponent {

    void inject(AddBankActivity activity);

}
