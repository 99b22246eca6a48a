/*
 * Dagger component built on BindbankcardActivityMoudle; calling inject supplies dependencies to
 * the given BindbankcardActivity instance.
 */
package com.dranotro.zczx.mvp.dagger.component.activity;

import com.dranotro.zczx.mvp.dagger.module.activity.BindbankcardActivityMoudle;
import com.dranotro.zczx.mvp.view.activity.BindbankcardActivity;

import dagger.Component;

@Component(modules = {BindbankcardActivityMoudle.class})
public interface BindbankcardActivityComponent {

    void inject(BindbankcardActivity activity);

}
