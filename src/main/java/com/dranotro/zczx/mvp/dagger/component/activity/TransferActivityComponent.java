/*
 * Dagger component using TransferActivityModule that supplies a TransferActivity with the
 * dependencies that module provides.
 */
package com.dranotro.zczx.mvp.dagger.component.activity;

import com.dranotro.zczx.mvp.dagger.module.activity.TransferActivityModule;
import com.dranotro.zczx.mvp.view.activity.TransferActivity;

import dagger.Component;

@Component(modules = TransferActivityModule.class)
public interface TransferActivityComponent {

    void inject(TransferActivity activity);

}
