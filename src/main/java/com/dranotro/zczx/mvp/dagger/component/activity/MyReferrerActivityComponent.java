/*
 * Dagger component with MyReferrerActivityModule as its module, used to inject dependencies into a
 * MyReferrerActivity.
 */
package com.dranotro.zczx.mvp.dagger.component.activity;

import com.dranotro.zczx.mvp.dagger.module.activity.MyReferrerActivityModule;
import com.dranotro.zczx.mvp.view.activity.MyReferrerActivity;

import dagger.Component;

@Component(modules = MyReferrerActivityModule.class)
public interface MyReferrerActivityComponent {

    void inject(MyReferrerActivity myReferrerActivity);

}
