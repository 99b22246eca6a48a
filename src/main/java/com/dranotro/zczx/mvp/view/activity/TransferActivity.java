/*
 * Shows the logged-in member's avatar, ID, nickname and cash balance, and offers two ways on: a
 * transfer-details list and a member search that starts a transfer. onCreate binds the views and
 * then injects the presenter. onResume fills the screen from the cached member inherited from
 * BaseActivity and then asks the presenter for fresh data, which comes back through onSuccess or
 * onError. onSuccess redraws the views and writes the new balance into the cached member and into
 * shared preferences. Injection in onCreate must therefore come before any resume.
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
import com.dranotro.zczx.mvp.dagger.component.activity.DaggerTransferActivityComponent;
import com.dranotro.zczx.mvp.dagger.module.activity.TransferActivityModule;
import com.dranotro.zczx.mvp.model.bean.ZMember;
import com.dranotro.zczx.mvp.presenter.activity.TransferActivityPresenter;
import com.dranotro.zczx.mvp.view.widget.GlideCircleTransform;
import com.dranotro.zczx.picture.photo.view.CircleImageview;
import com.dranotro.zczx.utils.SharedPreferencesUtils;
import com.dranotro.zczx.utils.StringUtils;

import java.math.BigDecimal;

import javax.inject.Inject;

public class TransferActivity extends BaseActivity {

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
    @BindView(R.id.tv_id_number)
    TextView tvIdNumber;
    @BindView(R.id.tv_nickname)
    TextView tvNickname;
    @BindView(R.id.tv_cash_balance)
    TextView tvCashBalance;
    @BindView(R.id.btn_transfer)
    Button btnTransfer;

    @Inject
    TransferActivityPresenter presenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        ButterKnife.bind(this);

        toolbarTitle.setText("现金转账");
        toolbarOther.setText("转账明细");
        toolbarOther.setVisibility(View.VISIBLE);
        // Runs after view binding. The presenter is first used in onResume, so it is always set
        // before any request is made.
        DaggerTransferActivityComponent.builder().transferActivityModule(new TransferActivityModule(this)).build()
                .inject(this);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // All three login checks must pass. Otherwise the screen keeps its layout defaults and no
        // request is sent.
        if (isLogin && zMember != null && StringUtils.isNotNull(token)) {
            Glide.with(this).load(zMember.getmImage()).error(R.mipmap.default_head).transform(new GlideCircleTransform(this)).into(head);
            tvIdNumber.setVisibility(View.VISIBLE);
            tvIdNumber.setText("ID : " + zMember.getmNumber());
            if (StringUtils.isNotNull(zMember.getmNickname())) {
                tvNickname.setText(zMember.getmNickname());
            }
            // The balance is truncated to two places, not rounded: 12.349 shows as 12.34, and 0.5
            // shows as 0.50.
            BigDecimal bigDecimal = zMember.getAbalabce().setScale(2, BigDecimal.ROUND_DOWN);
            tvCashBalance.setText("现金余额 ￥ " + bigDecimal);
            // The cached values drawn above stay on screen only until this request answers through
            // onSuccess.
            presenter.getCashBalance(zMember.getmNumber());
        }
    }

    /**
     * Answer to the balance request. A null member leaves the screen as onResume drew it.
     */
    public void onSuccess(ZMember member) {
        if (member != null) {
            Glide.with(this).load(member.getmImage()).error(R.mipmap.default_head).transform(new GlideCircleTransform(this)).into(head);
            tvIdNumber.setText("ID : " + member.getmNumber());
            if (StringUtils.isNotNull(member.getmNickname())) {
                tvNickname.setText(member.getmNickname());
            }

            BigDecimal bigDecimal = member.getAbalabce().setScale(2, BigDecimal.ROUND_DOWN);
            tvCashBalance.setText("现金余额 ￥ " + bigDecimal);
            // Only the balance is copied into the cached member. The refreshed image, number and
            // nickname are shown but not stored.
            zMember.setAbalabce(bigDecimal);
            // Saving under the key "zMember" keeps the truncated balance for later screens and
            // launches.
            SharedPreferencesUtils.saveObject(this, "zMember", zMember);
        }
    }

    public void onError(String msg) {
        ToastUtils.showShortToast(this, msg);
    }

    @OnClick({R.id.toolbar_other, R.id.toolbar_back, R.id.btn_transfer})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.toolbar_other://转账明细
                Intent toolbarOther = new Intent(this, TradeRecordActivity.class);
                toolbarOther.putExtra("title", "转账明细");
                // The title and type 3 are extras for TradeRecordActivity, and their meaning is
                // defined there.
                toolbarOther.putExtra("type", 3);
                startActivity(toolbarOther);
                break;
            case R.id.btn_transfer://选择转账人
                Intent intent = new Intent(this, TransferSearchMemberActivity.class);
                startActivity(intent);
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_transfer_account;
    }
}
