/*
 * Dagger module that keeps the TransferOutToCashActivity passed in at construction and, on each
 * request, returns a new TransferOutToCashActivityPresenter built around that same activity.
 */
package com.dranotro.zczx.mvp.dagger.module.activity;

import com.dranotro.zczx.mvp.presenter.activity.TransferOutToCashActivityPresenter;
import com.dranotro.zczx.mvp.view.activity.TransferOutToCashActivity;

import dagger.Module;
import dagger.Provides;

@Module
public class TransferOutToCashActivityModule {
    /**
     * Package-private; set once in the constructor and reused for every presenter.
     */
    TransferOutToCashActivity mActivity;

    public TransferOutToCashActivityModule(TransferOutToCashActivity mActivity) {
        this.mActivity = mActivity;
    }

    @Provides
    public TransferOutToCashActivityPresenter provideTransferOutToCashActivityPresenter(){
        return new TransferOutToCashActivityPresenter(mActivity);
    }

}
