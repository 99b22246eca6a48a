/*
 * Shows the login form, sends the trimmed account and password to the injected presenter, and
 * reacts to the presenter's result callbacks. onCreate binds the views and then injects the
 * presenter. When the activity is started with isLogin set to false, it first wipes the saved
 * token and the stored member and shop entries, then fills the fields from the mAccount and
 * mPassword extras. A successful login stores the member, the login flag and the token, registers
 * the member number as the push alias and asks the presenter to sync the points account;
 * HomeActivity opens only from synSuccess. Back navigation always goes to HomeActivity.
 */
package com.dranotro.zczx.mvp.view.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.lljjcoder.citylist.Toast.ToastUtils;
import com.dranotro.zczx.R;
import com.dranotro.zczx.mvp.base.BaseActivity;
import com.dranotro.zczx.mvp.dagger.component.activity.DaggerLoginActivityComponent;
import com.dranotro.zczx.mvp.dagger.module.activity.LoginActivityModule;
import com.dranotro.zczx.mvp.model.bean.ZMember;
import com.dranotro.zczx.mvp.presenter.activity.LoginActivityPresenter;
import com.dranotro.zczx.utils.LogUtil;
import com.dranotro.zczx.utils.SharedPreferencesUtils;
import com.dranotro.zczx.utils.StatusBarUtil;
import com.dranotro.zczx.utils.StringUtils;

import java.util.Set;

import javax.inject.Inject;

public class LoginActivity extends BaseActivity{
    @BindView(R.id.ll_toolbar_container)
    RelativeLayout llToolbarContainer;
    @BindView(R.id.toolbar_back)
    ImageView toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_other)
    TextView toolbarOther;
    @BindView(R.id.tv_username)
    TextView tvUsername;
    @BindView(R.id.et_username)
    EditText etUsername;
    @BindView(R.id.tv_pwd)
    TextView tvPwd;
    @BindView(R.id.et_pwd)
    EditText etPwd;
    @BindView(R.id.rl_container)
    RelativeLayout rlContainer;
    @BindView(R.id.btn_login)
    Button btnLogin;
    @BindView(R.id.tv_forget_pwd)
    TextView tvForgetPwd;
    @BindView(R.id.tv_register)
    TextView tvRegister;
    /**
     * Hold the intent extras at first; the login click overwrites them with the trimmed field text
     * before each attempt.
     */
    private String mAccount, mPassword;
    /**
     * Null until the Dagger call in onCreate runs, so no click handler can use it before then.
     */
    @Inject
    LoginActivityPresenter presenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        StatusBarUtil.StatusBarLightMode(this);// 白色背景，黑色字体
        ButterKnife.bind(this);
        toolbarTitle.setText("登录");
        // Runs after ButterKnife.bind and passes this activity into the module before the
        // presenter field is filled.
        DaggerLoginActivityComponent.builder().loginActivityModule(new LoginActivityModule(this)).build().inject(this);
        Intent intent = getIntent();
        // The default is true, so a plain launch keeps the stored session; only an explicit false
        // takes the logout path that clears it.
        boolean login = intent.getBooleanExtra("isLogin", true);
        if (!login) {
            //退出登录时清除token和用户信息
            token = "";
            // Saves the empty token through the inherited helper and then drops each stored key;
            // "shopsBean" and "ShopsBean" are both removed because preference keys are
            // case-sensitive.
            saveToken(token);
            SharedPreferencesUtils.removeParam(this, "zMember");
            SharedPreferencesUtils.removeParam(this, "isLogin");
            SharedPreferencesUtils.removeParam(this, "token");
            SharedPreferencesUtils.removeParam(this, "shopsBean");
            SharedPreferencesUtils.removeParam(this, "ShopsBean");
        }
        // Both extras are absent on a plain launch, and TextView.setText(null) then shows an empty
        // field.
        mAccount = intent.getStringExtra("mAccount");
        mPassword = intent.getStringExtra("mPassword");
        etUsername.setText(mAccount);
        etPwd.setText(mPassword);
    }

    @OnClick({R.id.btn_login, R.id.toolbar_back, R.id.tv_forget_pwd, R.id.tv_register})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_login:
                mAccount = etUsername.getText().toString().trim();
                mPassword = etPwd.getText().toString().trim();
                // The account is checked before the password, so only the first empty field
                // produces a toast.
                if (StringUtils.isNull(mAccount)) {
                    ToastUtils.showShortToast(this, "用户名不能为空");
                } else if (StringUtils.isNull(mPassword)) {
                    ToastUtils.showShortToast(this, "密码不能为空");
                } else {
                    // Disabling the button stops a second request while one is in flight; onNoPass
                    // and onFailure restore the label and enable it again.
                    btnLogin.setText("登录中...");
                    btnLogin.setEnabled(false);
                    presenter.Login(mAccount, mPassword);
                }
                break;
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.tv_forget_pwd:
                startActivity(new Intent(this, ForgetLoginPwdActivity.class));
                break;
            case R.id.tv_register:
                startActivity(new Intent(this, RegisterActivity.class));
                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Called with the logged-in member. Every step is inside one try block, so an exception is
     * only printed and the steps after it are skipped; the prefs already written are kept.
     */
    public void onSuccess(ZMember zMember) {
        try {
            this.zMember = zMember;
            LogUtil.d("登录返回token");
            SharedPreferencesUtils.saveObject(this, "zMember", zMember);//保存用户信息到sp
            SharedPreferencesUtils.setParam(this, "isLogin", true);//保存用户登录状态
            SharedPreferencesUtils.setParam(this, "token", zMember.getToken());//保存获取回来的token
            LogUtil.d(zMember.toString());
            // The button is enabled again here, but this screen stays open until synSuccess moves
            // on.
            btnLogin.setEnabled(true);
            //极光推送注册:关闭日志;设置别名
            JPushInterface.setDebugMode(false);
            JPushInterface.init(this);
            // The member number becomes the push alias; the callback only logs the result code and
            // message.
            JPushInterface.setAlias(this, zMember.getmNumber(), new TagAliasCallback() {
                @Override
                public void gotResult(int i, String s, Set<String> set) {
                    LogUtil.d("i =" + i + "\n" + "s=" + s + "\n" + "set=");
                }
            });
            //请求积分账户
            if (zMember != null && StringUtils.isNotNull(zMember.getmNumber())) {
                presenter.synIntegralAccount(zMember.getmNumber());
            } else {
                LogUtil.d("用户id为空");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onBackPressed() {
        // Leaving this screen always opens HomeActivity instead of returning to the previous
        // screen.
        LogUtil.d("onBackPressed");
        startActivity(new Intent(this, HomeActivity.class));
        finish();
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // onKeyDown consumes the back key-down, so the back key is handled here on key-up:
        // HomeActivity is opened and this screen finishes.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            LogUtil.d("拦截返回键");
            startActivity(new Intent(this, HomeActivity.class));
            finish();
            return true;
        }
        return false;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            LogUtil.d("onKeyDown return true");
            return true;
        } else {
            LogUtil.d("super.onKeyDown");
            return super.onKeyDown(keyCode, event);
        }

    }

    /**
     * msg and code are ignored; the same wrong-credentials toast is always shown.
     */
    public void onNoPass(String msg, int code) {
        btnLogin.setText("登录");
        btnLogin.setEnabled(true);
        ToastUtils.showShortToast(this, "用户名或者密码错误");
    }

    @Override
    public void onFailure(String msg) {
        btnLogin.setText("登录");
        btnLogin.setEnabled(true);
        ToastUtils.showShortToast(this, msg);
    }

    /**
     * Confirm dismisses the dialog and finishes the activity; Cancel only dismisses it.
     */
    protected void dialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("确定要退出吗?");
        builder.setTitle("提示");
        builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                finish();
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    private boolean isCosumenBackKey() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    /**
     * Stores the points account id as text under "integralAccountId", then opens HomeActivity and
     * finishes, which ends the login flow.
     */
    public void synSuccess(Integer s) {
        if (StringUtils.isNotNull(String.valueOf(s))) {
            SharedPreferencesUtils.setParam(this, "integralAccountId", String.valueOf(s));
            startActivity(new Intent(this, HomeActivity.class));
            finish();
        }
    }

    /**
     * Uses the app's own ToastUtils rather than the imported citylist one.
     */
    public void synFail(String msg) {
        com.dranotro.zczx.utils.ToastUtils.showShort(msg);
    }
}
