/*
 * Account-security menu screen with rows for the bound phone, the login password and the security
 * question. onCreate inflates the layout, binds the views and disables the phone and
 * security-question rows, so only the login-password row and the back arrow respond. One click
 * handler routes all bound ids by view id.
 */
package com.dranotro.zczx.mvp.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dranotro.zczx.R;
import com.dranotro.zczx.mvp.base.BaseActivity;

public class AccountSafeActivity extends BaseActivity {
    @BindView(R.id.toolbar_back)
    ImageView toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_other)
    TextView toolbarOther;
    @BindView(R.id.ll_toolbar_container)
    RelativeLayout llToolbarContainer;
    @BindView(R.id.tv_bind_phone)
    TextView tvBindPhone;
    @BindView(R.id.rl_bind_phone_container)
    RelativeLayout rlBindPhoneContainer;
    @BindView(R.id.tv_login_pwd)
    TextView tvLoginPwd;
    @BindView(R.id.rl_login_pwd_container)
    RelativeLayout rlLoginPwdContainer;
    @BindView(R.id.tv_security_question)
    TextView tvSecurityQuestion;
    @BindView(R.id.rl_security_question_container)
    RelativeLayout rlSecurityQuestionContainer;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        toolbarTitle.setText("账户安全");
        // A disabled view does not deliver clicks, so these two rows stay inert even though their
        // ids are wired into onViewClicked and their cases there do nothing.
        rlBindPhoneContainer.setEnabled(false);
        rlSecurityQuestionContainer.setEnabled(false);
    }

    /**
     * Receives every click bound by AccountSafeActivity_ViewBinding, which forwards each of these
     * four ids here.
     */
    @OnClick({R.id.toolbar_back, R.id.rl_bind_phone_container, R.id.rl_login_pwd_container, R.id.rl_security_question_container})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.rl_bind_phone_container:
                break;
            case R.id.rl_login_pwd_container:
                startActivity(new Intent(this, ChangeLoginPwdActivity.class));
                // This screen finishes after launching the password screen, so backing out of that
                // screen skips over this one.
                finish();
                break;
            case R.id.rl_security_question_container:
                break;
        }
    }

    /**
     * Supplies the layout that onCreate passes to setContentView.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_account_safe;
    }
}
