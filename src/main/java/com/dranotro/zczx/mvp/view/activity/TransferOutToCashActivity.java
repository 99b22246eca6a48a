/*
 * Moves the member's stockright balance into the cash account, with a payment password required
 * first. onCreate shows the amount available and enables "transfer all". The OK button checks the
 * entered amount against the cached balance and opens a bottom dialog with a custom keypad. Once
 * the password field is full, a confirm view appears, and tapping it asks the presenter to verify
 * the password. A correct password returns a token through onSuccess, which starts the transfer
 * with the amount kept in stockright; onSuccess2 finishes the flow, while onError and onFailure
 * report problems in the dialog's hint. The dialog and its views exist only after
 * showPasswordDialog runs.
 */
package com.dranotro.zczx.mvp.view.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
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
import com.dranotro.zczx.mvp.base.BaseActivity;
import com.dranotro.zczx.mvp.dagger.component.activity.DaggerTransferOutToCashActivityComponent;
import com.dranotro.zczx.mvp.dagger.module.activity.TransferOutToCashActivityModule;
import com.dranotro.zczx.mvp.presenter.activity.TransferOutToCashActivityPresenter;
import com.dranotro.zczx.mvp.view.custom_view.CustomerKeyboard;
import com.dranotro.zczx.mvp.view.custom_view.PasswordEditText;
import com.dranotro.zczx.mvp.view.custom_view.dialog.CommonDialog;
import com.dranotro.zczx.utils.LogUtil;
import com.dranotro.zczx.utils.StringUtils;

import java.math.BigDecimal;

import javax.inject.Inject;

public class TransferOutToCashActivity extends BaseActivity implements CustomerKeyboard.CustomerKeyboardClickListener, PasswordEditText.PasswordFullListener {
    @BindView(R.id.toolbar_back)
    ImageView toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_other)
    TextView toolbarOther;
    @BindView(R.id.ll_toolbar_container)
    RelativeLayout llToolbarContainer;
    @BindView(R.id.et_input_money)
    EditText etInputMoney;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_all_transfer_out)
    TextView tvAllTransferOut;
    @BindView(R.id.tl_content)
    LinearLayout tlContent;
    @BindView(R.id.btn_transfer_ok)
    Button btnTransferOk;
    @BindView(R.id.rl_container)
    RelativeLayout rlContainer;
    @BindView(R.id.tv_commission_money)
    TextView tvCommissionMoney;

    @Inject
    TransferOutToCashActivityPresenter presenter;
    /**
     * The available stockright truncated to two places. It stays zero when the cached member has
     * no stockright.
     */
    BigDecimal bigDecimal = new BigDecimal(0.0);
    private TextView tvTitle;
    private TextView tvOK;

    private CustomerKeyboard mCustomerKeyboard;
    private PasswordEditText mPasswordEditText;
    private TextView tvHint;

    /**
     * Null until the OK button first opens the dialog, and replaced each time the dialog is opened
     * again.
     */
    private CommonDialog.Builder builder = null;//密码输入框
    /**
     * Set by passwordFull to the complete password and cleared by delete; the confirm click then
     * sends it for verification.
     */
    private String payPassword = "";
    /**
     * The amount parsed at the OK tap. onSuccess reuses it to start the transfer once the password
     * is verified.
     */
    private BigDecimal stockright = new BigDecimal(0.0);

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        DaggerTransferOutToCashActivityComponent.builder().transferOutToCashActivityModule(new TransferOutToCashActivityModule(this))
                .build().inject(this);
        toolbarTitle.setText("转出到现金账户");


        if (zMember != null && isLogin && StringUtils.isNotNull(token)) {
            LogUtil.d(zMember.getStockright()+"");
            if (zMember.getStockright()!=null){
                bigDecimal = zMember.getStockright().setScale(2, BigDecimal.ROUND_DOWN);
            }
            // compareTo returns 1 only for a balance above zero, so an exact zero hides the row
            // and disables "transfer all".
            if (bigDecimal.compareTo(new BigDecimal(0))== 1) {
                tlContent.setVisibility(View.VISIBLE);
                tvCommissionMoney.setText("佣金金额" + bigDecimal + "元,可");
                tvAllTransferOut.setEnabled(true);
            } else {
                tlContent.setVisibility(View.INVISIBLE);
                tvAllTransferOut.setEnabled(false);
            }
        }


    }

    @Override
    protected void onResume() {
        super.onResume();

        // Sets the button for any text already present on resume. The watcher below keeps it
        // current as the user types.
        if (StringUtils.isNotNull(etInputMoney.getText().toString().trim())){
            btnTransferOk.setEnabled(true);
        }else {
            btnTransferOk.setEnabled(false);
        }
        etInputMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                LogUtil.d("前");
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                LogUtil.d("中");
            }

            @Override
            public void afterTextChanged(Editable s) {
                LogUtil.d("后");
                if (StringUtils.isNotNull(s.toString())){
                    btnTransferOk.setEnabled(true);
                }else {
                    btnTransferOk.setEnabled(false);
                }
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    @OnClick({R.id.toolbar_back, R.id.tv_all_transfer_out, R.id.btn_transfer_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.tv_all_transfer_out://全部转出
                // Fills in the whole truncated balance, for example 12.34 for a stockright of
                // 12.349. The text watcher then enables the OK button.
                etInputMoney.setText(String.valueOf(bigDecimal));
                break;
            case R.id.btn_transfer_ok:
                // The input is parsed as a double and truncated to two places, so 5.678 becomes
                // 5.67.
                try {
                    stockright = BigDecimal.valueOf(Double.valueOf(etInputMoney.getText().toString().trim())).setScale(2, BigDecimal.ROUND_DOWN);
                } catch (NumberFormatException e) {
                    ToastUtils.showShortToast(this, "请输入正确的金额");
                    break;
                }
                // Compared with the untruncated cached stockright. A result of -1 means the
                // request is larger than the balance, and no dialog opens.
                if (zMember != null && (zMember.getStockright() == null ? BigDecimal.ZERO : zMember.getStockright()).compareTo(stockright) == -1) {
                    ToastUtils.showShortToast(this, "佣金余额不足");
                } else {
                    if (zMember != null && isLogin && StringUtils.isNotNull(token)) {
                        showPasswordDialog();
                    } else {
                        reLogin();
                    }
                }
                break;
        }
    }

    /**
     * Called after the payment password verifies. The returned token is saved and sent with the
     * amount stored at the OK tap.
     */
    public void onSuccess(String token1) {
        saveToken(token1);
        LogUtil.d("密码正确");
        presenter.transferOutToCash(zMember.getmNumber(), stockright, token1);
    }

    public void onError(String msg) {
        ToastUtils.showShortToast(this, msg);
        // tvHint belongs to the dialog, so this line relies on showPasswordDialog having already
        // run.
        tvHint.setText(msg);
    }

    /**
     * Result of the transfer. An empty token leaves the dialog open with no message.
     */
    public void onSuccess2(String token) {
        if (StringUtils.isNotNull(token)) {
            saveToken(token);
            ToastUtils.showShortToast(this, "转出成功");
            tvHint.setText("转出成功");
            builder.dismiss();
            finish();
        }
    }

    @Override
    public void onFailure(String msg) {
        // Clears the entered digits so the keypad starts over. The watcher added below blanks the
        // error hint as soon as new input arrives.
        ToastUtils.showShortToast(this, "支付密码不正确");
        mPasswordEditText.setText("");
        tvHint.setText("密码错误,请重新输入");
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
                    tvHint.setText("");
                }
            }
        });
    }

    private void showPasswordDialog() {
        LogUtil.d("显示密码输入框");
        builder = new CommonDialog.Builder(this)
                .fullWidth().fromBottom().setView(R.layout.dialog_customer_keyboard);
        // The dialog cannot be cancelled, so it closes only through the delete_dialog view or
        // after a successful transfer.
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
                presenter.verifyPaymentPassword(zMember.getmNumber(), token, payPassword);

            }
        });

        // The keypad, password field and hint are fetched only after show, once the dialog's
        // layout exists.
        builder.create().show();

        mCustomerKeyboard = builder.getView(R.id.custom_key_board);
        mCustomerKeyboard.setOnCustomerKeyboardClickListener(this);

        mPasswordEditText = builder.getView(R.id.password_edit_text);
        tvHint = builder.getView(R.id.tv_hint);
        mPasswordEditText.setOnPasswordFullListener(this);
    }

    /**
     * Keypad callback that appends each tapped digit to the password field, which reports back
     * through passwordFull.
     */
    @Override
    public void click(String number) {
        mPasswordEditText.addPassword(number);
    }

    @Override
    public void delete() {
        mPasswordEditText.deleteLastPassword();
        payPassword = null;
    }

    /**
     * Stores the complete password and reveals the confirm view whose click sends it.
     */
    @Override
    public void passwordFull(String password) {
        payPassword = password;
        if (builder != null) {
            TextView okView = builder.getView(R.id.tv_ok);
            okView.setVisibility(View.VISIBLE);
            okView.setText("确认");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_transfer_out_to_cash;
    }
}
