/*
 * Dagger module that stores the TransferSearchMemberActivity given to its constructor and supplies
 * a newly constructed TransferSearchMemberActivityPresenter tied to that activity each time one is
 * requested.
 */
package com.dranotro.zczx.mvp.dagger.module.activity;

import com.dranotro.zczx.mvp.presenter.activity.TransferSearchMemberActivityPresenter;
import com.dranotro.zczx.mvp.view.activity.TransferSearchMemberActivity;

import dagger.Module;
import dagger.Provides;

@Module
public class TransferSearchMemberActivityModule {
    /**
     * Not final, so reassigning it changes which activity later presenters receive.
     */
    TransferSearchMemberActivity mActivity;

    public TransferSearchMemberActivityModule(TransferSearchMemberActivity activity) {
        mActivity=activity;
    }

    @Provides
    public TransferSearchMemberActivityPresenter provideTransferSearchMemberActivityPresenter(){
        return new TransferSearchMemberActivityPresenter(mActivity);
    }

}
