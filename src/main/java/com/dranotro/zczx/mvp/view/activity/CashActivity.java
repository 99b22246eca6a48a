/*
 * Shows the wallet screen: the cached member's avatar, ID, nickname and cash balance, then asks
 * the presenter for fresh data. The presenter answers through onSuccess or onError, and onSuccess
 * redraws the same views. isLogin, zMember and token are inherited state. When any of them is
 * missing, onResume sends the user to log in again instead. The balance in bigDecimal is shared
 * between the display and the withdrawal button, which passes it on to WithdrawCashActivity.
 */
package com.dranotro.zczx.mvp.view.activity;

import android.content.Intent;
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
import com.dranotro.zczx.R;
import com.dranotro.zczx.mvp.base.BaseActivity;
import com.dranotro.zczx.mvp.dagger.component.activity.DaggerCashActivityComponent;
import com.dranotro.zczx.mvp.dagger.module.activity.CashActivityModule;
import com.dranotro.zczx.mvp.model.bean.ZMember;
import com.dranotro.zczx.mvp.presenter.activity.CashActivityPresenter;
import com.dranotro.zczx.mvp.view.widget.GlideCircleTransform;
import com.dranotro.zczx.picture.photo.view.CircleImageview;
import com.dranotro.zczx.utils.LogUtil;
import com.dranotro.zczx.utils.StringUtils;
import com.dranotro.zczx.utils.ToastUtils;

import java.math.BigDecimal;

import javax.inject.Inject;

/**
 * 我的钱包界面
 */

public class CashActivity extends BaseActivity {

    @BindView(R.id.ll_toolbar_container)
    RelativeLayout llToolbarContainer;
    @BindView(R.id.toolbar_back)
    ImageView toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_other)
    TextView toolbarOther;
    @BindView(R.id.head)
    CircleImageview head;
    @BindView(R.id.tv_nickname)
    TextView tvNickname;
    @BindView(R.id.tv_id_number)
    TextView tvIdNumber;
    @BindView(R.id.btn_recharge)
    Button btnRecharge;
    @BindView(R.id.btn_withdrawal)
    Button btnWithdrawal;
    @BindView(R.id.tv_cash_balance)
    TextView tvCashBalance;
    @Inject
    CashActivityPresenter presenter;
    /**
     * Last balance shown, truncated to two decimals. It stays zero until onResume or onSuccess
     * sets it, and its string form is what the withdrawal screen receives.
     */
    private BigDecimal bigDecimal = new BigDecimal(0);
    private Intent intent;

    @Override
    public int getLayoutId() {
        return R.layout.activity_cash;
    }

    /**
     * Views must be bound before the toolbar title is set, and Dagger must inject the presenter
     * before onResume calls it.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        toolbarTitle.setText("现金账户");
        DaggerCashActivityComponent.builder()
                .cashActivityModule(new CashActivityModule(CashActivity.this))
                .build()
                .inject(CashActivity.this);
        btnWithdrawal.setEnabled(true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // All three checks must pass before any member field is read. Otherwise reLogin runs and
        // no presenter request is made.
        if (isLogin && zMember != null && StringUtils.isNotNull(token)) {
            Glide.with(this)
                    .load(zMember.getmImage())
                    .error(R.mipmap.default_head)
                    .transform(new GlideCircleTransform(this))
                    .into(head);
            tvIdNumber.setVisibility(View.VISIBLE);
            tvIdNumber.setText("用户ID : "+zMember.getmNumber());
            if (StringUtils.isNotNull(zMember.getmNickname())) {
                tvNickname.setText(zMember.getmNickname());
            }
            // ROUND_DOWN truncates toward zero rather than rounding, so 12.349 shows as "12.34"
            // and -1.239 as "-1.23".
            bigDecimal = zMember.getAbalabce().setScale(2, BigDecimal.ROUND_DOWN);
            tvCashBalance.setText("现金余额 ￥ " + bigDecimal);
            LogUtil.d(zMember.getmNumber());
            LogUtil.d("缓存 zMember = "+zMember.toString());
            // Runs on every resume, so returning from top-up or withdrawal re-requests the balance
            // for the same member number.
            presenter.getCashBalance(zMember.getmNumber());
        } else {
            //缓存false 或者zMember null 或者token null都进入重新登录界面
            reLogin();
        }
    }

    /**
     * Handles the back arrow, recharge and withdrawal buttons. Only withdrawal checks member
     * state.
     */
    @OnClick({R.id.toolbar_back, R.id.btn_recharge, R.id.btn_withdrawal})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            //充值
            case R.id.btn_recharge:
                startActivity(new Intent(this, TopupActivity.class));
                break;
            //提现
            case R.id.btn_withdrawal:
                //如果实名认证成功,就跳转到提现界面
                if (zMember !=null && zMember.getIsIdentification() == 0) {
                    intent = new Intent(CashActivity.this, WithdrawCashActivity.class);
                    // The balance travels as text, for example "12.34", not as a BigDecimal.
                    intent.putExtra("money", String.valueOf(bigDecimal));
                    startActivity(intent);
                } else {
                    ToastUtils.showShort("您还没有实名认证,请实名认证后重试!");
                    startActivity(new Intent(this, RealNameIdentificationActivity.class));
                }
                break;
            default:
                break;
        }
    }

    /**
     * Presenter callback with refreshed member data. A null member is ignored, so the cached
     * values from onResume stay on screen. The ID label is rewritten with the shorter "ID : "
     * prefix.
     */
    public void onSuccess(ZMember zMember) {
        if (zMember != null) {
            Glide.with(this)
                    .load(zMember.getmImage())
                    .error(R.mipmap.default_head)
                    .transform(new GlideCircleTransform(this))
                    .into(head);
            tvIdNumber.setText("ID : " + zMember.getmNumber());
            if (StringUtils.isNotNull(zMember.getmNickname())) {
                tvNickname.setText(zMember.getmNickname());
            }
            bigDecimal = zMember.getAbalabce().setScale(2, BigDecimal.ROUND_DOWN);
            tvCashBalance.setText("现金余额 ￥ " + bigDecimal);
        }
    }

    /**
     * Fully qualified because the simple name ToastUtils already refers to the app's own imported
     * utility.
     */
    public void onError(String e) {
        com.lljjcoder.citylist.Toast.ToastUtils.showShortToast(CashActivity.this, e);
    }
}
