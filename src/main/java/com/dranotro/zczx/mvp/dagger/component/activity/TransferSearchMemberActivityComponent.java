/*
 * Dagger component that takes TransferSearchMemberActivityModule as its only module and injects
 * its bindings into a TransferSearchMemberActivity instance.
 */
package com.dranotro.zczx.mvp.dagger.component.activity;

import com.dranotro.zczx.mvp.dagger.module.activity.TransferSearchMemberActivityModule;
import com.dranotro.zczx.mvp.view.activity.TransferSearchMemberActivity;

import dagger.Component;

@Component(modules = TransferSearchMemberActivityModule.class)
public interface TransferSearchMemberActivityComponent {

    void inject(TransferSearchMemberActivity transferSearchMemberActivity);

}
