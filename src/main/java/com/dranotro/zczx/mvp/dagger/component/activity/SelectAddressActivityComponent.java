/*
 * Dagger component configured with SelectAddressActivityMoudle that fills the injectable members
 * of a SelectAddressActivity via inject.
 */
package com.dranotro.zczx.mvp.dagger.component.activity;

import com.dranotro.zczx.mvp.dagger.module.activity.SelectAddressActivityMoudle;
import com.dranotro.zczx.mvp.view.activity.SelectAddressActivity;

import dagger.Component;

@Component(modules = SelectAddressActivityMoudle.class)
public interface SelectAddressActivityComponent {
   void inject(SelectAddressActivity selectAddressActivity);
}
