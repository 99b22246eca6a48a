/*
 * Holds only the PayMoneyCodeActivity reference for the payment-code screen; it issues no requests
 * and adds no methods of its own.
 */
package com.dranotro.zczx.mvp.presenter.activity;

import com.dranotro.zczx.mvp.base.BasePresenter;
import com.dranotro.zczx.mvp.view.activity.PayMoneyCodeActivity;

public class PayMoneyCodeActivityPresenter extends BasePresenter {

    protected PayMoneyCodeActivity mActivity;

    public PayMoneyCodeActivityPresenter(PayMoneyCodeActivity activity) {
        mActivity = activity;
    }

}
