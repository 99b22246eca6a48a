/*
 * Cash top-up, opened from CashActivity. The amount and the pay channel (Alipay or WeChat) go to
 * the presenter, which asks the backend for a signed order. No payment SDK is part of this build:
 * the order is never paid here, so the reply only saves the new token and tells the user the
 * payment was not completed. Nothing is credited.
 */
package com.dranotro.zczx.mvp.view.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.dranotro.zczx.R;
import com.dranotro.zczx.mvp.base.BaseActivity;
import com.dranotro.zczx.mvp.dagger.component.activity.DaggerTopupActivityComponent;
import com.dranotro.zczx.mvp.dagger.module.activity.TopupActivityMoudle;
import com.dranotro.zczx.mvp.model.bean.SignWechatOrderBean;
import com.dranotro.zczx.mvp.model.bean.TopupMoney;
import com.dranotro.zczx.mvp.presenter.activity.TopupActivityPresenter;
import com.dranotro.zczx.utils.StringUtils;
import com.dranotro.zczx.utils.ToastUtils;

import java.math.BigDecimal;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;

import javax.inject.Inject;

/**
 * 充值
 */
public class TopupActivity extends BaseActivity {

    /**
     * Filled by the Dagger component built in onCreate; null until then.
     */
    @Inject
    TopupActivityPresenter presenter;

    /**
     * Looked up in onCreate; topup reads the amount from etMoney and the channel from rbWechat.
     */
    private EditText etMoney;
    private RadioButton rbWechat;

    @Override
    public int getLayoutId() {
        return R.layout.activity_topup;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        // Injection runs before the top-up button gets its listener, so presenter is set before
        // any tap can reach topup.
        DaggerTopupActivityComponent.builder()
                .topupActivityMoudle(new TopupActivityMoudle(this))
                .build()
                .inject(this);
        ((TextView) findViewById(R.id.toolbar_title)).setText("充值");
        findViewById(R.id.toolbar_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        etMoney = findViewById(R.id.et_money);
        rbWechat = findViewById(R.id.rb_wechat);
        findViewById(R.id.btn_topup).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                topup();
            }
        });
    }

    private void topup() {
        // isLogin, zMember and token come from the base class; if any is missing the user is sent
        // to login and no request is made.
        if (!(isLogin && zMember != null && StringUtils.isNotNull(token))) {
            reLogin();
            return;
        }
        BigDecimal money;
        try {
            // Parses the trimmed text and truncates to cents: "12.349" becomes 12.34, and "0.004"
            // becomes 0.00, which the check below rejects.
            money = new BigDecimal(etMoney.getText().toString().trim()).setScale(2, BigDecimal.ROUND_DOWN);
        } catch (NumberFormatException e) {
            // Empty or non-numeric input such as "abc" throws here and becomes zero, giving the
            // same prompt as a zero amount.
            money = BigDecimal.ZERO;
        }
        if (money.signum() <= 0) {
            ToastUtils.showShort("请输入充值金额");
            return;
        }
        // A checked WeChat button selects the WeChat signing call with the device IP; any other
        // state falls back to the Alipay call.
        if (rbWechat.isChecked()) {
            presenter.signOrderInfo(zMember.getmNumber(), token, money, getIp());
        } else {
            presenter.getTopmoney(zMember.getmNumber(), token, money);
        }
    }

    /**
     * The device's IPv4 address, which the WeChat order asks for.
     */
    private String getIp() {
        try {
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(ni.getInetAddresses())) {
                    // Returns the first non-loopback IPv4 address in interface enumeration order;
                    // IPv6 addresses are skipped.
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // No match, or any failure including a null interface enumeration, falls back to the IPv4
        // loopback literal.
        return "127.0.0.1";
    }

    /**
     * 支付宝订单: 没有支付SDK, 订单不会被支付
     */
    public void onSuccess(TopupMoney topupMoney) {
        // The token is saved only when the reply and its token are present; the toast below shows
        // either way.
        if (topupMoney != null && StringUtils.isNotNull(topupMoney.getToken())) {
            saveToken(topupMoney.getToken());
        }
        ToastUtils.showShort("支付未完成");
    }

    /**
     * 微信订单: 没有支付SDK, 订单不会被支付
     */
    public void getWechatSignOrderSuccess(SignWechatOrderBean signWechatOrderBean) {
        ToastUtils.showShort("支付未完成");
    }

    /**
     * Both failure callbacks show the message as given, with no retry.
     */
    public void getWechatSignOrderNoPass(String msg) {
        ToastUtils.showShort(msg);
    }

    public void onError(String msg) {
        ToastUtils.showShort(msg);
    }
}
