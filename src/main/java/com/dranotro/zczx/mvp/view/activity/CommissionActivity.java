/*
 * Shows the logged-in member's commission balance and the number of points it could be exchanged
 * for, with buttons to withdraw it as cash, exchange it for points or view the change history.
 * onCreate fills the header from zMember, isLogin and token, which this class does not declare,
 * and injects the presenter through the Dagger component. onResume asks the presenter for a fresh
 * balance by member number each time the screen comes back to the front. onSuccess redraws the
 * screen from a fetched ZMember and saves the updated cached member, while onError shows the
 * message as a toast. When any login check fails, the user is sent to LoginActivity and this
 * screen closes.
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
import com.lljjcoder.citylist.Toast.ToastUtils;
import com.dranotro.zczx.R;
import com.dranotro.zczx.mvp.base.BaseActivity;
import com.dranotro.zczx.mvp.dagger.component.activity.DaggerCommissionActivityComponent;
import com.dranotro.zczx.mvp.dagger.module.activity.CommissionActivityModule;
import com.dranotro.zczx.mvp.model.bean.ZMember;
import com.dranotro.zczx.mvp.model.net.IntegralMemberCcs;
import com.dranotro.zczx.mvp.presenter.activity.CommissionActivityPresenter;
import com.dranotro.zczx.mvp.view.widget.GlideCircleTransform;
import com.dranotro.zczx.picture.photo.view.CircleImageview;
import com.dranotro.zczx.utils.LogUtil;
import com.dranotro.zczx.utils.SharedPreferencesUtils;
import com.dranotro.zczx.utils.StringUtils;

import java.math.BigDecimal;

import javax.inject.Inject;

/**
 *
 * 信息佣金
 */

public class CommissionActivity extends BaseActivity {

    @Inject
    CommissionActivityPresenter presenter;

    @BindView(R.id.toolbar_back)
    ImageView toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_other)
    TextView toolbarOther;
    @BindView(R.id.ll_toolbar_container)
    RelativeLayout llToolbarContainer;
    @BindView(R.id.head)
    CircleImageview head;
    @BindView(R.id.tv_nickname)
    TextView tvNickname;
    @BindView(R.id.tv_id_number)
    TextView tvIdNumber;
    @BindView(R.id.tv_cash_balance)
    TextView tvCashBalance;
    @BindView(R.id.btn_transfer_to_cash)
    Button btnTransferToCash;
    @BindView(R.id.tv_can_exchange_point)
    TextView tvCanExchangePoint;
    @BindView(R.id.btn_exchange_integra)
    Button btnExchangeIntegra;


    /**
     * The balance cut to two decimals. It stays null until a balance is known, and the transfer
     * button treats null as no balance.
     */
    private BigDecimal bigDecimal;                  //转为现金的金额
    /**
     * The whole-yuan part of the balance; the points shown on screen are ten times this value.
     */
    private BigDecimal canExchangeToPoint;          //兑换为积分的金额 = 佣金余额
    /**
     * Read from the "IntegralMemberCcs" extra and used here only for logging.
     */
    private IntegralMemberCcs intgralMemberCcs;


    @Override
    protected void onCreate(@Nullable Bundle paramBundle) {
        super.onCreate(paramBundle);
        setContentView(getLayoutId());
        ButterKnife.bind(this);

        toolbarTitle.setText("信息佣金");
        toolbarOther.setText("变动记录");
        toolbarOther.setVisibility(View.VISIBLE);

        // Injection must run before onResume, which is the first place the presenter is used.
        DaggerCommissionActivityComponent
                .builder()
                .commissionActivityModule(new CommissionActivityModule(this))
                .build()
                .inject(this);

        if (isLogin && zMember != null && StringUtils.isNotNull(token)) {
            //显示用户头像
            Glide.with(this)
                    .load(zMember.getmImage())
                    .error(R.mipmap.default_head)
                    .transform(new GlideCircleTransform(this))
                    .into(head);
            //显示信息id
            tvIdNumber.setVisibility(View.VISIBLE);
            // This label starts with "ID : ", while onSuccess later rewrites it with "用户ID : "
            // once the fetched member arrives.
            tvIdNumber.setText("ID : " + zMember.getmNumber());
            //显示用户昵称
            if (StringUtils.isNotNull(zMember.getmNickname())) tvNickname.setText(zMember.getmNickname());

            //显示信息佣金值
            if (zMember.getStockright() != null) {
                //将信息佣金值保留两位小数点，以分为结尾
                bigDecimal = zMember.getStockright().setScale(2, BigDecimal.ROUND_DOWN);
                //显示信息佣金的值
                tvCashBalance.setText("佣金余额 ￥ " + bigDecimal);
                //总收入 * 10 = 可兑换为积分的值
                canExchangeToPoint = bigDecimal.setScale(0, BigDecimal.ROUND_DOWN);
                //显示可兑换为积分的值
                tvCanExchangePoint.setText("预计可兑换为: " + canExchangeToPoint.multiply(new BigDecimal(10)) + "积分");
            }

            //获取上层传入的数据
            intgralMemberCcs = (IntegralMemberCcs) getIntent().getSerializableExtra("IntegralMemberCcs");
            // A missing extra or a negative getEnable_points value skips the log line.
            if (intgralMemberCcs != null && intgralMemberCcs.getEnable_points() >= 0) LogUtil.d(intgralMemberCcs.toString());

        } else {
            //未登录状态需要跳转到登录页面
            startActivity(new Intent(this, LoginActivity.class));
            // finish closes this screen, so pressing Back on the login page does not return to a
            // screen with no member data.
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The login state is checked again on every resume, so a user who logged out elsewhere is
        // sent to the login page on returning here.
        if (isLogin && zMember != null && StringUtils.isNotNull(token)) {
            new BigDecimal(0);
            //获取用户佣金
            presenter.getCashBalance(zMember.getmNumber());
        } else {
            //未登录状态需要跳转到登录页面
            startActivity(new Intent(this, LoginActivity.class));
            finish();
        }
    }


    public void onSuccess(ZMember member) {
        if (member != null) {
            Glide.with(this)
                    .load(member.getmImage())
                    .error(R.mipmap.default_head)
                    .transform(new GlideCircleTransform(CommissionActivity.this))
                    .into(head);
            tvIdNumber.setText("用户ID : " + member.getmNumber());

            if (StringUtils.isNotNull(member.getmNickname())) tvNickname.setText(member.getmNickname());
            
            // The reset means a member without a stock right shows 0.00, and the transfer button
            // then reports an insufficient balance.
            bigDecimal = new BigDecimal(0);
            if (member.getStockright() != null) {
                // ROUND_DOWN truncates the value, so a stock right of 12.349 becomes 12.34 and is
                // never rounded up.
                bigDecimal = member.getStockright().setScale(2, BigDecimal.ROUND_DOWN);
            }
            //显示信息佣金
            tvCashBalance.setText("佣金余额 ￥ " + bigDecimal);

            // Example: a balance of 12.34 gives a canExchangeToPoint of 12, shown as 120 points.
            // When the stock right is null, the points value and its text keep whatever they held
            // before.
            if (member.getStockright() != null) {
                //将信息佣金值保留两位小数点，以分为结尾
                bigDecimal = member.getStockright().setScale(2, BigDecimal.ROUND_DOWN);
                //显示信息佣金的值
                tvCashBalance.setText("佣金余额 ￥ " + bigDecimal);
                //总收入 * 10 = 可兑换为积分的值
                canExchangeToPoint = bigDecimal.setScale(0, BigDecimal.ROUND_DOWN);
                //显示可兑换为积分的值
                tvCanExchangePoint.setText("预计可兑换为: " + canExchangeToPoint.multiply(new BigDecimal(10)) + "积分");
            }

            // The cached member keeps all its other fields. Only the earned money and the balance
            // are copied from the fetched member before it is saved under the key "zMember".
            zMember.setEarnMoney(bigDecimal);
            zMember.setAbalabce(member.getAbalabce());
            SharedPreferencesUtils.saveObject(CommissionActivity.this, "zMember", zMember);
        }
    }

    public void onError(String e) {
        // The error string is shown exactly as it was received.
        ToastUtils.showShortToast(CommissionActivity.this,e);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_commission;
    }

    @OnClick({R.id.toolbar_back, R.id.toolbar_other, R.id.btn_transfer_to_cash, R.id.btn_exchange_integra})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.toolbar_other:
                intent = new Intent(CommissionActivity.this,TradeRecordActivity.class);
                intent.putExtra("title", "佣金变动记录");
                // The title and type 2 are passed as extras for TradeRecordActivity to read.
                intent.putExtra("type", 2);
                startActivity(intent);
                break;
            case R.id.btn_transfer_to_cash:
                //将佣金转为现金
                if (bigDecimal == null || bigDecimal.compareTo(new BigDecimal(0)) <= 0) {
                    ToastUtils.showShortToast(this, "您的佣金余额不足");
                } else {
                    btnTransferToCash.setEnabled(true);
                    intent = new Intent(this, TransferOutToCashActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.btn_exchange_integra:
                //将佣金转为积分
                if (isLogin && zMember != null && StringUtils.isNotNull(token)) {
                    LogUtil.d(zMember.toString());
                    intent = new Intent(this, ExchangeIntegralActivity.class);
                    startActivity(intent);
                } else reLogin();
                break;
        }
    }

    /**
     * Takes no view and does nothing. The exchange button's handling lives in the switch above.
     */
    @OnClick(R.id.btn_exchange_integra)
    public void onViewClicked() {

    }
}
