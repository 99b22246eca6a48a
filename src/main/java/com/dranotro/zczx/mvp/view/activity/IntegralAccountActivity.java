/*
 * Shows the member's points balance screen. onCreate inflates the layout, binds the views, sets
 * the toolbar texts and then injects the presenter through Dagger. Each onStart checks the login
 * state kept in fields this class inherits, loads the avatar and asks the presenter for the
 * balance. The presenter answers through getPointBalanceSuccess or getPointBalanceFail. Clicks on
 * back, the toolbar's extra text and the exchange button all go through onViewClicked.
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
import com.dranotro.zczx.mvp.dagger.component.activity.DaggerIntegralAccountActivityComponent;
import com.dranotro.zczx.mvp.dagger.module.activity.IntegralAccountActivityMoudle;
import com.dranotro.zczx.mvp.model.net.IntegralMemberCcs;
import com.dranotro.zczx.mvp.presenter.activity.IntegralAccountActivityPresenter;
import com.dranotro.zczx.mvp.view.widget.GlideCircleTransform;
import com.dranotro.zczx.picture.photo.view.CircleImageview;
import com.dranotro.zczx.utils.LogUtil;
import com.dranotro.zczx.utils.StringUtils;
import com.dranotro.zczx.utils.ToastUtils;

import javax.inject.Inject;

public class IntegralAccountActivity extends BaseActivity {


    @BindView(R.id.add_bank)
    ImageView addBank;
    @BindView(R.id.ll_toolbar_container)
    RelativeLayout llToolbarContainer;
    @BindView(R.id.head)
    CircleImageview head;
    @BindView(R.id.tv_nickname)
    TextView tvNickname;
    @BindView(R.id.tv_id_number)
    TextView tvIdNumber;
    @BindView(R.id.toolbar_back)
    ImageView toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.tv_cash_balance)
    TextView tvCashBalance;
    @BindView(R.id.btn_exchange_integra)
    Button btnExchangeIntegra;
    @BindView(R.id.toolbar_other)
    TextView toolbarOther;
    @Inject
    IntegralAccountActivityPresenter presenter;
    public static IntegralMemberCcs integralMemberCcs;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        toolbarTitle.setText("积分账户");
        toolbarOther.setText("积分兑换记录");
        toolbarOther.setVisibility(View.VISIBLE);
        // Injection comes after binding. presenter is first used in onStart, which runs after
        // onCreate returns, so it is always set by then.
        DaggerIntegralAccountActivityComponent.builder().integralAccountActivityMoudle(new IntegralAccountActivityMoudle(this)).build().inject(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        try {
            // zMember, isLogin, token and integralAccountId are not declared here; they come from
            // the superclass. If any check fails, reLogin is called. An exception inside the block
            // is only printed, so the screen stays up without a balance.
            if (zMember!=null&&isLogin&&StringUtils.isNotNull(token)&&StringUtils.isNotNull(integralAccountId)){
                // If the image fails to load, Glide shows default_head instead; the avatar is
                // clipped to a circle.
                Glide.with(this).load(zMember.getmImage()).error(R.mipmap.default_head).transform(new GlideCircleTransform(this)).into(head);
                // This runs on every onStart, so the balance is fetched again each time the screen
                // returns to the foreground, for example after an exchange.
                presenter.getPointBalance(integralAccountId);
            }else reLogin();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick({R.id.toolbar_back, R.id.toolbar_other, R.id.btn_exchange_integra})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_exchange_integra:
                startActivity(new Intent(this, ExchangeIntegralActivity.class));
                break;
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.toolbar_other:
                startActivity(new Intent(this, PointsExchangeRecordActivity.class));
                break;
            default:
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_integral_account;
    }
    public void getPointBalanceSuccess(IntegralMemberCcs integralMemberCcs){
        // A null result or a negative balance is ignored, and the previous text stays on screen.
        // For example, with 120 enabled points the label reads "积分余额 : 120 积分". The result is also
        // kept in a static field that is shared by all instances.
        if (integralMemberCcs!=null&&integralMemberCcs.getEnable_points()>=0){
            IntegralAccountActivity.integralMemberCcs = integralMemberCcs;
            LogUtil.d(integralMemberCcs.toString());
            tvCashBalance.setText("积分余额 : "+integralMemberCcs.getEnable_points()+" 积分");
        }
    }
    public void getPointBalanceFail(String msg){
        // The balance text is left unchanged; only a short toast shows the message.
        ToastUtils.showShort(msg);
    }
}
