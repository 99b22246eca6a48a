/*
 * Shows the outcome of a payment or points exchange, and the launching Intent's int extra "state"
 * alone picks the layout. State 0 shows failure and hides the amount, rebate and payee rows. State
 * -1 shows a points exchange read from a serializable Integralitem, and state 2 shows a plain paid
 * amount. Any other value shows the amount, an optional rebate, and the payee's name and logo
 * taken from string extras. The finish button is the only action, and it closes the screen.
 */
package com.dranotro.zczx.mvp.view.activity;

import android.content.Intent;
import android.graphics.Color;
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
import com.dranotro.zczx.mvp.model.net.Integralitem;
import com.dranotro.zczx.utils.LogUtil;
import com.dranotro.zczx.utils.StringUtils;

import java.math.BigDecimal;

public class InitiativeOrderActivity extends BaseActivity {

    @BindView(R.id.iv_is_success)
    ImageView ivIsSuccess;
    @BindView(R.id.tv_is_success)
    TextView tvIsSuccess;
    @BindView(R.id.tv_deal_money)
    TextView tvDealMoney;
    @BindView(R.id.tv_rebate_money)
    TextView tvRebateMoney;
    @BindView(R.id.rl_rebate)
    RelativeLayout rlRebate;
    @BindView(R.id.iv_shop_logo)
    ImageView ivShopLogo;
    @BindView(R.id.tv_sogo_name)
    TextView tvSogoName;
    @BindView(R.id.rl_payee)
    RelativeLayout rlPayee;
    @BindView(R.id.btn_finish)
    Button btnFinish;

    private Intent intent;
    private String sogoName = "";
    private String sogoIcon = "";
    private String category;
    /**
     * rebate and oriAmount start as "0", but the last branch overwrites both from extras, and a
     * missing extra makes them null.
     */
    private String rebate = "0";
    private String oriAmount = "0";

    /**
     * state:
     * 0:失败
     * 1:成功
     * 2:成功
     * -1:成功(积分)
     */
    private int state = 0;

    //积分兑换对象
    private Integralitem integralItem;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        ButterKnife.bind(this);


        intent = getIntent();
        // A missing extra defaults to 0, so this screen then shows the failure view.
        state = intent.getIntExtra("state", 0);
        if (state == 0) {
            //交易失败
            ivIsSuccess.setImageResource(R.mipmap.deal_fail);
            tvIsSuccess.setText("交易失败");
            tvIsSuccess.setTextColor(Color.parseColor("#ff0000"));
            tvDealMoney.setVisibility(View.GONE);
            rlRebate.setVisibility(View.GONE);
            rlPayee.setVisibility(View.GONE);
        } else if (state == -1) {
            rlRebate.setVisibility(View.GONE);
            rlPayee.setVisibility(View.GONE);
            tvDealMoney.setVisibility(View.VISIBLE);
            //兑换成功
            integralItem = (Integralitem) intent.getSerializableExtra("IntegralItem");
            if (integralItem != null) {
                LogUtil.d("integralItem = " + integralItem.toString());
                ivIsSuccess.setImageResource(R.mipmap.order_success);
                tvIsSuccess.setText("交易成功");
                // Nothing is written to tvDealMoney unless points are present. Postage is added
                // only when it is also non-blank. %S prints each argument in upper case.
                if (StringUtils.isNotNull(integralItem.getPay_points())) {
                    if (StringUtils.isNotNull(integralItem.getPostage())) {
                        tvDealMoney.setText(String.format("实付: %S 积分 + ¥ %S", integralItem.getPay_points(), integralItem.getPostage()));
                    } else {
                        tvDealMoney.setText(String.format("实付: %S 积分", integralItem.getPay_points()));
                    }
                }
            }
        } else if (state == 2) {
            rlRebate.setVisibility(View.GONE);
            rlPayee.setVisibility(View.GONE);
            tvDealMoney.setVisibility(View.VISIBLE);
            //成功
            ivIsSuccess.setImageResource(R.mipmap.order_success);
            tvIsSuccess.setText("交易成功");
            String integral = intent.getStringExtra("oriAmount");
            if (StringUtils.isNotNull(integral)) {
                // A blank or missing oriAmount leaves the amount text as the layout set it.
                tvDealMoney.setText(String.format("实付: ¥ %S", integral));
            }
        } else {
            ivIsSuccess.setImageResource(R.mipmap.order_success);
            sogoName = intent.getStringExtra("sogoName");
            sogoIcon = intent.getStringExtra("sogoIcon");
            category = intent.getStringExtra("category");
            LogUtil.d("sogoIcon = " + sogoIcon);
            rebate = intent.getStringExtra("rebate");
            oriAmount = intent.getStringExtra("oriAmount");
            if (StringUtils.isNotNull(oriAmount)) {
                // The amount is parsed as a double and cut to two decimals without rounding up, so
                // "12.349" shows ¥ 12.34. Non-numeric text throws NumberFormatException.
                tvDealMoney.setText("¥ " + BigDecimal.valueOf(Double.valueOf(oriAmount)).setScale(2, BigDecimal.ROUND_DOWN));
            }

            // The rebate row appears only when category is exactly "0". rebate must then be
            // numeric, because a missing rebate extra makes Double.valueOf throw.
            if (StringUtils.isNotNull(category) && category.equals("0")) {
                rlRebate.setVisibility(View.VISIBLE);
                tvRebateMoney.setText("¥ " + BigDecimal.valueOf(Double.valueOf(rebate)).setScale(2, BigDecimal.ROUND_DOWN));
            } else {
                rlRebate.setVisibility(View.GONE);
            }

            if (StringUtils.isNotNull(sogoIcon)) {
                // Glide loads the logo from the given string and shows default_circle if loading
                // fails.
                Glide.with(this).
                        load(sogoIcon).
                        error(R.mipmap.default_circle).
                        into(ivShopLogo);
            }

            if (StringUtils.isNotNull(sogoName)) {
                tvSogoName.setText(sogoName);
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_initiative_order_success;
    }

    @OnClick(R.id.btn_finish)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_finish:
                finish();
                break;
            default:
                break;

        }
    }
}
