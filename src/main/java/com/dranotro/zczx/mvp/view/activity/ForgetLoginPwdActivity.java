/*
 * Forgotten login or pay password, in three steps. The first step fragment is put into
 * fl_forget_pwd_container; each step replaces itself with the next one and the last step closes
 * this screen. The "type" extra (2 = pay password, otherwise login password) is copied into
 * MyApplication.type, where the last step reads it.
 */
package com.dranotro.zczx.mvp.view.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.dranotro.zczx.MyApplication;
import com.dranotro.zczx.R;
import com.dranotro.zczx.mvp.base.BaseActivity;
import com.dranotro.zczx.mvp.view.fragment.ForgetLoginPwdOneFragment;

/**
 * 忘记密码
 */
public class ForgetLoginPwdActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_forget_login_pwd;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        MyApplication.type = getIntent().getIntExtra("type", 1);
        ((TextView) findViewById(R.id.toolbar_title)).setText(MyApplication.type == 2 ? "忘记支付密码" : "忘记登录密码");
        findViewById(R.id.toolbar_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fl_forget_pwd_container, new ForgetLoginPwdOneFragment(this))
                    .commit();
        }
    }
}
