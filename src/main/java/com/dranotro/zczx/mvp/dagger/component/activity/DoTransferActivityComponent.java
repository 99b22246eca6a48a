/*
 * Dagger component, configured with DoTransferActivityModule, that supplies the injectable members
 * of a DoTransferActivity through its inject method.
 */
package com.dranotro.zczx.mvp.dagger.component.activity;

import com.dranotro.zczx.mvp.dagger.module.activity.DoTransferActivityModule;
import com.dranotro.zczx.mvp.view.activity.DoTransferActivity;

import dagger.Component;

@Component(modules = DoTransferActivityModule.class)
public interface DoTransferActivityComponent {

    void inject(DoTransferActivity doTransferActivity);

}
