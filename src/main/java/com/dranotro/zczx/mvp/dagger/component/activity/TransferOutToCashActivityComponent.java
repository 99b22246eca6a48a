/*
 * Dagger component configured with TransferOutToCashActivityModule; passing a
 * TransferOutToCashActivity to inject fills its dependencies from that module.
 */
package com.dranotro.zczx.mvp.dagger.component.activity;

import com.dranotro.zczx.mvp.dagger.module.activity.TransferOutToCashActivityModule;
import com.dranotro.zczx.mvp.view.activity.TransferOutToCashActivity;

import dagger.Component;

@Component(modules = TransferOutToCashActivityModule.class)
public interface TransferOutToCashActivityComponent {

    void inject(TransferOutToCashActivity transferOutToCashActivity);
}
