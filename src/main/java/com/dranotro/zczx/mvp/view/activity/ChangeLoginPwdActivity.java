/*
 * Lets a signed-in user change the login password: the button handler reads the three password
 * fields, validates them in a fixed order, and only then hands a request map to the injected
 * presenter. Dagger fills the presenter field in onCreate, after ButterKnife has bound the views
 * and before any click can arrive. The outcome comes back through onSucces, onFailure or onError.
 * Each of these toasts the result, and on success the returned token is stored and the screen
 * closes.
 */
package com.dranotro.zczx.mvp.view.activity;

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
import com.dranotro.zczx.mvp.dagger.component.activity.DaggerChangeLoginPwdActivityComponent;
import com.dranotro.zczx.mvp.dagger.module.activity.ChangeLoginPwdActivityModule;
import com.dranotro.zczx.mvp.presenter.activity.ChangeLoginPwdActivityPresenter;
import com.dranotro.zczx.utils.StringUtils;

import java.util.HashMap;

import javax.inject.Inject;

public class ChangeLoginPwdActivity extends BaseActivity {
    @BindView(R.id.toolbar_back)
    ImageView toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_other)
    TextView toolbarOther;
    @BindView(R.id.ll_toolbar_container)
    RelativeLayout llToolbarContainer;
    @BindView(R.id.tv_old_pwd)
    TextView tvOldPwd;
    @BindView(R.id.et_old_pwd)
    EditText etOldPwd;
    @BindView(R.id.rl_old_pwd)
    RelativeLayout rlOldPwd;
    @BindView(R.id.tv_new_pwd)
    TextView tvNewPwd;
    @BindView(R.id.et_new_pwd)
    EditText etNewPwd;
    @BindView(R.id.rl_new_pwd)
    RelativeLayout rlNewPwd;
    @BindView(R.id.tv_repet_new_pwd)
    TextView tvRepetNewPwd;
    @BindView(R.id.et_repet_new_pwd)
    EditText etRepetNewPwd;
    @BindView(R.id.rl_repet_new_pwd)
    RelativeLayout rlRepetNewPwd;
    @BindView(R.id.btn_change_Login_Pwd)
    Button btnChangeLoginPwd;
    @Inject
    ChangeLoginPwdActivityPresenter presenter;
    private String oldPwd;
    private String newPwd;
    private String repetPwd;
    /**
     * Rebuilt on every submit that passes validation; null until the first one.
     */
    private HashMap<String,String> map = null;

    @Override
    public int getLayoutId() {
        return R.layout.activity_change_login_pwd;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        toolbarTitle.setText("修改密码");
        DaggerChangeLoginPwdActivityComponent.builder()
                .changeLoginPwdActivityModule(new ChangeLoginPwdActivityModule(this))
                .build().inject(this);
    }

    @OnClick({R.id.toolbar_back, R.id.btn_change_Login_Pwd})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.btn_change_Login_Pwd:
                // Values are trimmed, so surrounding spaces neither count toward the length rule
                // nor reach the request; e.g. "  12345 " becomes "12345", length 5, and is
                // rejected.
                oldPwd = etOldPwd.getText().toString().trim();
                newPwd = etNewPwd.getText().toString().trim();
                repetPwd = etRepetNewPwd.getText().toString().trim();
                //判断密码
                if (StringUtils.isNull(oldPwd)){
                    ToastUtils.showShortToast(this,"原始密码不能为空");
                }else if (StringUtils.isNull(newPwd)){
                    ToastUtils.showShortToast(this,"新密码不能为空");
                }else if (StringUtils.isNull(repetPwd)){
                    ToastUtils.showShortToast(this,"确认密码不能为空");
                }else if (oldPwd.length()<6||newPwd.length()<6||repetPwd.length()<6){
                    ToastUtils.showShortToast(this,"密码不能少于6位");
                }else if (!newPwd.equals(repetPwd)){
                    ToastUtils.showShortToast(this,"确认密码和新密码不相同");
                }else if (zMember!=null&&StringUtils.isNotNull(token)&&StringUtils.isNotNull(zMember.getmNumber())){
                    try {
                        // Keys are mNumber, oldmPassword, mPassword and token; the confirmation
                        // value is not sent, since it was already shown equal to the new password.
                        map = new HashMap<>();
                        map.put("mNumber",zMember.getmNumber());
                        map.put("oldmPassword",oldPwd);
                        map.put("mPassword",newPwd);
                        map.put("token",token);
                        presenter.changeLoginPwd(map);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
        }
    }

    /**
     * The parameter shadows the token field; the value passed in is what saveToken receives before
     * the toast and finish.
     */
    public void onSucces(String token) {
        //保存并刷新最新token
        saveToken(token);
        ToastUtils.showShortToast(this,"修改成功");
        finish();
    }



    /**
     * The argument is used as the toast text, so whatever message the caller passes is displayed
     * verbatim.
     */
    @Override
    public void onFailure(String token) {
        ToastUtils.showShortToast(this,token);
    }

    public void onError() {
        ToastUtils.showShortToast(this,"网络不给力,请稍候重试");
    }
}
