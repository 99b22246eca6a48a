/*
 * Dagger module that holds the TransferActivity passed to its constructor and builds a
 * TransferActivityPresenter bound to that activity whenever the graph asks for one.
 */
package com.dranotro.zczx.mvp.dagger.module.activity;

import com.dranotro.zczx.mvp.presenter.activity.TransferActivityPresenter;
import com.dranotro.zczx.mvp.view.activity.TransferActivity;

import dagger.Module;
import dagger.Provides;

@Module
public class TransferActivityModule {
    TransferActivity mActivity;

    public TransferActivityModule(TransferActivity activity) {
        mActivity=activity;
    }

    @Provides
    public TransferActivityPresenter provideTransferActivityPresenter(){
        return new TransferActivityPresenter(mActivity);
    }

}
