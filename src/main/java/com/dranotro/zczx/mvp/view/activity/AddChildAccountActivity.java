/*
 * Screen for adding a child account under the logged-in member. Clicking the add button runs local
 * checks, then two server checks in sequence through the injected presenter: first the phone is
 * checked with code 2, then the username with code 1. Creation runs only after both pass. Each
 * check comes back through checkMemberInfoSuccess, which starts the next step. The add button
 * stays disabled while the chain runs and is re-enabled by whichever callback ends it.
 */
package com.dranotro.zczx.mvp.view.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lljjcoder.citylist.Toast.ToastUtils;
import com.dranotro.zczx.R;
import com.dranotro.zczx.mvp.base.BaseActivity;
import com.dranotro.zczx.mvp.dagger.component.activity.DaggerAddChildAccountActivityComponent;
import com.dranotro.zczx.mvp.dagger.module.activity.AddChildAccountActivityMoudle;
import com.dranotro.zczx.mvp.presenter.activity.AddChildAccountActivityPresenter;
import com.dranotro.zczx.utils.LogUtil;
import com.dranotro.zczx.utils.StringUtils;
import com.dranotro.zczx.utils.Validator;

import javax.inject.Inject;

public class AddChildAccountActivity extends BaseActivity {

    @BindView(R.id.toolbar_back)
    ImageView toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_other)
    TextView toolbarOther;
    @BindView(R.id.tv_username)
    TextView tvUsername;
    @BindView(R.id.et_pwd)
    EditText etPwd;
    @BindView(R.id.et_repeat_pwd)
    EditText etRepeatPwd;
    @BindView(R.id.btn_add_child_account)
    Button btnAddChildAccount;
    @BindView(R.id.rl_phone_container)
    RelativeLayout rlPhoneContainer;
    @BindView(R.id.et_username)
    EditText etUsername;
    @BindView(R.id.add_bank)
    ImageView addBank;
    @BindView(R.id.et_phone)
    EditText etPhone;

    private String mAccount;
    private String mPassword;
    private String repetPwd;
    private String rPhone;

    @Inject
    AddChildAccountActivityPresenter presenter;


    InputMethodManager imm = null;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        toolbarTitle.setText("添加子账号");

        DaggerAddChildAccountActivityComponent.builder().addChildAccountActivityMoudle(new AddChildAccountActivityMoudle(this)).build().inject(this);
        // A missing login, member number or token triggers reLogin, but onCreate still finishes
        // setting up the screen.
        if (!isLogin || zMember == null || !StringUtils.isNotNull(zMember.getmNumber()) || !StringUtils.isNotNull(token)) {
            reLogin();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_child_account;
    }


    @OnClick({R.id.toolbar_back, R.id.btn_add_child_account})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.btn_add_child_account:
                try {
                    imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                    rPhone = etPhone.getText().toString().trim();
                    mAccount = etUsername.getText().toString().trim();
                    mPassword = etPwd.getText().toString().trim();
                    repetPwd = etRepeatPwd.getText().toString().trim();


                    // Checks run in order and stop at the first failure: phone present, phone
                    // valid per Validator.isMobile, username, password, confirmation, then the two
                    // passwords equal.
                    if (StringUtils.isNull(rPhone)) {
                        ToastUtils.showShortToast(this,"注册手机号不能为空");
                    } else if (StringUtils.isNotNull(rPhone) && !Validator.isMobile(rPhone)) {
                        ToastUtils.showShortToast(this,"请输入正确的手机号");
                    } else if (StringUtils.isNull(mAccount)) {
                        ToastUtils.showShortToast(this,"用户名不能为空");
                    } else if (StringUtils.isNull(mPassword)) {
                        ToastUtils.showShortToast(this,"密码不能为空");
                    } else if (StringUtils.isNull(repetPwd)) {
                        ToastUtils.showShortToast(this,"确认密码不能为空");
                    } else if (StringUtils.isNotNull(mPassword) && StringUtils.isNotNull(repetPwd)
                            && !mPassword.equals(repetPwd)) {
                        ToastUtils.showShortToast(this,"两次输入的密码不一致");
                    } else {
                        // Disabling the button blocks repeat submissions until one of the
                        // callbacks ends the chain. The values read above are kept in fields for
                        // the later steps.
                        btnAddChildAccount.setEnabled(false);
                        presenter.checkMemberInfo(rPhone, 2);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;
        }
    }

    /**
     * 验证手机号和用户名是否可用成功
     *
     * @param o
     * @param i
     */
    public void checkMemberInfoSuccess(Object o, int i) {
        try {
            // The result is cast to Boolean. A non-Boolean or null result throws, and the catch
            // below re-enables the button.
            Boolean can_use = (Boolean) o;
            if (can_use) {
                // Code 2 means the phone check passed, so the username check starts. Code 1 means
                // the username passed, so the account is created with the current token and member
                // number.
                if (i == 2) {
                    LogUtil.d("手机号验证通过");
                    presenter.checkMemberInfo(mAccount, 1);
                } else if (i == 1) {
                    LogUtil.d("用户名验证通过");
                    presenter.addChildAccount(rPhone, mAccount, mPassword, token, zMember.getmNumber());
                }
            } else {
                // The message names whichever of the two checks reported the value as
                // unavailable.
                btnAddChildAccount.setEnabled(true);
                ToastUtils.showShortToast(this, i == 1 ? "用户名已被注册" : "手机号已被注册");
            }
        } catch (Exception e) {
            btnAddChildAccount.setEnabled(true);
            e.printStackTrace();
        }
    }

    public void onError(String error) {
        btnAddChildAccount.setEnabled(true);
        ToastUtils.showShortToast(this,error);
    }

    /**
     * 添加子账号
     *
     * @param newToken
     */
    public void addChildAccountSuccess(String newToken) {
        btnAddChildAccount.setEnabled(true);
        // An empty token in the success callback is treated as a lost session and sends the user
        // to reLogin, instead of saving it and closing the screen.
        if (StringUtils.isNotNull(newToken)) {
            saveToken(newToken);
            ToastUtils.showShortToast(this,"子账号添加成功");
            finish();
        } else {
            reLogin();
        }
    }
}
