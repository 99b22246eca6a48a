/*
 * Lets a logged-in member switch between the ordinary and promoted activation tabs and activate
 * the promoted tier with a six-digit pay password. The selected tab lives in activateType: onResume sets
 * it and each tab click sets it. changeActivateMemberState then redraws the tabs and the action
 * button from activateType and the cached member, or sends the user to LoginActivity if the session fields
 * are missing. The action button opens a bottom dialog whose custom keyboard feeds digits into the
 * password field. passwordFull records the password, and confirming calls presenter.activateMember
 * with trade type 0 or 100. The result callbacks reset the button, and on success they update the
 * stored member and token.
 */
package com.dranotro.zczx.mvp.view.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lljjcoder.citylist.Toast.ToastUtils;
import com.dranotro.zczx.R;
import com.dranotro.zczx.mvp.base.BaseActivity;
import com.dranotro.zczx.mvp.dagger.component.activity.DaggerMemberActivateActivityComponent;
import com.dranotro.zczx.mvp.dagger.module.activity.MemberActivateActivityModule;
import com.dranotro.zczx.mvp.presenter.activity.MemberActivateActivityPresenter;
import com.dranotro.zczx.mvp.view.custom_view.CustomerKeyboard;
import com.dranotro.zczx.mvp.view.custom_view.PasswordEditText;
import com.dranotro.zczx.mvp.view.custom_view.dialog.CommonDialog;
import com.dranotro.zczx.utils.LogUtil;
import com.dranotro.zczx.utils.SharedPreferencesUtils;
import com.dranotro.zczx.utils.StringUtils;

import javax.inject.Inject;

public class MemberActivateActivity extends BaseActivity implements CustomerKeyboard.CustomerKeyboardClickListener, PasswordEditText.PasswordFullListener {
    @BindView(R.id.ll_toolbar_container)
    RelativeLayout llToolbarContainer;
    @BindView(R.id.toolbar_back)
    ImageView toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_other)
    TextView toolbarOther;
    @BindView(R.id.tv_common)
    TextView tvCommon;
    @BindView(R.id.tv_promote)
    TextView tvPromote;
    @BindView(R.id.btn_recharge)
    Button btnRecharge;
    @Inject
    MemberActivateActivityPresenter presenter;
    private String payPassword;
    private PasswordEditText mPasswordEditText;
    private CustomerKeyboard mCustomerKeyboard;
    /**
     * Replaced on each showPasswordDialog call; passwordFull null-checks it because the keyboard
     * callbacks exist only after a dialog has been shown.
     */
    private CommonDialog.Builder builder = null;
    @BindView(R.id.tv_common_content)
    TextView tvCommonContent;
    @BindView(R.id.tv_promote_content)
    TextView tvPromoteContent;
    private int activateType = 0;//0：代表普通用户激活,1：代表推广用户激活

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        toolbarTitle.setText("用户激活");
        DaggerMemberActivateActivityComponent.builder().memberActivateActivityModule(new MemberActivateActivityModule(this)).build().inject(this);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // activateType is reset to 1 on every resume, so the promoted tab is selected whenever the screen
        // returns, even if the ordinary tab was chosen before leaving.
        activateType = 1;
        changeActivateMemberState(activateType);
    }

    @OnClick({R.id.toolbar_back, R.id.tv_common, R.id.tv_promote, R.id.btn_recharge})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.tv_common:
                activateType = 0;
                changeActivateMemberState(activateType);
                break;
            case R.id.tv_promote:
                activateType = 1;
                changeActivateMemberState(activateType);
                break;
            case R.id.btn_recharge:
                //登录状态有效时弹出支付密码框,否则重新登录
                if (isLogin && zMember != null && StringUtils.isNotNull(token)) {
                    showPasswordDialog();
                } else {
                    ToastUtils.showShortToast(this, "登录状态已失效,请重新登录");
                    startActivity(new Intent(this, LoginActivity.class));
                    finish();
                }
                break;
        }
    }


    //显示支付密码输入弹出框
    private void showPasswordDialog() {
        LogUtil.d("显示密码输入框");
        payPassword = null;
        builder = new CommonDialog.Builder(this)
                .fullWidth()
                .fromBottom()
                .setView(R.layout.dialog_customer_keyboard);
        builder.setCancelable(false);
        //关闭
        builder.setOnClickListener(R.id.delete_dialog, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                builder.dismiss();
            }
        });

        builder.setOnClickListener(R.id.tv_ok, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Exactly six characters are needed. With five digits, for example, the dialog
                // stays open and its title turns red with a prompt for a six-digit password.
                if (StringUtils.isNotNull(payPassword) && payPassword.length() == 6) {
                    builder.dismiss();
                    // The button is disabled before the request; onNoPass and onFailure enable it
                    // again.
                    btnRecharge.setEnabled(false);
                    btnRecharge.setText("正在激活,请稍候...");
                    // 交易类型(100:推广用户激活 0:普通用户激活)
                    if (activateType == 0) {
                        presenter.activateMember(zMember.getmNumber(),token, 0, payPassword);
                    } else if (activateType == 1) {
                        presenter.activateMember(zMember.getmNumber(),token, 100, payPassword);
                    }
                } else {
                    TextView tv_cus_pwd_title = builder.getView(R.id.cus_pwd_title);
                    tv_cus_pwd_title.setTextColor(Color.parseColor("#ff0000"));
                    tv_cus_pwd_title.setText("请输入6位支付密码");
                }
            }
        });

        // The keyboard and password views are looked up only after create().show(), and the
        // keyboard-to-field wiring below depends on that order.
        builder.create().show();
        mCustomerKeyboard = builder.getView(R.id.custom_key_board);
        mCustomerKeyboard.setOnCustomerKeyboardClickListener(this);
        mPasswordEditText = builder.getView(R.id.password_edit_text);
        mPasswordEditText.setOnPasswordFullListener(this);
    }

    @Override
    public void click(String number) {
        // Forwards each pressed digit to the password field, which calls passwordFull once it is
        // full.
        mPasswordEditText.addPassword(number);
    }

    @Override
    public void delete() {
        mPasswordEditText.deleteLastPassword();
        payPassword = null;
    }

    @Override
    public void passwordFull(String password) {
        // The full password is kept for the confirm handler, and the hidden confirm text is shown
        // as the "activate" action.
        payPassword = password;
        if (builder != null) {
            TextView tv_ok = builder.getView(R.id.tv_ok);
            tv_ok.setVisibility(View.VISIBLE);
            tv_ok.setText("激活");
            tv_ok.setTextColor(Color.parseColor("#333333"));
        }
    }

    //改变激活用户的状态
    public void changeActivateMemberState(int i) {
        // Promoted tab: a getIsSpreadMan() value of 0 counts as already activated and disables the
        // button; any other value, such as 1, enables "activate now".
        if (isLogin && zMember != null && StringUtils.isNotNull(token) && i == 1) {
            tvPromote.setEnabled(false);//选中推广用户标签
            tvCommon.setEnabled(true);

            tvCommonContent.setVisibility(View.GONE);//隐藏普通用户文字
            tvPromoteContent.setVisibility(View.VISIBLE);//显示推广用户文字
            LogUtil.d("i = " + i + zMember.getIsSpreadMan());
            if (zMember.getIsSpreadMan() == 0) {
                btnRecharge.setEnabled(false);
                btnRecharge.setText("推广用户已激活");
            } else {
                btnRecharge.setEnabled(true);
                btnRecharge.setText("立即激活");
            }
        } else if (isLogin && zMember != null && StringUtils.isNotNull(token) && i == 0) {
            tvPromote.setEnabled(true);
            tvCommon.setEnabled(false);//选中普通用户标签

            tvCommonContent.setVisibility(View.VISIBLE);//显示普通用户文字
            tvPromoteContent.setVisibility(View.GONE);//隐藏推广用户文字
            btnRecharge.setEnabled(false);
            btnRecharge.setText("普通用户已激活");
        } else {
            ToastUtils.showShortToast(this, "登录状态已失效,请重新登录");
            startActivity(new Intent(this, LoginActivity.class));
            finish();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_member_activate;
    }

    //处理激活结果
    public void onSuccess(String s) {
        // A non-empty result is saved as the new token. Both member flags are set to 0, which
        // matches the already-activated check in changeActivateMemberState, and the member is
        // stored again under "zMember". The button stays disabled.
        if (StringUtils.isNotNull(s)) {
            btnRecharge.setEnabled(false);
            btnRecharge.setText("推广用户以激活");
            if (zMember != null) {
                zMember.setIsSpreadMan(0);
                zMember.setIsCollectman(0);
                SharedPreferencesUtils.saveObject(this, "zMember", zMember);
                LogUtil.d(zMember.toString());
            }
            saveToken(s);
            ToastUtils.showShortToast(this, "用户激活成功");
        }
    }

    /**
     * Shows the server's message and makes the button usable again so the user can retry.
     */
    public void onNoPass(String msg, int code) {
        btnRecharge.setEnabled(true);
        btnRecharge.setText("立即激活");
        ToastUtils.showShortToast(this, msg);
    }

    @Override
    public void onFailure(String msg) {
        btnRecharge.setEnabled(true);
        btnRecharge.setText("立即激活");
        ToastUtils.showShortToast(this, msg);
    }
}
