/*
 * Dagger component configured with MemberActivateActivityModule, whose inject method fills a
 * MemberActivateActivity's injectable members.
 */
package com.dranotro.zczx.mvp.dagger.component.activity;

import com.dranotro.zczx.mvp.dagger.module.activity.MemberActivateActivityModule;
import com.dranotro.zczx.mvp.view.activity.MemberActivateActivity;

import dagger.Component;

@Component(modules = MemberActivateActivityModule.class)
public interface MemberActivateActivityComponent {

    void inject(MemberActivateActivity activity);

}
