/*
 * Lets a signed-in member change the display nickname. onResume checks the session on every return
 * to the screen and either sends the user to LoginActivity or shows the current nickname. The
 * change button passes the member number, the trimmed new nickname and the current token to the
 * injected presenter. On success, the returned token and the nickname captured at click time are
 * written into zMember and persisted before the screen closes.
 */
package com.dranotro.zczx.mvp.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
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
import com.dranotro.zczx.mvp.dagger.component.activity.DaggerChangeNicknameActivityComponent;
import com.dranotro.zczx.mvp.dagger.module.activity.ChangeNicknameActivityModule;
import com.dranotro.zczx.mvp.presenter.activity.ChangeNicknameActivityPresenter;
import com.dranotro.zczx.utils.SharedPreferencesUtils;
import com.dranotro.zczx.utils.StringUtils;

import javax.inject.Inject;

/**
 * 修改昵称的页面
 */
public class ChangeNicknameActivity extends BaseActivity {
    @BindView(R.id.toolbar_back)
    ImageView toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_other)
    TextView toolbarOther;
    @BindView(R.id.ll_toolbar_container)
    RelativeLayout llToolbarContainer;
    @BindView(R.id.tv_old_nickname)
    TextView tvOldNickname;
    @BindView(R.id.tv_current_nickname)
    TextView tvCurrentNickname;
    @BindView(R.id.rl_old_nickname_setting)
    RelativeLayout rlOldNicknameSetting;
    @BindView(R.id.tv_new_nickname)
    TextView tvNewNickname;
    @BindView(R.id.et_new_nickname)
    EditText etNewNickname;
    @BindView(R.id.rl_new_nickname_setting)
    RelativeLayout rlNewNicknameSetting;
    @BindView(R.id.btn_change)
    Button btnChange;
    @Inject
    ChangeNicknameActivityPresenter presenter;
    /**
     * Set when the change button is pressed and read again in saveTokenToSP, so the stored
     * nickname is the one that was submitted.
     */
    private String nickname;


    @Override
    public int getLayoutId() {
        return R.layout.activity_change_nickname;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        toolbarTitle.setText("修改昵称");
        DaggerChangeNicknameActivityComponent.builder()
                .changeNicknameActivityModule(new ChangeNicknameActivityModule(this))
                .build().inject(this);
    }

    @OnClick({R.id.toolbar_back, R.id.btn_change})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.btn_change:
                // Input is trimmed before the emptiness check, so surrounding spaces are never
                // submitted.
                nickname = etNewNickname.getText().toString().trim();
                if (StringUtils.isNotNull(nickname)){
                    presenter.updataNickname(zMember.getmNumber(),nickname,token);
                }else{
                    ToastUtils.showLongToast(this, "请输入新昵称");
                }
                break;
        }
    }

    /**
     * The success toast always shows, but the screen closes only if the returned token is
     * non-empty, as decided in saveTokenToSP.
     */
    public void onSuccess(String token) {
        ToastUtils.showShortToast(this,"更新昵称成功");
        saveTokenToSP(token);
    }

    /**
     * Writes the token under "token" in SharedPreferences, then updates the in-memory zMember's
     * token and nickname and saves the whole object under "zMember", so both copies agree. An
     * empty token skips all of this and leaves the screen open.
     */
    private void saveTokenToSP(String token) {
        if (StringUtils.isNotNull(token)){
            //保存最新token
            SharedPreferencesUtils.setParam(this,"token",token);
            //更新zMember
            zMember.setToken(token);
            zMember.setmNickname(nickname);
            SharedPreferencesUtils.saveObject(this,"zMember",zMember);
            finish();
        }
    }

    /**
     * Shows the given message; the key argument is not used.
     */
    public void onNoPass(String tokenNot, int key) {
        ToastUtils.showShortToast(this,tokenNot);
    }

    @Override
    public void onFailure(String Token) {
        ToastUtils.showShortToast(this,Token);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A missing member, a false isLogin flag or an empty token each count as an expired
        // session. LoginActivity is started without finishing this screen, so this screen stays
        // underneath it.
        if (zMember==null||!isLogin||!StringUtils.isNotNull(token)){
            ToastUtils.showLongToast(this,"登录状态失效,请重新登录");
            startActivity(new Intent(this, LoginActivity.class));
        }else{
            // A blank stored nickname shows the placeholder text instead of an empty label.
            if (StringUtils.isNotNull(zMember.getmNickname())){
                tvCurrentNickname.setText(zMember.getmNickname());
            }else{
                tvCurrentNickname.setText("未设置昵称");
            }

        }
    }
}
