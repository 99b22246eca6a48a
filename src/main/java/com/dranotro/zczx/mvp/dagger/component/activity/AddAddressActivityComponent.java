/*
 * Dagger component built from AddAddressActivityMoudle; its single inject method fills the
 * injectable members of an AddAddressActivity.
 */
package com.dranotro.zczx.mvp.dagger.component.activity;

import com.dranotro.zczx.mvp.dagger.module.activity.AddAddressActivityMoudle;
import com.dranotro.zczx.mvp.view.activity.AddAddressActivity;

import dagger.Component;

@Component(modules = {AddAddressActivityMoudle.class})
public interface AddAddressActivityComponent {

    void inject(AddAddressActivity activity);

}
