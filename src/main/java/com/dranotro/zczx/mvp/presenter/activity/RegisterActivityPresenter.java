/*
 * Keeps the RegisterActivity reference and overrides the base presenter's parserData hook to judge
 * the result of a username check.
 */
package com.dranotro.zczx.mvp.presenter.activity;

import com.dranotro.zczx.mvp.base.BasePresenter;
import com.dranotro.zczx.mvp.view.activity.RegisterActivity;
import com.dranotro.zczx.utils.ToastUtils;

public class RegisterActivityPresenter extends BasePresenter {

    private RegisterActivity mActivity;

    public RegisterActivityPresenter( RegisterActivity activity) {
        this.mActivity = activity;
    }

    @Override
    protected void parserData(Object obj) {
        // Any result other than Boolean true, including null, shows a "username already exists"
        // toast; true shows nothing.
        if(!(obj instanceof Boolean) || !(boolean)obj){
            ToastUtils.showShort("用户名已存在");
        }
    }

    @Override
    protected void error(String s) {

    }
}
