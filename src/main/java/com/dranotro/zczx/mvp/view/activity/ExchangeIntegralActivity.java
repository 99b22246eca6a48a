/*
 * Shows the user's commission balance and how many points it can buy, estimates points for a typed
 * amount, and then collects a six-digit payment password in a bottom dialog before handing account
 * id, amount and password to the injected presenter. Login flag, token, member objects and account
 * id are reread from SharedPreferences into static fields in onStart, and onResume, the click
 * handler and the dialog's confirm button all check them. Missing login data leads to reLogin,
 * which clears stored keys and opens LoginActivity. The presenter answers through
 * doExchangeSuccess or doExchangeFail, and the keyboard and password field call back through
 * click, delete and passwordFull.
 */
package com.dranotro.zczx.mvp.view.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lljjcoder.citylist.Toast.ToastUtils;
import com.dranotro.zczx.R;
import com.dranotro.zczx.mvp.dagger.component.activity.DaggerExchangeIntegralActivityComponent;
import com.dranotro.zczx.mvp.dagger.module.activity.ExchangeIntegralActivityMoudle;
import com.dranotro.zczx.mvp.model.bean.ZMember;
import com.dranotro.zczx.mvp.model.net.IntegralMemberCcs;
import com.dranotro.zczx.mvp.presenter.activity.ExchangeIntegralActivityPresenter;
import com.dranotro.zczx.mvp.view.custom_view.CustomerKeyboard;
import com.dranotro.zczx.mvp.view.custom_view.PasswordEditText;
import com.dranotro.zczx.mvp.view.custom_view.dialog.CommonDialog;
import com.dranotro.zczx.utils.LogUtil;
import com.dranotro.zczx.utils.SharedPreferencesUtils;
import com.dranotro.zczx.utils.StringUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;

import javax.inject.Inject;

/**
 * 利金兑换积分界面
 */
public class ExchangeIntegralActivity extends AppCompatActivity implements CustomerKeyboard.CustomerKeyboardClickListener, PasswordEditText.PasswordFullListener {

    @BindView(R.id.toolbar_back)
    ImageView toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.ll_toolbar_container)
    RelativeLayout llToolbarContainer;
    @BindView(R.id.et_money)
    EditText etMoney;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_can_exchange_point)
    TextView tvCanExchangePoint;
    @BindView(R.id.tl_container)
    RelativeLayout tlContainer;
    @BindView(R.id.tv_estimated_point)
    TextView tvEstimatedPoint;
    @BindView(R.id.ll_estimated_point)
    LinearLayout llEstimatedPoint;
    @BindView(R.id.btn_do_exchange)
    Button btnDoExchange;
    /**
     * Both are looked up again each time showPasswordDialog runs, so click, delete and
     * passwordFull only work once a dialog has been shown.
     */
    private CustomerKeyboard mCustomerKeyboard;
    private PasswordEditText mPasswordEditText;
    /**
     * Set by passwordFull and cleared by delete; the confirm button accepts it only when it is
     * non-empty and exactly six characters long.
     */
    private String payPwd;// 完整的支付密码
    /**
     * Replaced on every showPasswordDialog call; passwordFull null-checks it because a callback
     * could arrive before any dialog exists.
     */
    private CommonDialog.Builder builder = null;// 支付密码输入框

    @Inject
    ExchangeIntegralActivityPresenter presenter;

    /**
     * Static, so these values outlive the activity instance; onStart overwrites them from stored
     * preferences each time the screen becomes visible.
     */
    public static ZMember member;
    public static ZMember zMember;
    public static boolean isLogin;// 登录状态 默认false
    public static String token = "";// 登录令牌
    public static String integralAccountId = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        ButterKnife.bind(this);

        // The module is built with this activity instance; presenter stays null until this
        // injection has run.
        DaggerExchangeIntegralActivityComponent.builder().exchangeIntegralActivityMoudle(new ExchangeIntegralActivityMoudle(this)).build().inject(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        isLogin = (boolean) SharedPreferencesUtils.getParam(ExchangeIntegralActivity.this, "isLogin", false);
        // The current static value is the default, so a missing key keeps whatever token or
        // account id was read before.
        token = (String) SharedPreferencesUtils.getParam(ExchangeIntegralActivity.this, "token", token);
        // A null zMember makes onResume call reLogin instead of showing the balance.
        zMember = (ZMember) SharedPreferencesUtils.readObject(ExchangeIntegralActivity.this, "zMember");
        member = (ZMember) SharedPreferencesUtils.readObject(ExchangeIntegralActivity.this, "member");
        integralAccountId = (String) SharedPreferencesUtils.getParam(ExchangeIntegralActivity.this, "integralAccountId", integralAccountId);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (zMember != null) {
            LogUtil.d(zMember.toString());

            tvMoney.setText("佣金余额" + zMember.getStockright() + "元,可");
            // Rounds the balance down to whole yuan, at 10 points per yuan: a balance of 123.45
            // becomes 123 and is shown as 1230 points.
            BigDecimal integral = zMember.getStockright().setScale(0, BigDecimal.ROUND_DOWN);
            LogUtil.d(integral + "");

            tvCanExchangePoint.setText("兑换为" + integral.multiply(new BigDecimal(10)).intValue() + "积分");
        } else {
            reLogin();
        }
        // Recomputes the estimate after every edit; blank text clears the estimate and disables
        // the exchange button.
        etMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (StringUtils.isNotNull(s.toString().trim())) {
                    // The typed value is multiplied by 10 and rounded down: "12.5" shows 125 and
                    // "0.19" shows 1.
                    try {
                        tvEstimatedPoint.setText(String.valueOf(new BigDecimal(s.toString().trim()).multiply(new BigDecimal(10)).setScale(0, BigDecimal.ROUND_DOWN)).trim());
                        btnDoExchange.setEnabled(true);
                    } catch (NumberFormatException e) {
                        tvEstimatedPoint.setText("");
                        btnDoExchange.setEnabled(false);
                    }
                } else {
                    tvEstimatedPoint.setText("");
                    btnDoExchange.setEnabled(false);
                }
            }
        });
    }

    @OnClick({R.id.toolbar_back, R.id.tv_can_exchange_point, R.id.btn_do_exchange})
    public void onViewClicked(View view) {
        // tv_can_exchange_point is bound to this handler but has no case, so a click on it does
        // nothing.
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.btn_do_exchange:
                try {
                    if (isLogin && zMember != null && StringUtils.isNotNull(token)) {
                        // The dialog opens only when the balance is at least the entered
                        // amount: with balance 100, input 101 shows the toast. Text that
                        // BigDecimal cannot parse throws and is caught below without a message.
                        if (zMember.getStockright().compareTo(new BigDecimal(etMoney.getText().toString().trim())) < 0) {
                            ToastUtils.showLongToast(ExchangeIntegralActivity.this, "您输入的金额不能大于佣金余额");
                        } else {
                            showPasswordDialog();
                        }
                    } else {
                        reLogin();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * 利金兑换是否成功
     *
     * @param integralMemberCcs 返回数据
     */
    public void doExchangeSuccess(IntegralMemberCcs integralMemberCcs) {
        // Re-enables the button that the confirm handler disabled; a null result leaves the screen
        // open without a message.
        btnDoExchange.setEnabled(true);
        if (integralMemberCcs != null) {
            // Stored under the same "IntegralMemberCcs" key that reLogin removes.
            SharedPreferencesUtils.saveObject(ExchangeIntegralActivity.this, "IntegralMemberCcs", integralMemberCcs);
            ToastUtils.showLongToast(ExchangeIntegralActivity.this, "兑换成功");
            finish();
        }
    }

    /**
     * Called by the presenter and also from the confirm handler's catch block, so both failure
     * paths restore the button and show the message.
     */
    public void doExchangeFail(String e) {
        btnDoExchange.setEnabled(true);
        ToastUtils.showLongToast(ExchangeIntegralActivity.this, e);
    }

    /**
     * 输入支付密码的dialog
     */
    private void showPasswordDialog() {
        // Full-width, bottom-anchored and not cancelable, so only the delete_dialog view or a
        // valid confirm closes it.
        builder = new CommonDialog.Builder(this).fullWidth()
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
                try {
                    // A short or empty password keeps the dialog open and turns its title red with
                    // a prompt for six digits.
                    if (StringUtils.isNotNull(payPwd) && payPwd.length() == 6) {
                        builder.dismiss();
                        // If login data are missing at this point the dialog is already closed,
                        // and nothing is sent and no message is shown.
                        if (zMember != null && isLogin && StringUtils.isNotNull(token) && StringUtils.isNotNull(integralAccountId)) {
                            // Disabled before the request so it cannot be submitted again until
                            // doExchangeSuccess or doExchangeFail re-enables it.
                            btnDoExchange.setEnabled(false);
                            // The amount is parsed as an Integer, so a decimal such as "12.5"
                            // throws NumberFormatException and ends in the catch block below.
                            presenter.doExChange(Integer.valueOf(integralAccountId), Integer.valueOf(etMoney.getText().toString().trim()), payPwd);
                        }
                    } else {
                        TextView cus_pwd_title = builder.getView(R.id.cus_pwd_title);
                        cus_pwd_title.setTextColor(Color.parseColor("#ff0000"));
                        cus_pwd_title.setText("请输入6位支付密码");
                    }
                } catch (Exception e) {
                    btnDoExchange.setEnabled(true);
                    doExchangeFail("订单支付失败");
                    e.printStackTrace();
                }
            }
        });
        builder.create().show();
        // The keyboard and password field are taken from the dialog after it is shown and wired to
        // this activity's callbacks.
        mCustomerKeyboard = builder.getView(R.id.custom_key_board);
        mCustomerKeyboard.setOnCustomerKeyboardClickListener(ExchangeIntegralActivity.this);
        mPasswordEditText = builder.getView(R.id.password_edit_text);
        mPasswordEditText.setOnPasswordFullListener(ExchangeIntegralActivity.this);
    }

    /**
     * 输入密码键盘
     *
     * @param id 按下的键
     */
    @Override
    public void click(String id) {
        // Each key goes to the password field, which reports a complete password through
        // passwordFull.
        mPasswordEditText.addPassword(id);
    }

    /**
     * 退格键
     */
    @Override
    public void delete() {
        mPasswordEditText.deleteLastPassword();
        payPwd = null;
    }

    /**
     * 已输入密码
     *
     * @param passwordText 输入完整的密码
     */
    @Override
    public void passwordFull(String passwordText) {
        // Shows and labels the confirm button only now; until then payPwd keeps any earlier value.
        payPwd = passwordText;
        if (builder != null) {
            TextView tvOk = builder.getView(R.id.tv_ok);
            tvOk.setVisibility(View.VISIBLE);
            tvOk.setText("确定");
            tvOk.setTextColor(Color.parseColor("#333333"));
        }
    }

    /**
     * 请重新登录
     */
    public void reLogin() {
        // Both "shopsBean" and "ShopsBean" are removed, and finish closes this screen so that
        // going back from login does not return here.
        SharedPreferencesUtils.removeParam(ExchangeIntegralActivity.this, "zMember");
        SharedPreferencesUtils.removeParam(ExchangeIntegralActivity.this, "isLogin");
        SharedPreferencesUtils.removeParam(ExchangeIntegralActivity.this, "token");
        SharedPreferencesUtils.removeParam(ExchangeIntegralActivity.this, "shopsBean");
        SharedPreferencesUtils.removeParam(ExchangeIntegralActivity.this, "ShopsBean");
        SharedPreferencesUtils.removeParam(ExchangeIntegralActivity.this, "IntegralMemberCcs");
        SharedPreferencesUtils.removeParam(ExchangeIntegralActivity.this, "integralAccountId");

        ToastUtils.showShortToast(ExchangeIntegralActivity.this, "您还未登录或登录状态失效,请登录后重试!");
        startActivity(new Intent(ExchangeIntegralActivity.this, LoginActivity.class));
        finish();
    }

    /**
     * 简化的线程设置
     */
    public <T> ObservableTransformer<T, T> setThread() {
        // Moves upstream work to the io scheduler and delivers results on the Android main thread,
        // for use with compose().
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> upstream) {
                return upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            }
        };
    }

    public int getLayoutId() {
        return R.layout.activity_exchange_to_integral;
    }
}
