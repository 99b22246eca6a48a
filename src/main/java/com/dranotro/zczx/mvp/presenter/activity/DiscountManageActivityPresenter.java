/*
 * Holds the discount management activity passed to its constructor and defines no requests of its
 * own, so nothing here reads the stored field.
 */
package com.dranotro.zczx.mvp.presenter.activity;

import com.dranotro.zczx.mvp.base.BasePresenter;
import com.dranotro.zczx.mvp.view.activity.DiscountManageActivity;

public class DiscountManageActivityPresenter extends BasePresenter {

    private DiscountManageActivity mActivity;

    public DiscountManageActivityPresenter(DiscountManageActivity activity) {
        this.mActivity = activity;
    }
}
