/*
 * Account-settings screen showing the avatar, nickname, profile completeness and real-name status
 * of the logged-in member. onResume re-reads the member, login flag and token inherited from
 * BaseActivity on every return, so changes made in child screens appear here. If any of the three
 * is missing, it sends the user to login instead. Row clicks repeat that check before opening a
 * child screen. Logout goes through AccountSettingActivityPresenter, and loginOutSuccess then
 * clears the stored session.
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

import com.bumptech.glide.Glide;
import com.lljjcoder.citylist.Toast.ToastUtils;
import com.dranotro.zczx.R;
import com.dranotro.zczx.mvp.base.BaseActivity;
import com.dranotro.zczx.mvp.presenter.activity.AccountSettingActivityPresenter;
import com.dranotro.zczx.mvp.view.widget.GlideCircleTransform;
import com.dranotro.zczx.utils.LogUtil;
import com.dranotro.zczx.utils.SharedPreferencesUtils;
import com.dranotro.zczx.utils.StringUtils;

public class AccountSettingActivity extends BaseActivity {
    @BindView(R.id.toolbar_back)
    ImageView toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_other)
    TextView toolbarOther;
    @BindView(R.id.ll_toolbar_container)
    RelativeLayout llToolbarContainer;
    @BindView(R.id.tv_head)
    TextView tvHead;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.rl_head_setting)
    RelativeLayout rlHeadSetting;
    @BindView(R.id.tv_nickname)
    TextView tvNickname;
    @BindView(R.id.et_nickname)
    TextView etNickname;
    @BindView(R.id.rl_nickname_setting)
    RelativeLayout rlNicknameSetting;
    @BindView(R.id.rl_account_safe)
    RelativeLayout rlAccountSafe;
    @BindView(R.id.tv_member_info)
    TextView tvMemberInfo;
    @BindView(R.id.et_member_info)
    TextView etMemberInfo;
    @BindView(R.id.iv_next)
    ImageView ivNext;
    @BindView(R.id.rl_memberInfo_container)
    RelativeLayout rlMemberInfoContainer;
    @BindView(R.id.tv_real_name)
    TextView tvRealName;
    @BindView(R.id.rl_real_name_container)
    RelativeLayout rlRealNameContainer;
    @BindView(R.id.et_real_name)
    TextView etRealName;
    @BindView(R.id.btn_logout)
    Button btnLogout;
    @BindView(R.id.tv_account_safe)
    TextView tvAccountSafe;

    /**
     * Reused by each click branch to hold the Intent it is about to start.
     */
    private Intent intent = null;
    AccountSettingActivityPresenter presenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        toolbarTitle.setText("账户设置");
        // The presenter is given this activity so it can call back into loginOutSuccess.
        presenter = new AccountSettingActivityPresenter(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            // All three conditions must hold; a null member, a false login flag or an empty token
            // each leads to the relogin branch.
            if (zMember!=null&&isLogin && StringUtils.isNotNull(token)) {
                // If the image fails to load, default_head is shown; both the loaded image and the
                // fallback are drawn through GlideCircleTransform.
                Glide.with(this)
                        .load(zMember.getmImage())
                        .error(R.mipmap.default_head)
                        .transform(new GlideCircleTransform(AccountSettingActivity.this))
                        .into(ivHead);
                if (StringUtils.isNotNull(zMember.getmNickname())) {
                    etNickname.setText(zMember.getmNickname());
                } else {
                    etNickname.setText("未设置昵称");
                }
                // Consummate 1 means incomplete and leaves the row tappable; 0 greys the text and
                // disables the row. Any other value leaves the text, colour and state as they
                // already are.
                if (zMember.getConsummate() == 1) {
                    etMemberInfo.setText("信息未完善");
                    rlMemberInfoContainer.setEnabled(true);
                } else if (zMember.getConsummate() == 0) {
                    etMemberInfo.setText("信息已完善");
                    etMemberInfo.setTextColor(Color.parseColor("#666666"));
                    rlMemberInfoContainer.setEnabled(false);
                }
                // Only 0 counts as verified; every other value shows the unverified text and
                // re-enables the row.
                if (zMember.getIsIdentification() == 0) {
                    etRealName.setText("已实名认证");
                    etRealName.setTextColor(Color.parseColor("#666666"));
                    rlRealNameContainer.setEnabled(false);
                } else {
                    etRealName.setText("未实名认证");
                    rlRealNameContainer.setEnabled(true);
                }
            }else{
                // The activity finishes so the user cannot come back to a screen with no session.
                ToastUtils.showLongToast(this,"登录状态失效,请重新登录");
                startActivity(new Intent(this,LoginActivity.class));
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_account_setting;
    }

    @OnClick({R.id.toolbar_back, R.id.iv_head, R.id.rl_head_setting, R.id.rl_nickname_setting, R.id.rl_account_safe, R.id.rl_memberInfo_container, R.id.rl_real_name_container, R.id.btn_logout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            // The head-setting branch checks only the login flag and the member, not the token,
            // and unlike onResume it does not finish this screen before opening login.
            case R.id.rl_head_setting:
                if (isLogin&&zMember!=null) {
                    intent = new Intent(this, ChangeHeadActivity.class);
                    startActivity(intent);
                }else {
                    ToastUtils.showLongToast(this,"登录状态失效,请重新登录");
                    intent = new Intent(this,LoginActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.rl_nickname_setting:
                // The nickname, account-safety and member-info branches all apply the same
                // three-part check as onResume.
                if (isLogin&&zMember!=null&& StringUtils.isNotNull(token)) {
                    intent = new Intent(this, ChangeNicknameActivity.class);
                    startActivity(intent);
                }else {
                    ToastUtils.showLongToast(this,"登录状态失效,请重新登录");
                    intent = new Intent(this,LoginActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.rl_account_safe:
                if (isLogin&&zMember!=null&& StringUtils.isNotNull(token)) {
                    intent = new Intent(this, AccountSafeActivity.class);
                    startActivity(intent);
                }else {
                    ToastUtils.showLongToast(this,"登录状态失效,请重新登录");
                    intent = new Intent(this,LoginActivity.class);
                    startActivity(intent);
                }

                break;
            case R.id.rl_memberInfo_container:
                LogUtil.d(isLogin+String.valueOf(zMember));
                if (isLogin&&zMember!=null&& StringUtils.isNotNull(token)) {
                    intent = new Intent(this, ImproveMemberInfoActivity.class);
                    startActivity(intent);
                }else {
                    ToastUtils.showLongToast(this,"登录状态失效,请重新登录");
                    intent = new Intent(this,LoginActivity.class);
                    startActivity(intent);
                }
                break;
            // This row opens its screen with no session check; when verified, the row is disabled
            // in onResume, so the click cannot arrive.
            case R.id.rl_real_name_container:
                intent = new Intent(this, RealNameIdentificationActivity.class);
                startActivity(intent);
                break;
            case R.id.btn_logout:
                // Without a session, the logout click does nothing; otherwise the member number is
                // sent to the presenter.
                if (zMember!=null&&isLogin&& StringUtils.isNotNull(token)) {
                    presenter.loginOut(zMember.getmNumber());
                }
                break;
        }
    }

    /**
     * Ends the local session: it clears the token, removes the saved keys, opens login and
     * finishes this screen.
     */
    public void loginOutSuccess(Object object) {
        // The inherited token field is emptied first, so StringUtils.isNotNull(token) fails from
        // here on, and saveToken then stores the empty value.
        token = "";
        saveToken(token);
        // Preference keys are case-sensitive strings, so each listed name is removed as its own
        // entry.
        SharedPreferencesUtils.removeParam(this,"zMember");
        SharedPreferencesUtils.removeParam(this,"isLogin");
        SharedPreferencesUtils.removeParam(this,"token");
        SharedPreferencesUtils.removeParam(this,"shopsBean");
        SharedPreferencesUtils.removeParam(this,"ShopsBean");
        startActivity(new Intent(this, LoginActivity.class));
        finish();
    }
}
