/*
 * Dagger component backed by AddChildAccountActivityMoudle; calling inject populates the
 * injectable members of the given AddChildAccountActivity.
 */
package com.dranotro.zczx.mvp.dagger.component.activity;

import com.dranotro.zczx.mvp.dagger.module.activity.AddChildAccountActivityMoudle;
import com.dranotro.zczx.mvp.view.activity.AddChildAccountActivity;

import dagger.Component;

@Component(modules = {AddChildAccountActivityMoudle.class})
public interface AddChildAccountActivityComponent {

    void inject(AddChildAccountActivity activity);

}
