/*
 * Walks the user through changing a payment password on a screen with its own number keypad. First
 * the old password is checked with the server, then the new one is entered twice and sent. The int
 * `type` is a step counter (1 = old password, 2 = first new entry, 3 = confirmation) that
 * passwordFull, the button handler and the presenter callbacks all read and reset. Keypad presses
 * go through click/delete into PasswordEditText, which calls passwordFull once it is filled.
 * Successful server replies carry an authorization that is saved with saveToken before the next
 * request uses `token`.
 */
package com.dranotro.zczx.mvp.view.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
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
import com.dranotro.zczx.mvp.dagger.component.activity.DaggerModifyPaymentActivityComponent;
import com.dranotro.zczx.mvp.dagger.module.activity.ModifyPaymentActivityModule;
import com.dranotro.zczx.mvp.presenter.activity.ModifyPaymentActivityPresenter;
import com.dranotro.zczx.mvp.view.custom_view.CustomerKeyboard;
import com.dranotro.zczx.mvp.view.custom_view.PasswordEditText;
import com.dranotro.zczx.utils.StringUtils;

import javax.inject.Inject;

public class ModifyPaymentActivity extends BaseActivity implements CustomerKeyboard.CustomerKeyboardClickListener,PasswordEditText.PasswordFullListener {

    @BindView(R.id.tv_new_payment_pwd)
    TextView tvNewPaymentPwd;
    @BindView(R.id.tv_hint)
    TextView tvHint;
    @BindView(R.id.btn_next)
    Button btnNext;
    @BindView(R.id.toolbar_other)
    TextView toolbarOther;
    @BindView(R.id.ll_toolbar_container)
    RelativeLayout llToolbarContainer;
    @BindView(R.id.password_edit_text)
    PasswordEditText passwordEditText;
    @BindView(R.id.custom_key_board)
    CustomerKeyboard customKeyBoard;
    @Inject
    ModifyPaymentActivityPresenter presenter;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_back)
    ImageView toolbarBack;
    /**
     * Set only while `type` is neither 2 nor 3, so it keeps the old password. The next-button
     * checks it for empty and for length in every step.
     */
    private String payPassword;//密码
    private String firstInputPaymentPwd;//第一次输入的密码
    private String secondInputPaymentPwd;//第二次输入的密码
    /**
     * Only 1, 2 and 3 are ever assigned. passwordFull treats any value other than 2 or 3 as the
     * old-password step.
     */
    private int type = 1;//用于判断第几次输入密码

    @Override
    public int getLayoutId() {
        return R.layout.activity_modify_payment;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        // The system keyboard is hidden and the input type set to TYPE_NULL so that digits reach
        // the field only through CustomerKeyboard and addPassword.
        InputMethodManager inputMethodManager = (InputMethodManager) this.getSystemService(INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(passwordEditText.getWindowToken(), 0);
        passwordEditText.setInputType(InputType.TYPE_NULL);
        // Fills `presenter`. It must run before any click reaches checkOldPaymentPwd or
        // setNewPaymentPwd.
        DaggerModifyPaymentActivityComponent.builder().modifyPaymentActivityModule(new ModifyPaymentActivityModule(this)).build().inject(this);
        toolbarTitle.setText("修改支付密码");
        customKeyBoard.setOnCustomerKeyboardClickListener(this);
        passwordEditText.setOnPasswordFullListener(this);
        passwordEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any non-empty text clears the error hint, so an old message disappears as soon
                // as the user starts typing again.
                if (StringUtils.isNotNull(s.toString())){
                    tvHint.setText("");
                }
            }
        });
    }

    @OnClick({R.id.toolbar_back,R.id.toolbar_other,R.id.btn_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.btn_next:
                try {
                    // This guard runs before the step switch. An empty or shorter-than-6
                    // payPassword stops the click with a toast whatever `type` is.
                    if (StringUtils.isNull(payPassword)){
                        ToastUtils.showShortToast(this,"支付密码不能为空");
                        return;
                    }else if (payPassword.length()<6){
                        ToastUtils.showShortToast(this,"请输入6位支付密码");
                        return;
                    }
                    // Needs a logged-in member and a non-empty token from BaseActivity. Otherwise
                    // the click silently does nothing.
                    if (zMember!=null&&isLogin&&StringUtils.isNotNull(token)){
                        if (type==1){//确认原始密码是否正确
                            // The keypad is hidden while the old password is being checked.
                            // onSuccess1, onNoPass1 and onFailure1 show it again.
                            customKeyBoard.setVisibility(View.INVISIBLE);
                            presenter.checkOldPaymentPwd(zMember.getmNumber(),payPassword,token);
                        }else if(type==2){//第一次接收新密码,储存密码的值

                        }else if(type==3){//第二次接收密码的值
                           // The strings compare by content. On a match the confirmed password is
                           // sent with the current token. On a mismatch the screen goes back to
                           // step 2 so both entries are typed again.
                           if (firstInputPaymentPwd.equals(secondInputPaymentPwd)){//两次输入密码相同
                               presenter.setNewPaymentPwd(token,zMember.getmNumber(),secondInputPaymentPwd);
                               customKeyBoard.setVisibility(View.INVISIBLE);
                           }else{//两次输入密码不同
                               tvHint.setText("两次输入的新支付密码不相同");
                               passwordEditText.setText("");
                               tvNewPaymentPwd.setText("请输入新的支付密码");
                               tvNewPaymentPwd.setTextColor(Color.parseColor("#ff0000"));
                               customKeyBoard.setVisibility(View.VISIBLE);
                               type=2;
                           }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    public void click(String str) {
        // Each keypad press is appended to the password field, which triggers passwordFull when
        // the field is full.
        passwordEditText.addPassword(str);
    }

    @Override
    public void delete() {
        passwordEditText.deleteLastPassword();
    }

    @Override
    public void passwordFull(String password) {
        if (type==2){//接收新的支付密码
            firstInputPaymentPwd=password;
            customKeyBoard.setVisibility(View.VISIBLE);
            passwordEditText.setText("");
            tvNewPaymentPwd.setText("请重新输入支付密码");
            btnNext.setText("确定");
            btnNext.setEnabled(false);
            type=3;
        }else if (type==3){//接收第二次输入的新密码
            secondInputPaymentPwd=password;
            if (firstInputPaymentPwd.equals(password)){//两次输入密码相同
            btnNext.setText("确定");
            btnNext.setEnabled(true);
            }else{//两次输入密码不同
                tvHint.setText("两次输入的新支付密码不相同");
                tvHint.setVisibility(View.VISIBLE);
                type=2;
                passwordEditText.setText("");
                tvNewPaymentPwd.setText("请输入新的支付密码");
                tvNewPaymentPwd.setTextColor(Color.parseColor("#ff0000"));
                customKeyBoard.setVisibility(View.VISIBLE);
                btnNext.setEnabled(false);
            }
        }else{//接收原始密码
            payPassword=password;
        }
    }


    /**
     * Reply to the old-password check. Only a non-empty authorization advances to step 2, after
     * saving it as the token for setNewPaymentPwd. An empty one leaves `type` at 1.
     */
    public void onSuccess1(String authorization) {//确认原始密码是否正确,需要更新将要要使用的token
        if (StringUtils.isNotNull(authorization)) {
            saveToken(authorization);
            tvHint.setVisibility(View.INVISIBLE);
            type=2;
            passwordEditText.setText("");
            tvNewPaymentPwd.setText("请输入新的支付密码");
            tvNewPaymentPwd.setTextColor(Color.parseColor("#ff0000"));
            customKeyBoard.setVisibility(View.VISIBLE);
        } else {
            tvHint.setText("验证失败,请重试");
            tvHint.setVisibility(View.VISIBLE);
            passwordEditText.setText("");
            customKeyBoard.setVisibility(View.VISIBLE);
        }
    }

    /**
     * In step 1 this reports a wrong old password. In any later step it is treated as a failed
     * change and resets to step 2 with the button disabled. Both paths clear the field and show
     * the keypad.
     */
    public void onNoPass1(String response) {//原始密码错误
        if (type==1){
            tvHint.setText("原始密码错误,请重新输入");
        }else{
            tvHint.setText("支付密码修改失败,请重试");
            type=2;
            passwordEditText.setText("");
            tvNewPaymentPwd.setText("请输入新的支付密码");
            tvNewPaymentPwd.setTextColor(Color.parseColor("#ff0000"));
            customKeyBoard.setVisibility(View.VISIBLE);
            btnNext.setEnabled(false);
            btnNext.setText("下一步");
        }
        tvHint.setVisibility(View.VISIBLE);
        passwordEditText.setText("");
        customKeyBoard.setVisibility(View.VISIBLE);

    }

    /**
     * Network failure. From step 3 it drops back to step 2 so the new password is entered again.
     * Steps 1 and 2 keep their step and only clear the field.
     */
    public void onFailure1(String response) {//网络异常
        if (type==3){
            type=2;
            passwordEditText.setText("");
            tvNewPaymentPwd.setText("请输入新的支付密码");
            tvNewPaymentPwd.setTextColor(Color.parseColor("#ff0000"));
            customKeyBoard.setVisibility(View.VISIBLE);
            btnNext.setEnabled(false);
            btnNext.setText("下一步");
        }
        tvHint.setVisibility(View.VISIBLE);
        passwordEditText.setText("");
        tvHint.setText("网络异常,请检查网络后,重试");
        customKeyBoard.setVisibility(View.VISIBLE);
    }

    /**
     * A successful change saves the new token, resets the screen to step 1, shows a toast and
     * closes the activity. An empty authorization changes nothing.
     */
    public void onSuccess2(String authorization) {
        if (StringUtils.isNotNull(authorization)) {
            saveToken(authorization);
            tvNewPaymentPwd.setText("请输入原始支付密码");
            tvNewPaymentPwd.setTextColor(Color.parseColor("#333333"));
            tvHint.setText("");
            type=1;
            ToastUtils.showShortToast(this,"修改成功");
            passwordEditText.setText("");
            customKeyBoard.setVisibility(View.VISIBLE);
            finish();
        }
    }
}
