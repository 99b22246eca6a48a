/*
 * Dagger component configured with ImproveMemberInfoActivityModule whose inject method supplies an
 * ImproveMemberInfoActivity with the members that module provides.
 */
package com.dranotro.zczx.mvp.dagger.component.activity;

import com.dranotro.zczx.mvp.dagger.module.activity.ImproveMemberInfoActivityModule;
import com.dranotro.zczx.mvp.view.activity.ImproveMemberInfoActivity;

import dagger.Component;

@Component(modules = ImproveMemberInfoActivityModule.class)
public interface ImproveMemberInfoActivityComponent {

    void inject(ImproveMemberInfoActivity activity);

}
