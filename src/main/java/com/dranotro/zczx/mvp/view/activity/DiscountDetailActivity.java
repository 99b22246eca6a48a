/*
 * Shows the details of one discount. onCreate loads the layout, binds its views, injects a
 * presenter through Dagger and, if the launching intent carries a code, asks the presenter to load
 * that discount. getDiscountDetailSuccess then fills the form from a ZDiscount. The views must be
 * bound before the presenter is used, because that method writes straight into the bound fields.
 */
package com.dranotro.zczx.mvp.view.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.dranotro.zczx.R;
import com.dranotro.zczx.mvp.base.BaseActivity;
import com.dranotro.zczx.mvp.dagger.component.activity.DaggerDiscountDetailActivityComponent;
import com.dranotro.zczx.mvp.dagger.module.activity.DiscountDetailActivityModule;
import com.dranotro.zczx.mvp.model.net.ZDiscount;
import com.dranotro.zczx.mvp.presenter.activity.DiscountDetailActivityPresenter;
import com.dranotro.zczx.mvp.view.widget.GlideCircleTransform;
import com.dranotro.zczx.picture.photo.view.CircleImageview;
import com.dranotro.zczx.utils.StringUtils;

import javax.inject.Inject;

public class DiscountDetailActivity extends BaseActivity {
    @Inject
    DiscountDetailActivityPresenter presenter;
    /**
     * Read from the intent extra "discontCode" in onCreate; no load is requested when it fails
     * StringUtils.isNotNull.
     */
    private String discoutCode;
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
    @BindView(R.id.tv_head)
    TextView tvHead;
    @BindView(R.id.iv_discount_icon)
    CircleImageview ivDiscountIcon;
    @BindView(R.id.rl_head_setting)
    LinearLayout rlHeadSetting;
    @BindView(R.id.tv_discount_name)
    TextView tvDiscountName;
    @BindView(R.id.et_discount_name)
    EditText etDiscountName;
    @BindView(R.id.rl_nickname_setting)
    LinearLayout rlNicknameSetting;
    @BindView(R.id.tv_discount)
    TextView tvDiscount;
    @BindView(R.id.et_discount)
    EditText etDiscount;
    @BindView(R.id.tv_platform_discount)
    TextView tvPlatformDiscount;
    @BindView(R.id.et_platform_discount)
    EditText etPlatformDiscount;
    @BindView(R.id.tv_consume_discount)
    TextView tvConsumeDiscount;
    @BindView(R.id.et_consume_discount)
    EditText etConsumeDiscount;
    @BindView(R.id.tv_apply_instructions)
    TextView tvApplyInstructions;
    @BindView(R.id.et_apply_instructions)
    EditText etApplyInstructions;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must come before ButterKnife.bind, because the binding searches the
        // window's views and throws when one is missing.
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        toolbarTitle.setText("折扣详情");

        // Injection comes after binding and before the load request, because presenter stays null
        // until inject runs.
        DaggerDiscountDetailActivityComponent.builder()
                .discountDetailActivityModule(new DiscountDetailActivityModule(this))
                .build()
                .inject(this);

        discoutCode = getIntent().getStringExtra("discontCode");
        // When no usable code is passed, the screen shows only its title and the empty layout.
        if (StringUtils.isNotNull(discoutCode)) {
            presenter.getDiscountDetail(discoutCode);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_discount_detail;
    }

    /**
     * Only toolbar_back is routed here, and it closes the screen.
     */
    @OnClick({R.id.toolbar_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
        }
    }

    public void getDiscountDetailSuccess(ZDiscount discount) {
        // A null result is ignored and leaves the form unchanged.
        if (null != discount) {
            // Glide draws the image through GlideCircleTransform and shows default_head if loading
            // fails.
            Glide.with(this).load(discount.getGoodImg()).error(R.mipmap.default_head).transform(new GlideCircleTransform(DiscountDetailActivity.this)).into(ivDiscountIcon);
            etDiscountName.setText(discount.getZkName());
            etDiscount.setText(discount.getDiscountThat());

            // The category sets both the labels and the getters used. For 0 the labels read as
            // percentages and the values come from getAppyDiscont and getApplyCont. For 1 they
            // read as amounts and the values come from getReaDiscon and getRealityDiscont. Any
            // other value leaves those two labels and fields as the layout has them.
            if (discount.getCategory() == 0){
                tvPlatformDiscount.setText("商家实收折扣(%)");
                tvConsumeDiscount.setText("消费者折扣(%)");
                etPlatformDiscount.setHint("申请对平台折扣");
                etConsumeDiscount.setHint("申请对消费者折扣");
                etPlatformDiscount.setText(String.valueOf(discount.getAppyDiscont()));
                etConsumeDiscount.setText(String.valueOf(discount.getApplyCont()));
            }else if (discount.getCategory() == 1){
                tvPlatformDiscount.setText("商家实收金额(元)");
                tvConsumeDiscount.setText("消费者应付金额(元)");
                etPlatformDiscount.setHint("申请对平台价格");
                etConsumeDiscount.setHint("申请对消费者价格");
                etPlatformDiscount.setText(String.valueOf(discount.getReaDiscon()));
                etConsumeDiscount.setText(String.valueOf(discount.getRealityDiscont()));
            }
            // Set for every category, including values other than 0 and 1.
            etApplyInstructions.setText(discount.getSqSm());

        }
    }
}
