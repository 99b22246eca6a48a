/*
 * Shows the amount of a pending order and collects a six-digit pay password before sending the
 * order for payment. onCreate reads the order map from the launching intent. The pay button opens
 * a bottom dialog whose custom keyboard feeds PasswordEditText; once the entry is full,
 * passwordFull stores it in payPwd and reveals the confirm text. Confirming puts payPwd into the
 * same map and passes it to WaitPaymentActivityPresenter.orderPay, which answers through
 * paymentSuccess or paymentFail.
 */
package com.dranotro.zczx.mvp.view.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dranotro.zczx.R;
import com.dranotro.zczx.mvp.base.BaseActivity;
import com.dranotro.zczx.mvp.model.bean.SerializableMap;
import com.dranotro.zczx.mvp.presenter.activity.WaitPaymentActivityPresenter;
import com.dranotro.zczx.mvp.view.custom_view.CustomerKeyboard;
import com.dranotro.zczx.mvp.view.custom_view.PasswordEditText;
import com.dranotro.zczx.mvp.view.custom_view.dialog.CommonDialog;
import com.dranotro.zczx.utils.LogUtil;
import com.dranotro.zczx.utils.StringUtils;
import com.dranotro.zczx.utils.ToastUtils;

import java.math.BigDecimal;
import java.util.HashMap;

public class WaitPaymentActivity extends BaseActivity implements CustomerKeyboard.CustomerKeyboardClickListener, PasswordEditText.PasswordFullListener {


    @BindView(R.id.toolbar_back)
    ImageView toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_other)
    TextView toolbarOther;
    @BindView(R.id.add_bank)
    ImageView addBank;
    @BindView(R.id.ll_toolbar_container)
    RelativeLayout llToolbarContainer;
    @BindView(R.id.tv_wait_payment_money)
    TextView tvWaitPaymentMoney;
    @BindView(R.id.btn_payment)
    Button btnPayment;
    /**
     * Kept as a field so the dialog callbacks and passwordFull can reach the dialog's views and
     * dismiss it. It is null until the first dialog is shown.
     */
    private CommonDialog.Builder builder = null;
    private CustomerKeyboard mCustomerKeyboard;
    private PasswordEditText mPasswordEditText;
    /**
     * Set by passwordFull and cleared by delete; otherwise it keeps the last full entry across
     * reopened dialogs.
     */
    private String payPwd;
    /**
     * Created on the first confirmed payment rather than injected.
     */
    private WaitPaymentActivityPresenter presenter;
    /**
     * Replaced in onCreate by the intent's map. It brings orderId and oriAmount in, and gains
     * payPwd before orderPay.
     */
    private HashMap<String, Object> map = new HashMap<>();
    private String orderId1;
    private String orderId;


    @Override
    public int getLayoutId() {
        return R.layout.activity_wait_payment;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        //标题
        toolbarTitle.setText("收银台");

        //获取map数据SerializableMap
        map = ((SerializableMap)getIntent().getExtras().get("map")).getMap();
        // When orderId is missing or empty, only a toast is shown. The screen stays open, and the
        // pay button repeats the same check.
        if(map != null && map.size()>0 && StringUtils.isNotEmpty((String)map.get("orderId"))){
            orderId = (String) map.get("orderId");
            // oriAmount must be a BigDecimal in the map, and only a positive amount is displayed;
            // zero or less finishes the activity. For 12.50 the text becomes "¥ 12.50", because %S
            // upper-cases letters only and the digits pass through unchanged.
            BigDecimal oriAmount = (BigDecimal) map.get("oriAmount");
            if(oriAmount.compareTo(new BigDecimal(0))>0){
                tvWaitPaymentMoney.setText(String.format("¥ %S", String.valueOf(oriAmount)));
            }else {
                ToastUtils.showShort("付款金额不能小于0");
                finish();
            }
        }else {
            ToastUtils.showShort("订单信息缺失");
        }

    }


    @OnClick({R.id.toolbar_back, R.id.btn_payment})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.btn_payment:
                // A user who is not logged in is sent to reLogin instead of the password dialog.
                if(map != null && map.size()>0 && StringUtils.isNotEmpty(orderId)){
                    if (isLogin()){
                        showPasswordDialog(map,orderId);
                    }else {
                        reLogin();
                    }
                }else {
                    ToastUtils.showShort("订单信息缺失");
                }
                break;
        }
    }


    private void showPasswordDialog(final HashMap<String,Object> map,String orderId) {
        try {
            LogUtil.d("显示密码输入框");
            builder = new CommonDialog.Builder(this)
                    .fullWidth()
                    .fromBottom()
                    .setView(R.layout.dialog_customer_keyboard);
            // The dialog is not cancelable, so it closes only through delete_dialog or a confirmed
            // payment.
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
                    try {
                        // With fewer than six digits, the title turns red with a prompt and the
                        // dialog stays open.
                        if (StringUtils.isNotNull(payPwd) && payPwd.length() == 6) {
                            map.put("payPwd",payPwd);
                            // the map holds the pay password, so only its keys are logged
                            LogUtil.d("map keys = "+map.keySet().toString());
                            if (presenter == null) {
                                presenter = new WaitPaymentActivityPresenter(WaitPaymentActivity.this);
                            }
                            // The request is handed off first, then the dialog is dismissed and
                            // the loading dialog shown. Both paymentSuccess and paymentFail hide
                            // the loading dialog.
                            presenter.orderPay(map);
                            builder.dismiss();
                            showLoadingDialog("正在支付...");
                        } else {
                            TextView tv = builder.getView(R.id.cus_pwd_title);
                            tv.setTextColor(Color.parseColor("#ff0000"));
                            tv.setText("请输入6位支付密码");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            builder.create().show();
            // These views live in the dialog layout, so they are looked up through the builder
            // after create. Keyboard presses then reach click and delete below.
            mCustomerKeyboard = builder.getView(R.id.custom_key_board);
            mCustomerKeyboard.setOnCustomerKeyboardClickListener(this);
            mPasswordEditText = builder.getView(R.id.password_edit_text);
            mPasswordEditText.setOnPasswordFullListener(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void click(String number) {
        // Each digit goes into the password field, which calls passwordFull once the entry is
        // complete.
        mPasswordEditText.addPassword(number);
    }

    @Override
    public void delete() {
        mPasswordEditText.deleteLastPassword();
        payPwd = null;
    }

    @Override
    public void passwordFull(String password) {
        // tv_ok is made visible and labelled here, after a full password has been entered.
        payPwd = password;
        if (builder != null) {
            TextView tv = builder.getView(R.id.tv_ok);
            tv.setVisibility(View.VISIBLE);
            tv.setText("确定");
            tv.setTextColor(Color.parseColor("#333333"));
        }
    }

    //付款成功
    public void paymentSuccess(String message) {
        // A non-empty message is stored with saveToken before leaving. An empty message only hides
        // the loading dialog, and the user stays on this screen.
        hiddenLoadingDialog();
        if(StringUtils.isNotEmpty(message)){
            saveToken(message);
            ToastUtils.showShort("订单支付成功");
            Intent intent = new Intent(this,InitiativeOrderActivity.class);
            Object o = map.get("oriAmount");
            // The amount is passed as text, so 12.50 arrives as "12.50". It is sent along with
            // state 2 to InitiativeOrderActivity.
            intent.putExtra("oriAmount",String.valueOf(o));
            intent.putExtra("state",2);
            startActivity(intent);
            finish();
        }
    }

    //失败
    public void paymentFail(String message) {
        hiddenLoadingDialog();
        ToastUtils.showShort(message);
    }
}
