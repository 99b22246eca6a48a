/*
 * Dagger module keeping the SelectAddressActivity passed in and providing a
 * SelectAddressActivityPresenter built from it; a new presenter comes back from each call of
 * selectAddressActivityPresenter().
 */
package com.dranotro.zczx.mvp.dagger.module.activity;

import com.dranotro.zczx.mvp.presenter.activity.SelectAddressActivityPresenter;
import com.dranotro.zczx.mvp.view.activity.SelectAddressActivity;

import dagger.Module;
import dagger.Provides;

@Module
public class SelectAddressActivityMoudle {
    SelectAddressActivity mActivity;

    public SelectAddressActivityMoudle(SelectAddressActivity Activity) {
        mActivity = Activity;
    }

    @Provides
    public SelectAddressActivityPresenter selectAddressActivityPresenter() {
        return new SelectAddressActivityPresenter(mActivity);
    }
}
