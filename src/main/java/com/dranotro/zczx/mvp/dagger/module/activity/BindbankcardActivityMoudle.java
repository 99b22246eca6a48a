/*
 * Holds a BindbankcardActivity and turns it into a BindbankcardActivityPresenter whenever the
 * provide method is called.
 */
package com.dranotro.zczx.mvp.dagger.module.activity;

import com.dranotro.zczx.mvp.presenter.activity.BindbankcardActivityPresenter;
import com.dranotro.zczx.mvp.view.activity.BindbankcardActivity;

import dagger.Provides;

@dagger.Module
public class BindbankcardActivityMoudle {
    /**
     * Package-private and not final; the provide method reads it at call time.
     */
    BindbankcardActivity mBindbankcardActivity;

    public BindbankcardActivityMoudle(BindbankcardActivity bindbankcardActivity) {
        mBindbankcardActivity = bindbankcardActivity;
    }

    @Provides
    public BindbankcardActivityPresenter bindbankcardActivityPresenter() {
        return new BindbankcardActivityPresenter(mBindbankcardActivity);
    }
}
