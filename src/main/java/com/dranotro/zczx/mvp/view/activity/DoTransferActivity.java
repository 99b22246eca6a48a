/*
 * Runs a cash transfer to the member passed in the intent. The screen shows that member, keeps
 * money in step with the amount field, checks login, amount and balance, then collects a six-digit
 * pay password on a keypad dialog before asking the presenter to transfer. The TextWatcher writes
 * money, and the transfer button reads it. The keypad callbacks fill the PasswordEditText, and
 * passwordFull stores payPwd and reveals the OK button, whose handler sends the request. onSuccess
 * stores the returned token and opens the success screen; onError only shows the message.
 */
package com.dranotro.zczx.mvp.view.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dranotro.zczx.R;
import com.dranotro.zczx.mvp.base.BaseActivity;
import com.dranotro.zczx.mvp.dagger.component.activity.DaggerDoTransferActivityComponent;
import com.dranotro.zczx.mvp.dagger.module.activity.DoTransferActivityModule;
import com.dranotro.zczx.mvp.model.bean.ZMember;
import com.dranotro.zczx.mvp.presenter.activity.DoTransferActivityPresenter;
import com.dranotro.zczx.mvp.view.custom_view.CustomerKeyboard;
import com.dranotro.zczx.mvp.view.custom_view.PasswordEditText;
import com.dranotro.zczx.mvp.view.custom_view.dialog.CommonDialog;
import com.dranotro.zczx.utils.LogUtil;
import com.dranotro.zczx.utils.StringUtils;
import com.dranotro.zczx.utils.ToastUtils;

import java.math.BigDecimal;

import javax.inject.Inject;

public class DoTransferActivity extends BaseActivity implements CustomerKeyboard.CustomerKeyboardClickListener, PasswordEditText.PasswordFullListener {

    @Inject
    DoTransferActivityPresenter presenter;
    @BindView(R.id.toolbar_back)
    ImageView toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_other)
    TextView toolbarOther;
    @BindView(R.id.tv_account)
    TextView tvAccount;
    @BindView(R.id.tv_adverse_account)
    TextView tvAdverseAccount;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_other_phone)
    TextView tvOtherPhone;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_id_number)
    TextView tvIdNumber;
    @BindView(R.id.tv_transfer_money)
    TextView tvTransferMoney;
    @BindView(R.id.tv_number_money)
    EditText tvNumberMoney;
    @BindView(R.id.btn_transfer)
    Button btnTransfer;
    /**
     * Held in a field so the click listeners and passwordFull can reach the dialog's views after
     * it is shown.
     */
    private CommonDialog.Builder builder = null;
    /**
     * The member read from the "ZMember" extra. When it is null, initView calls reLogin, and the
     * OK handler sends nothing.
     */
    private ZMember zMember1;
    private CustomerKeyboard mCustomerKeyboard;
    private PasswordEditText mPasswordEditText;
    /**
     * Set only by passwordFull, so it stays null until six digits have been entered.
     */
    private String payPwd;
    /**
     * Amount at scale 2, rounded down. It stays null until afterTextChanged has parsed a valid
     * entry.
     */
    private BigDecimal money;
    private boolean moneyWatcherAdded;




    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        DaggerDoTransferActivityComponent.builder()
                .doTransferActivityModule(new DoTransferActivityModule(this))
                .build()
                .inject(this);

        toolbarTitle.setText("现金转账");
        zMember1 = (ZMember) getIntent().getSerializableExtra("ZMember");
        initView(zMember1);
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    protected void onResume() {
        super.onResume();
        if (moneyWatcherAdded) {
            return;
        }
        moneyWatcherAdded = true;
        // The watcher trims the input while it is typed, and afterTextChanged turns the result
        // into money.
        tvNumberMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //输入过程持续判断

                if (s.toString().contains(".")) {
                    //最多保留两位小数
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString().subSequence(0,
                                s.toString().indexOf(".") + 2 + 1);
                        tvNumberMoney.setText(s);
                        tvNumberMoney.setSelection(s.length());
                    }
                }

                // substring(0) is the whole trimmed text, so this only fires when the field is
                // exactly "."; it becomes "0." with the cursor after the dot.
                if (s.toString().trim().substring(0).equals(".")) {
                    //以小数点开头补0
                    s = "0" + s;
                    tvNumberMoney.setText(s);
                    tvNumberMoney.setSelection(2);
                }

                // A leading 0 may only be followed by a dot: "05" is cut back to "0", while "0.5"
                // is kept.
                if (s.toString().startsWith("0")
                        && s.toString().trim().length() > 1) {
                    //以0开头时,0后面只能跟小数点
                    if (!s.toString().substring(1, 2).equals(".")) {
                        tvNumberMoney.setText(s.subSequence(0, 1));
                        tvNumberMoney.setSelection(1);
                        return;
                    }
                }


            }

            @Override
            public void afterTextChanged(Editable s) {
                // Parses through double and then truncates, e.g. "3.999" gives 3.99; a lone "."
                // (already turned into "0." above) is skipped. An empty field or "0.00" goes to
                // the else branch, where "0.00" is cleared and a toast asks for a valid amount.
                if (StringUtils.isNotNull(s.toString().trim()) && !s.toString().trim().equals("0.00")) {
                    //金额已修改,处理逻辑 , 初始化money
                    try {
                        double m = Double.valueOf(s.toString().trim());
                        money = BigDecimal.valueOf(m).setScale(2, BigDecimal.ROUND_DOWN);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                } else {
                    if (StringUtils.isNotNull(s.toString().trim())) {
                        tvNumberMoney.setText("");
                    }
                    ToastUtils.showShort("请输入有效金额");
                }
            }

        });
    }

    /**
     * The nickname falls back to a fixed label when it is empty. Phone and number are shown as
     * they come from the member.
     */
    private void initView(ZMember zMember1) {
        if (zMember1 != null) {
            if (StringUtils.isNotNull(zMember1.getmNickname())) {
                tvAdverseAccount.setText(zMember1.getmNickname());
            } else {
                tvAdverseAccount.setText("未设置昵称");
            }
            tvOtherPhone.setText(zMember1.getrPhone());
            tvIdNumber.setText(zMember1.getmNumber());
        } else {
            reLogin();
        }
    }

    @OnClick({R.id.toolbar_back, R.id.btn_transfer})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.btn_transfer:
                //1. 登陆验证
                if (zMember != null && isLogin && StringUtils.isNotNull(token)) {
                    //2. 金额验证
                    if (!StringUtils.isNotNull(tvNumberMoney.getText().toString())) {
                        ToastUtils.showShort("请输入转账金额");
                        return;
                    }
                    //3. 余额判断
                    if (money.compareTo(new BigDecimal(0)) > 0) {
                        if (money.compareTo(zMember.getAbalabce()) > 0) {
                            com.lljjcoder.citylist.Toast.ToastUtils.showShortToast(DoTransferActivity.this, "余额不足请充值");
                            return;
                        }
                        //4. 弹出输入支付密码框
                        showPasswordDialog();
                    } else {
                        com.lljjcoder.citylist.Toast.ToastUtils.showShortToast(DoTransferActivity.this, "余额不足请充值");
                    }
                } else {
                    reLogin();
                }
                break;
        }
    }


    /**
     * The token in the reply replaces the current one and is saved. The amount goes to
     * OrederSuccessActivity as text, e.g. "12.34", together with type 2.
     */
    public void onSuccess(String s) {
        token = s;
        saveToken(token);
        com.lljjcoder.citylist.Toast.ToastUtils.showShortToast(this, "转账成功");
        Intent intent = new Intent(this, OrederSuccessActivity.class);
        intent.putExtra("type", 2);
        intent.putExtra("money", String.valueOf(money));
        startActivity(intent);
        finish();
    }

    public void onError(String s) {
        com.lljjcoder.citylist.Toast.ToastUtils.showShortToast(this, s);
    }

    /**
     * Builds a full-width, bottom-anchored dialog that the back key cannot cancel. The keypad and
     * password field are looked up after create().show() and wired to this activity's listener
     * methods.
     */
    private void showPasswordDialog() {
        LogUtil.d("显示密码输入框");
        payPwd = null;

        builder = new CommonDialog.Builder(this)
                .fullWidth()
                .fromBottom()
                .setView(R.layout.dialog_customer_keyboard);
        builder.setCancelable(false);
        builder.setOnClickListener(R.id.delete_dialog, new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                builder.dismiss();
            }
        });
        builder.setOnClickListener(R.id.tv_ok, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // payPwd is null until passwordFull has run, so pressing OK first only turns the
                // title red with a prompt.
                if (!StringUtils.isNotNull(payPwd)) {
                    TextView title = builder.getView(R.id.cus_pwd_title);
                    title.setTextColor(Color.parseColor("#ff0000"));
                    title.setText("请输入6位支付密码");
                    return;
                }
                // Only a six-character password closes the dialog and sends the request. money is
                // widened to scale 4, e.g. 12.34 becomes 12.3400.
                if (payPwd.length() == 6) {
                    builder.dismiss();
                    if (zMember1 != null) {
                        presenter.doTransfer(zMember.getmNumber(), money.setScale(4, BigDecimal.ROUND_DOWN), zMember1.getmNumber(), payPwd, token);
                    }
                } else {
                    TextView title = builder.getView(R.id.cus_pwd_title);
                    title.setTextColor(Color.parseColor("#ff0000"));
                    title.setText("请输入6位支付密码");
                }
            }
        });
        builder.create().show();
        mCustomerKeyboard = builder.getView(R.id.custom_key_board);
        mCustomerKeyboard.setOnCustomerKeyboardClickListener(this);
        mPasswordEditText = builder.getView(R.id.password_edit_text);
        mPasswordEditText.setOnPasswordFullListener(this);
    }

    /**
     * Each keypad digit is appended to the password field, which calls passwordFull once it is
     * full.
     */
    @Override
    public void click(String number) {
        mPasswordEditText.addPassword(number);
    }

    @Override
    public void delete() {
        payPwd = null;
        mPasswordEditText.deleteLastPassword();
    }

    /**
     * Stores the full password and makes the OK button visible and readable. The builder check
     * guards a call made before any dialog exists.
     */
    @Override
    public void passwordFull(String password) {
        payPwd = password;
        if (builder != null) {
            TextView tvOk = builder.getView(R.id.tv_ok);
            tvOk.setVisibility(View.VISIBLE);
            tvOk.setText("确定");
            tvOk.setTextColor(Color.parseColor("#333333"));
        }
    }

    /**
     * Used by onCreate for setContentView. The layout must hold every id that
     * DoTransferActivity_ViewBinding looks up.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_do_transfer;
    }
}
