/*
 * Keeps a reference to the order-list activity in a package-private field and defines no requests.
 */
package com.dranotro.zczx.mvp.presenter.activity;

import com.dranotro.zczx.mvp.base.BasePresenter;
import com.dranotro.zczx.mvp.view.activity.MyOrderActivity;

public class MyOrderActivityPresenter extends BasePresenter {

    MyOrderActivity mActivity;

    public MyOrderActivityPresenter(MyOrderActivity activity){
        this.mActivity = activity;
    }
}
