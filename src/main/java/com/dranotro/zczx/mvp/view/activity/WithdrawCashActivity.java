/*
 * Lets a logged-in member withdraw cash from their balance to a bound bank card. onCreate loads
 * login state and the member from SharedPreferences into static fields and reads the balance and
 * card details from the launching intent. It then either asks the presenter for the card list
 * (type 0) or uses the card passed in the extras (type 2). The withdraw button checks the amount
 * against a 50 minimum and the balance, then opens a bottom password dialog whose custom keyboard
 * feeds digits into a PasswordEditText. A full password triggers verification, and a successful
 * check builds the withdrawal request map; the public result handlers update the card label, the
 * dialog hint and the stored token.
 */
package com.dranotro.zczx.mvp.view.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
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
import com.dranotro.zczx.mvp.dagger.component.activity.DaggerWithdrawCashActivityComponent;
import com.dranotro.zczx.mvp.dagger.module.activity.WithdrawCashActivityModule;
import com.dranotro.zczx.mvp.model.bean.Bindbankcard;
import com.dranotro.zczx.mvp.model.bean.ZMember;
import com.dranotro.zczx.mvp.presenter.activity.WithdrawCashActivityPresenter;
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
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class WithdrawCashActivity extends AppCompatActivity implements CustomerKeyboard.CustomerKeyboardClickListener, PasswordEditText.PasswordFullListener {
    @BindView(R.id.tv_choose_bank)
    LinearLayout llChooseBank;
    @Inject
    WithdrawCashActivityPresenter presenter;
    @BindView(R.id.tv_all_withdraw_cash)
    TextView tvAllWithdrawCash;
    @BindView(R.id.et_money)
    EditText etMoney;
    @BindView(R.id.btn_withdraw_cash)
    Button btnWithdrawCash;
    @BindView(R.id.tv_band_card)
    TextView tvBandCard;
    @BindView(R.id.tv_hint)
    TextView tvHint;

    /**
     * Static, so the login flag, token and member are shared by every instance of this activity;
     * onCreate reloads all three from SharedPreferences each time it runs.
     */
    public static boolean isLogin = false;
    public static String token = "";
    @BindView(R.id.tv_balance_money)
    TextView tvBalanceMoney;

    public static ZMember zMember = null;
    @BindView(R.id.tl_container)
    RelativeLayout tlContainer;
    @BindView(R.id.toolbar_back)
    ImageView toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.ll_toolbar_container)
    RelativeLayout llToolbarContainer;
    /**
     * Balance string taken from the intent; it drives the balance label, the withdraw-all fill and
     * the upper-bound check, and is null if the extra is absent.
     */
    private String money = "0.00";
    private String bankName = "";
    private String realName = "";
    private String id = "";
    private List<Bindbankcard> bankCards = null;
    /**
     * Parsed on each withdraw press and kept in a field because onSuccess later puts it into the
     * request map as "cash".
     */
    private BigDecimal inputMoney = new BigDecimal(0);
    private CommonDialog.Builder builder = null;
    private TextView tvOK, tvTitle;
    private String payPassword = "";
    /**
     * Reused across attempts; each onSuccess overwrites the same keys before handing the map to
     * doWithdrawCash.
     */
    private HashMap<String, Object> map = new HashMap<>();
    private PasswordEditText mPasswordEditText; //密码显示控件
    private CustomerKeyboard mCustomerKeyboard; //自定义键盘
    private TextView hint;
    /**
     * True only after a card with a non-empty number, bank name and real name has been applied;
     * while false the withdraw button shows "add a bank card" instead of opening the password
     * dialog.
     */
    private boolean isChooseBankCard = false;
    /**
     * Launch mode: 0 fetches the bound cards from the presenter, 2 takes the card from the extras,
     * and any other value sets up no card.
     */
    private int type = 0;
    private String openCity = "";
    private String openBank = "";
    private String bankCard;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //禁止横屏
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // The layout must be inflated before ButterKnife.bind, because binding looks up the
        // @BindView ids in it.
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        DaggerWithdrawCashActivityComponent.builder().withdrawCashActivityModule(new WithdrawCashActivityModule(this)).build().inject(this);

        isLogin = (boolean) SharedPreferencesUtils.getParam(this, "isLogin", false);
        token = (String) SharedPreferencesUtils.getParam(this, "token", token);
        zMember = (ZMember) SharedPreferencesUtils.readObject(this, "zMember");

        money = getIntent().getStringExtra("money");
        realName = getIntent().getStringExtra("realName");
        bankCard = getIntent().getStringExtra("baCard");

        bankName = getIntent().getStringExtra("baAddress");
        openCity = getIntent().getStringExtra("openCity");
        openBank = getIntent().getStringExtra("openBank");
        id = getIntent().getStringExtra("id");
        type = getIntent().getIntExtra("type", 0);
        // The balance section is shown only for a positive balance, so a balance of "0.00" or a
        // missing extra leaves tlContainer as the layout defines it.
        if (StringUtils.isNotNull(money) && Double.valueOf(money) > 0) {
            LogUtil.d("money = " + money
                    + "\nrealName = " + realName + "\nbanCard = " + bankCard
                    + "\nbankName = " + bankName + "\ntype = " + type
                    + "\nid = " + id + "\nopenBank = " + openBank + "\nopenCity = " + openCity);
            tlContainer.setVisibility(View.VISIBLE);
            tvBalanceMoney.setText("现金余额" + money + "元,可");
            tvAllWithdrawCash.getPaint().setFlags(tvAllWithdrawCash.getPaint().getFlags() | Paint.FAKE_BOLD_TEXT_FLAG);
            tvAllWithdrawCash.getPaint().setFlags(tvAllWithdrawCash.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);
        }

        // Card setup runs only with a login flag, a stored member and a non-empty token; otherwise
        // the label keeps its layout text and isChooseBankCard stays false.
        if (isLogin && zMember != null && StringUtils.isNotNull(token)) {
            if (type == 0) {
                presenter.getBankCardData(zMember.getmNumber());
            } else if (type == 2) {
                //绑定成功返回提现界面
                if (StringUtils.isNotNull(bankCard) && StringUtils.isNotNull(bankName) && StringUtils.isNotNull(realName)) {
                    // Shows the bank name plus the last three characters of the card number, e.g.
                    // "6222001234" is shown as "(234)".
                    tvBandCard.setText(bankName + "    (" + bankCard.substring(bankCard.length() - 3) + ")");
                    tvHint.setVisibility(View.VISIBLE);
                    isChooseBankCard = true;
                }
            }
        }

        // Keeps the withdraw button enabled exactly while the amount field is non-empty.
        etMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (StringUtils.isNotNull(s.toString())) {
                    btnWithdrawCash.setEnabled(true);
                } else {
                    btnWithdrawCash.setEnabled(false);
                }
            }
        });
    }

    public int getLayoutId() {
        return R.layout.activity_withdraw_cash;
    }

    @OnClick({R.id.tv_choose_bank, R.id.tv_all_withdraw_cash, R.id.btn_withdraw_cash, R.id.toolbar_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.tv_choose_bank:
                // Opens card binding with type 2 and the current balance as extras.
                Intent intent = new Intent(this, BindbankcardActivity.class);
                intent.putExtra("type", 2);
                intent.putExtra("money", money);
                startActivity(intent);
                break;
            case R.id.tv_all_withdraw_cash:
                // Fills in the whole balance and enables the button directly, without waiting for
                // the text watcher.
                etMoney.setText(money);
                etMoney.setTextColor(Color.parseColor("#ffffff"));
                etMoney.setTextSize(18);
                btnWithdrawCash.setEnabled(true);
                break;
            case R.id.btn_withdraw_cash:
                // When the login state is incomplete the press does nothing at all.
                if (isLogin && zMember != null && StringUtils.isNotNull(token)) {
                    // compareTo ignores BigDecimal scale, so an input of 50 parsed as 50.0 counts
                    // as equal to 50 and passes the minimum, while 49.99 is rejected.
                    try {
                        inputMoney = BigDecimal.valueOf(Double.valueOf(etMoney.getText().toString().trim()));
                    } catch (NumberFormatException e) {
                        ToastUtils.showShortToast(this, "请输入正确的提现金额");
                        break;
                    }
                    if (inputMoney.compareTo(BigDecimal.valueOf(50)) >= 0) {
                        // With a balance of "100.00", an input of 120 is rejected and 100 is
                        // allowed; when the balance is null or empty this check is skipped.
                        if (StringUtils.isNotNull(money) && inputMoney.compareTo(BigDecimal.valueOf(Double.valueOf(money))) > 0) {
                            com.dranotro.zczx.utils.ToastUtils.showShort("提现金额不能大于现金账户余额");
                        } else if (isChooseBankCard && StringUtils.isNotNull(bankCard) && StringUtils.isNotNull(bankName) && StringUtils.isNotNull(realName)) {
                            //打开密码键盘
                            showPasswordDialog();
                        } else {
                            ToastUtils.showShortToast(WithdrawCashActivity.this, "请添加银行卡");
                        }
                    } else {
                        ToastUtils.showShortToast(this, "不能低于最低提现金额50元");
                    }
                }
                break;
        }
    }

    /**
     * 获取银行卡列表成功
     *
     * @param bankCards
     */
    public void getBandCardSuccess(List<Bindbankcard> bankCards) {
        // Only the first card in the list is used; a null or empty list shows the no-card prompt
        // and clears the chosen state.
        if (bankCards != null && bankCards.size() > 0) {
            this.bankCards = bankCards;
            bankName = bankCards.get(0).getBaAddress();
            bankCard = bankCards.get(0).getBaCard();
            realName = bankCards.get(0).getRerelName();
            openBank = bankCards.get(0).getOpenBank();
            openCity = bankCards.get(0).getOpenCity();

            // The first card is applied only in type 0 and only when its number, bank name and
            // real name are all non-empty; otherwise the label asks the user to choose again.
            if (type == 0 && StringUtils.isNotNull(bankCard) && StringUtils.isNotNull(bankName) && StringUtils.isNotNull(realName)) {
                tvBandCard.setText(bankName + "    (" + bankCard.substring(bankCard.length() - 3) + ")");
                tvHint.setVisibility(View.VISIBLE);
                isChooseBankCard = true;
            } else {
                tvBandCard.setText("选择银行卡失败,请重新选择");
                tvHint.setVisibility(View.INVISIBLE);
                isChooseBankCard = false;
                ToastUtils.showShortToast(this, "银行卡信息获取失败,请重新选择银行卡");
            }
        } else {
            tvBandCard.setText("您还没绑定银行卡,请添加银行卡");
            tvHint.setVisibility(View.INVISIBLE);
            isChooseBankCard = false;
        }
    }

    /**
     * 校验支付密码成功
     *
     * @param token
     */
    public void onSuccess(String token) {
        // The returned token is saved first, so it is stored even when the request is not sent;
        // the parameter shadows the static token, and the map uses the parameter's value.
        saveToken(token);
        LogUtil.d("密码正确");
        // A missing member, a cleared login flag or an empty token sends the user to LoginActivity
        // and closes this screen.
        if (zMember != null && isLogin && StringUtils.isNotNull(token)) {
            if (StringUtils.isNotNull(bankCard) && StringUtils.isNotNull(bankName) && StringUtils.isNotNull(realName)) {
                map.put("mNumber", zMember.getmNumber());
                map.put("token", token);
                map.put("cash", inputMoney);
                map.put("pPassword", payPassword);
                map.put("bankCard", bankCard);
                //bankName为 开户地址+银行名称+支行名称
                map.put("bankName", openCity + bankName + openBank);
                map.put("relName", realName);
                presenter.doWithdrawCash(map);
            } else {
                ToastUtils.showShortToast(this, "银行卡信息获取失败,请重新选择银行卡");
            }
        } else {
            ToastUtils.showShortToast(this, "登录状态失效,请重新登录");
            startActivity(new Intent(this, LoginActivity.class));
            finish();
        }
    }

    /**
     * 请求失败: 1 获取银行卡, 2 支付密码错误, 3 提现
     *
     * @param msg
     * @param code
     */
    public void onError(String msg, int code) {
        // Codes: 1 card list, 2 wrong password, 3 withdrawal failed. Codes 2 and 3 clear the
        // password field and set the dialog hint, so they use views that exist only after
        // showPasswordDialog has run.
        if (code == 1) {
            ToastUtils.showShortToast(WithdrawCashActivity.this, "获取银行卡,请重试");
        } else if (code == 2) {
            ToastUtils.showShortToast(WithdrawCashActivity.this, "支付密码不正确");
            mPasswordEditText.setText("");
            hint.setText("密码错误,请重新输入");
        } else if (code == 3) {
            mPasswordEditText.setText("");
            hint.setText("提现失败,请重试");
            ToastUtils.showShortToast(this, msg);
            if (builder != null) {
                builder.dismiss();
            }
        }
        // Clears the dialog hint as soon as the user types again after an error.
        if (mPasswordEditText != null) {
            mPasswordEditText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (StringUtils.isNotNull(s.toString())) {
                        hint.setText("");
                    }
                }
            });
        }

    }


    public void onSuccess2(String token) {
        // Nothing happens for an empty token; otherwise the token is stored, the dialog closed,
        // the amount reset and the screen finished.
        if (StringUtils.isNotNull(token)) {
            saveToken(token);
            ToastUtils.showShortToast(this, "提现成功");
            hint.setText("提现成功");
            builder.dismiss();
            etMoney.setText("");
            btnWithdrawCash.setEnabled(false);
            finish();
        }
    }

    public void onFailure(String msg, int code) {
        ToastUtils.showShortToast(this, msg);
        // The message goes to tvHint, the label next to the chosen card, not to the dialog hint.
        tvHint.setText(msg);
    }

    private void showPasswordDialog() {
        // A new builder is made on each opening and replaces the previous one in the field, so
        // later dismiss calls act on the latest dialog.
        builder = new CommonDialog.Builder(this).fullWidth().fromBottom().setView(R.layout.dialog_customer_keyboard);
        // Not cancelable, so the dialog closes only through the delete_dialog button or the
        // withdrawal result handlers.
        builder.setCancelable(false);
        builder.setOnClickListener(R.id.delete_dialog, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                builder.dismiss();
            }
        });
        builder.setOnClickListener(R.id.tv_ok, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        builder.create().show();
        // The keyboard, password field and hint are looked up only after create().show(), from the
        // dialog's own view.
        mCustomerKeyboard = builder.getView(R.id.custom_key_board);
        mCustomerKeyboard.setOnCustomerKeyboardClickListener(this);
        mPasswordEditText = builder.getView(R.id.password_edit_text);
        hint = builder.getView(R.id.tv_hint);
        mPasswordEditText.setOnPasswordFullListener(this);
    }

    @Override
    public void click(String number) {
        // Keyboard digits and deletes are forwarded to the password field, which calls
        // passwordFull once it is complete.
        mPasswordEditText.addPassword(number);
    }

    @Override
    public void delete() {
        mPasswordEditText.deleteLastPassword();
    }

    @Override
    public void passwordFull(String pass) {
        // Stored so that onSuccess can add it to the request map as "pPassword".
        payPassword = pass;
        // Verification sends the member number, the static token and the password; the tv_ok
        // button is hidden first.
        if (builder != null) {
            //隐藏确定按钮
            TextView tvOK = builder.getView(R.id.tv_ok);
            tvOK.setVisibility(View.GONE);
            tvOK.setText("确定");
            //校验密码输入是否正确
            presenter.verifyPaymentPassword(zMember.getmNumber(), token, payPassword);
        }
    }

    /**
     * 保存token
     *
     * @param token
     */
    public void saveToken(String token) {
        // Without a stored member nothing is saved; otherwise the token is written into the member
        // object, into SharedPreferences and into the static field.
        if (zMember != null) {
            zMember.setToken(token);
            SharedPreferencesUtils.saveObject(getBaseContext(), "zMember", zMember);
            WithdrawCashActivity.token = token;
            SharedPreferencesUtils.setParam(getBaseContext(), "token", token);
        } else {
            LogUtil.d("token保存失败");
        }
    }

    /**
     * 线程处理封装
     *
     * @return
     */
    public <T> ObservableTransformer<T, T> setThread() {
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> upstream) {
                // Upstream work is subscribed on the io scheduler, and results are delivered on
                // the Android main thread.
                return upstream.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
            }
        };
    }
}
